// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface CraftingRecipe extends Recipe<CraftingInput> {
	record CraftingBookInfo(String category, String group) {
		public static final MapCodec<CraftingBookInfo> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
				Codec.STRING.fieldOf("category").forGetter(CraftingBookInfo::category),
				Codec.STRING.fieldOf("group").forGetter(CraftingBookInfo::group)
		).apply(instance, CraftingBookInfo::new));
		public static final StreamCodec<RegistryFriendlyByteBuf, CraftingBookInfo> STREAM_CODEC = StreamCodec.of((buffer, info) -> {
			buffer.writeUtf(info.category());
			buffer.writeUtf(info.group());
		}, buffer -> new CraftingBookInfo(buffer.readUtf(), buffer.readUtf()));
	}
}
