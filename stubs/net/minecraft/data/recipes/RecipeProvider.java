// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class RecipeProvider {
	protected final HolderLookup.Provider registries;
	protected final RecipeOutput output;

	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
		this.registries = registries;
		this.output = output;
	}

	public abstract void buildRecipes();

	protected Ingredient tag(TagKey<Item> tag) {
		return Ingredient.of(tag);
	}

	/**
	 * This stub builds the criterion as a plain map, unlike Minecraft, which builds an
	 * inventory-changed trigger instance.
	 */
	protected Criterion<?> has(TagKey<Item> tag) {
		return new Criterion<>("minecraft:inventory_changed", Map.of("items", List.of(Map.of("items", "#" + tag.location()))));
	}
}
