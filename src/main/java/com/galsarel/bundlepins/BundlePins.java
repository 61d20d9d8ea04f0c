/*
 * Sets up the pins when the mod starts. onInitialize registers the pin registry as synced with
 * BundlePin.CODEC, then registers the pin component type and the pin recipe serializer, both under
 * bundlepins:bundle_pin. It registers the built-in "aes" pack only when a mod with that id is
 * loaded. The static keys are plain ids in the pin registry, made by of, and get resolves such a
 * key through a registry provider that must contain the pin registry.
 */
package com.galsarel.bundlepins;

import com.galsarel.bundlepins.recipe.BundlePinRecipe;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BundlePins implements ModInitializer {
    public static final String MOD_ID = "bundlepins";

    /**
     * The pins are data driven: each pin is a file in this registry, synced to the clients.
     */
    public static final ResourceKey<Registry<BundlePin>> REGISTRY = ResourceKey.createRegistryKey(id("bundle_pin"));

    /**
     * Each key is only an id, for example of("iron") gives bundlepins:iron in the bundle_pin
     * registry; a pin exists only if the loaded data has an entry with that id, and get returns
     * empty otherwise.
     */
    public static final ResourceKey<BundlePin> QUARTZ = of("quartz");
    public static final ResourceKey<BundlePin> IRON = of("iron");
    public static final ResourceKey<BundlePin> NETHERITE = of("netherite");
    public static final ResourceKey<BundlePin> COPPER = of("copper");
    public static final ResourceKey<BundlePin> GOLD = of("gold");
    public static final ResourceKey<BundlePin> EMERALD = of("emerald");
    public static final ResourceKey<BundlePin> DIAMOND = of("diamond");
    public static final ResourceKey<BundlePin> LAPIS = of("lapis");
    public static final ResourceKey<BundlePin> AMETHYST = of("amethyst");
    public static final ResourceKey<BundlePin> RESIN = of("resin");

    /**
     * The built-in pack with the pins of the "aes" mod, enabled when that mod is loaded.
     */
    public static final Identifier COMPAT_AES = id("aes");

    /**
     * Saved through ENTRY_CODEC and sent through ENTRY_PACKET_CODEC, both keyed on the pin
     * registry, so a stack holds a registry entry that server and client must both know.
     */
    public static final DataComponentType<Holder<BundlePin>> DATA_COMPONENT_TYPE = DataComponentType.<Holder<BundlePin>>builder()
            .persistent(BundlePin.ENTRY_CODEC)
            .networkSynchronized(BundlePin.ENTRY_PACKET_CODEC)
            .build();

    public static final RecipeSerializer<BundlePinRecipe> RECIPE_SERIALIZER = new RecipeSerializer<>(BundlePinRecipe.MAP_CODEC, BundlePinRecipe.STREAM_CODEC);

    @Override
    public void onInitialize() {
        // After this, pins load from data and reach clients, and every entry must decode with
        // BundlePin.CODEC.
        DynamicRegistries.registerSynced(REGISTRY, BundlePin.CODEC);
        // The component type and the serializer can share the path bundle_pin because they are in
        // different registries.
        Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, id("bundle_pin"), DATA_COMPONENT_TYPE);
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, id("bundle_pin"), RECIPE_SERIALIZER);

        // orElseThrow fails if no mod container with MOD_ID is found.
        if (FabricLoader.getInstance().isModLoaded("aes")) {
            ResourceManagerHelper.registerBuiltinResourcePack(COMPAT_AES, FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(), ResourcePackActivationType.DEFAULT_ENABLED);
        }
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static ResourceKey<BundlePin> of(String path) {
        return ResourceKey.create(REGISTRY, id(path));
    }

    /**
     * lookupOrThrow throws when the provider has no pin registry at all, while a missing entry
     * only gives an empty Optional.
     */
    public static Optional<Holder.Reference<BundlePin>> get(HolderLookup.Provider registries, ResourceKey<BundlePin> key) {
        return registries.lookupOrThrow(REGISTRY).get(key);
    }
}
