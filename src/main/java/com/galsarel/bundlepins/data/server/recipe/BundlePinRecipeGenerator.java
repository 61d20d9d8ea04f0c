/*
 * Base recipe provider for subclasses that supply the registry lookup and output. Its helper turns
 * a pin key and a material tag into a tool-category recipe that combines any item from the bundles
 * tag with that material.
 */
package com.galsarel.bundlepins.data.server.recipe;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public abstract class BundlePinRecipeGenerator extends RecipeProvider {

    protected BundlePinRecipeGenerator(HolderLookup.Provider provider, RecipeOutput exporter) {
        super(provider, exporter);
    }

    public void offerBundlePinRecipe(ResourceKey<BundlePin> pin, TagKey<Item> material) {
        // Throws during generation if the pin key cannot be resolved through the registries
        // lookup. The recipe unlocks once the player has an item from the material tag, and all
        // recipes made here share the "bundle_pins" recipe-book group.
        BundlePinRecipeBuilder.bundlePin(RecipeCategory.TOOLS, BundlePins.get(registries, pin).orElseThrow(), tag(ItemTags.BUNDLES), tag(material))
                              .unlockedBy("has_bundle_pin", has(material))
                              .group("bundle_pins")
                              .save(output);
    }
}
