/*
 * Tests BundlePinRecipe as loaded from the generated iron recipe on the class path: which grids it
 * accepts and what it builds, the recipe book display, and round trips through the JSON codec and
 * the network stream codec. grid builds a 3 by 3 input from the given stacks.
 */
package com.galsarel.bundlepins.recipe;

import com.galsarel.bundlepins.*;
import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.fabric.api.resource.*;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.crafting.display.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BundlePinRecipeTest {
	/**
	 * Read from the class path, so the generated data must be on it; if the file is missing,
	 * getSystemResourceAsStream returns null and class setup fails.
	 */
	static final JsonElement JSON = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/bundlepins/recipe/iron_bundle_pin.json")));
	static final BundlePinRecipe RECIPE = (BundlePinRecipe) Recipe.CODEC.parse(Game.OPS, JSON);
	static final ItemStack IRON = new ItemStack(Items.IRON_INGOT, 1);

	static CraftingInput grid(ItemStack... stacks) {
		return CraftingInput.of(3, 3, List.of(stacks));
	}

	@Test
	void craftsThePinOntoTheBundle() {
		// A stack of two bundles with contents checks that the result is a single bundle that
		// keeps those contents.
		ItemStack bundle = new ItemStack(Items.BUNDLE, 2);
		BundleContents contents = new BundleContents(List.of(IRON), -1);
		bundle.set(DataComponents.BUNDLE_CONTENTS, contents);
		// The leading empty slot does not stop the match.
		assertTrue(RECIPE.matches(grid(ItemStack.EMPTY, bundle, IRON), null));
		ItemStack result = RECIPE.assemble(grid(ItemStack.EMPTY, bundle, IRON));
		assertEquals(List.of(Items.BUNDLE, 1, contents, Game.pin(BundlePins.IRON)),
				List.of(result.getItem(), result.getCount(), result.get(DataComponents.BUNDLE_CONTENTS), result.get(BundlePins.DATA_COMPONENT_TYPE)));

		assertSame(BundlePins.DATA_COMPONENT_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE.get(BundlePins.id("bundle_pin")).orElseThrow().value());
		assertEquals(Map.of(BundlePins.COMPAT_AES, ResourcePackActivationType.DEFAULT_ENABLED), ResourceManagerHelper.getBuiltinResourcePacks());
	}

	@Test
	void refusesAnyOtherGridButRepinsABundle() {
		ItemStack bundle = new ItemStack(Items.BUNDLE, 1);
		// Rejected grids: two bundles, two ingots, a bundle alone, an ingot alone, an extra
		// crafting table, and a bundle that already has the iron pin; for each one, assemble gives
		// an empty stack.
		for (CraftingInput grid : List.of(grid(bundle, new ItemStack(Items.RED_BUNDLE, 1), IRON), grid(bundle, IRON, IRON), grid(bundle),
				grid(IRON), grid(bundle, IRON, new ItemStack(Items.CRAFTING_TABLE, 1)), grid(Game.pinned(BundlePins.IRON), IRON))) {
			assertFalse(RECIPE.matches(grid, null));
			assertTrue(RECIPE.assemble(grid).isEmpty());
		}
		// A bundle with a different pin still matches, and the iron pin replaces the gold one.
		assertTrue(RECIPE.matches(grid(Game.pinned(BundlePins.GOLD), IRON), null));
		assertSame(Game.pin(BundlePins.IRON), RECIPE.assemble(grid(Game.pinned(BundlePins.GOLD), IRON)).get(BundlePins.DATA_COMPONENT_TYPE));
	}

	@Test
	void showsEachPinnedBundleInTheRecipeBook() {
		ShapelessCraftingRecipeDisplay display = (ShapelessCraftingRecipeDisplay) RECIPE.display().get(0);
		assertEquals(List.of(new SlotDisplay.TagSlotDisplay(ItemTags.BUNDLES), new SlotDisplay.TagSlotDisplay(ConventionalItemTags.IRON_INGOTS)), display.ingredients());
		// The result shows one pinned stack for each item in the bundles tag, which in tests means
		// only BUNDLE and RED_BUNDLE, as Game binds them.
		assertEquals(List.of(List.of(Items.BUNDLE, Game.pin(BundlePins.IRON)), List.of(Items.RED_BUNDLE, Game.pin(BundlePins.IRON))),
				((SlotDisplay.Composite) display.result()).contents().stream().map(slot -> ((SlotDisplay.ItemStackSlotDisplay) slot).stack())
						.map(stack -> List.of(stack.item().value(), stack.components().map().get(BundlePins.DATA_COMPONENT_TYPE))).toList());
		// Placement lists the bundle ingredient first and then the material.
		assertEquals(List.of(RECIPE.getInput(), RECIPE.getMaterial()), RECIPE.placementInfo().ingredients());
	}

	@Test
	void survivesItsCodecs() {
		assertEquals(JSON, Recipe.CODEC.encodeStart(Game.OPS, RECIPE));
		// One buffer carries the recipe and then the pin; each decode reads back what was written
		// just before it.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Game.OPS.registries());
		BundlePinRecipe.STREAM_CODEC.encode(buffer, RECIPE);
		assertEquals(JSON, Recipe.CODEC.encodeStart(Game.OPS, BundlePinRecipe.STREAM_CODEC.decode(buffer)));

		JsonElement pin = BundlePins.DATA_COMPONENT_TYPE.codec().encodeStart(Game.OPS, Game.pin(BundlePins.GOLD));
		// The pin component is written as nothing but its registry id.
		assertEquals(new JsonPrimitive("bundlepins:gold"), pin);
		// Decoding gives back the same registry entry, hence assertSame.
		assertSame(Game.pin(BundlePins.GOLD), BundlePins.DATA_COMPONENT_TYPE.codec().parse(Game.OPS, pin));
		BundlePins.DATA_COMPONENT_TYPE.streamCodec().encode(buffer, Game.pin(BundlePins.GOLD));
		assertSame(Game.pin(BundlePins.GOLD), BundlePins.DATA_COMPONENT_TYPE.streamCodec().decode(buffer));
	}
}
