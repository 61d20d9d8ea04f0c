package com.galsarel.bundlepins;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFixedCodec;

/**
 * A pin that can be crafted onto a bundle. The asset id names its textures, the name is shown in
 * the tooltip, and the optional colour tints the bundle's fullness bar.
 */
public record BundlePin(Identifier assetId, Component name, Optional<TextColor> itemBarColor) {
    /**
     * The field names "asset_id", "name" and "item_bar_color" define the pin data format.
     */
    public static final Codec<BundlePin> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Identifier.CODEC.fieldOf("asset_id").forGetter(BundlePin::assetId),
            ComponentSerialization.CODEC.fieldOf("name").forGetter(BundlePin::name),
            TextColor.CODEC.optionalFieldOf("item_bar_color").forGetter(BundlePin::itemBarColor)
    ).apply(instance, BundlePin::new));
    /**
     * A registered pin, named by its id.
     */
    public static final Codec<Holder<BundlePin>> ENTRY_CODEC = RegistryFixedCodec.create(BundlePins.REGISTRY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<BundlePin>> ENTRY_PACKET_CODEC = ByteBufCodecs.holderRegistry(BundlePins.REGISTRY);
}
