// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public class RecipeUnlockAdvancementBuilder {
	private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

	public void unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
	}

	public AdvancementHolder build(RecipeOutput output, ResourceKey<Recipe<?>> key, RecipeCategory category) {
		String recipe = key.identifier().toString();
		Map<String, Criterion<?>> all = new LinkedHashMap<>(criteria);
		all.put("has_the_recipe", new Criterion<>("minecraft:recipe_unlocked", Map.of("recipe", recipe)));
		Map<String, Object> advancement = new TreeMap<>(Map.of("parent", "minecraft:recipes/root", "criteria", all,
				"requirements", List.of(List.copyOf(all.keySet())), "rewards", Map.of("recipes", List.of(recipe))));
		return new AdvancementHolder(key.identifier().withPrefix("recipes/" + category.getFolderName() + "/"), advancement);
	}
}
