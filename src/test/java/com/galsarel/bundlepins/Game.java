/*
 * Launches the test game once, in a static initializer, so every test that touches Game shares it.
 * After launch it binds three items to tags by hand and builds OPS, JSON registry ops whose added
 * registry holds the pins from the data generator's bootstrap; pin and pinned resolve pins through
 * it.
 */
package com.galsarel.bundlepins;

import com.galsarel.bundlepins.data.BundlePinsDataGenerator;
import com.mojang.serialization.JsonOps;

import java.io.*;
import java.util.List;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.*;

/**
 * The game, started once by the launcher beside a test "aes" mod, with a data pack's item tags and
 * the bootstrapped pins.
 */
public final class Game {
	public static final RegistryOps OPS;

	static {
		try {
			// A static initializer cannot throw checked exceptions, so the IOException is rethrown
			// unchecked.
			Launcher.main(new String[0]);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Only these three items get tags, so in tests only BUNDLE and RED_BUNDLE count as
		// bundles.
		Items.BUNDLE.builtInRegistryHolder().bindTags(List.of(ItemTags.BUNDLES));
		Items.RED_BUNDLE.builtInRegistryHolder().bindTags(List.of(ItemTags.BUNDLES));
		Items.IRON_INGOT.builtInRegistryHolder().bindTags(List.of(ConventionalItemTags.IRON_INGOTS));
		OPS = RegistryOps.create(JsonOps.INSTANCE, new RegistrySetBuilder().add(BundlePins.REGISTRY, BundlePinsDataGenerator::bootstrap).build());
	}

	public static Holder.Reference<BundlePin> pin(ResourceKey<BundlePin> key) {
		return BundlePins.get(OPS.registries(), key).orElseThrow();
	}

	public static ItemStack pinned(ResourceKey<BundlePin> key) {
		ItemStack bundle = new ItemStack(Items.BUNDLE, 1);
		bundle.set(BundlePins.DATA_COMPONENT_TYPE, pin(key));
		return bundle;
	}
}
