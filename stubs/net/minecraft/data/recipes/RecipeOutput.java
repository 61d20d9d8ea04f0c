// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
	void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement);
}
