// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.Objects;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.*;

import org.jspecify.annotations.Nullable;

public interface RecipeBuilder {
	RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

	RecipeBuilder group(@Nullable String group);

	ResourceKey<Recipe<?>> defaultId();

	void save(RecipeOutput output, ResourceKey<Recipe<?>> key);

	default void save(RecipeOutput output) {
		save(output, defaultId());
	}

	static Recipe.CommonInfo createCraftingCommonInfo(boolean showNotification) {
		return new Recipe.CommonInfo(showNotification);
	}

	static CraftingRecipe.CraftingBookInfo createCraftingBookInfo(RecipeCategory category, @Nullable String group) {
		// Only TOOLS maps to equipment here; Minecraft also maps COMBAT, BUILDING_BLOCKS and
		// REDSTONE.
		return new CraftingRecipe.CraftingBookInfo(category == RecipeCategory.TOOLS ? "equipment" : "misc", Objects.requireNonNullElse(group, ""));
	}
}
