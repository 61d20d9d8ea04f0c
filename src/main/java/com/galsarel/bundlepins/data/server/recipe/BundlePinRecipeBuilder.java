/*
 * Gathers everything one bundle pin recipe needs and turns it into a BundlePinRecipe with a
 * recipe-unlock advancement. The needed values are the pin holder, a bundle ingredient, a material
 * ingredient, a category, an optional group, a notification flag and unlock criteria. Callers
 * start with the static bundlePin factory and chain unlockedBy, group and showNotification in any
 * order. They finish with save, which reads the builder's state only at that moment, so settings
 * changed before save are the ones that get used.
 */
package com.galsarel.bundlepins.data.server.recipe;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.recipe.BundlePinRecipe;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeUnlockAdvancementBuilder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

import org.jetbrains.annotations.Nullable;

public class BundlePinRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Holder<BundlePin> bundlePin;
    private final Ingredient input;
    private final Ingredient material;
    /**
     * Collects every criterion passed to unlockedBy and is only built in save, where it is given
     * the recipe key and category.
     */
    private final RecipeUnlockAdvancementBuilder advancementBuilder = new RecipeUnlockAdvancementBuilder();
    @Nullable
    private String group;
    /**
     * Starts true, so the unlock notification is shown unless showNotification(false) is called
     * before save.
     */
    private boolean showNotification = true;

    private BundlePinRecipeBuilder(RecipeCategory category, Holder<BundlePin> bundlePin, Ingredient input, Ingredient material) {
        this.category = category;
        this.bundlePin = bundlePin;
        this.input = input;
        this.material = material;
    }

    /**
     * The only way to get a builder, because the constructor is private; the group stays null
     * until group is called.
     */
    public static BundlePinRecipeBuilder bundlePin(RecipeCategory category, Holder<BundlePin> pin, Ingredient input, Ingredient material) {
        return new BundlePinRecipeBuilder(category, pin, input, material);
    }

    @Override
    public BundlePinRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        advancementBuilder.unlockedBy(name, criterion);
        return this;
    }

    @Override
    public BundlePinRecipeBuilder group(@Nullable String group) {
        this.group = group;
        return this;
    }

    public BundlePinRecipeBuilder showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public ResourceKey<Recipe<?>> defaultId() {
        // The id is the pin's registry id with "_bundle_pin" appended, so a pin registered as
        // mod:copper gives the recipe key mod:copper_bundle_pin. orElseThrow throws if the holder
        // has no registry key.
        return ResourceKey.create(Registries.RECIPE, bundlePin.unwrapKey().orElseThrow().identifier().withSuffix("_bundle_pin"));
    }

    public void save(RecipeOutput exporter, ResourceKey<Recipe<?>> key) {
        BundlePinRecipe recipe = new BundlePinRecipe(RecipeBuilder.createCraftingCommonInfo(this.showNotification), RecipeBuilder.createCraftingBookInfo(category, group), bundlePin, input, material);
        // The advancement is built with the same key as the recipe, which ties the unlock to this
        // recipe entry.
        exporter.accept(key, recipe, advancementBuilder.build(exporter, key, category));
    }
}
