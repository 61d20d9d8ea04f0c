/*
 * Shapeless crafting recipe that takes exactly one stack matching input and one stack matching
 * material, and outputs a single copy of the input stack with its pin component set to this
 * recipe's pin. matches and assemble walk the grid by the same rules, so a grid that matches
 * always assembles to a non-empty result. The map codec reads and writes recipe files, and the
 * stream codec carries the same five values over the network. display builds the recipe-book view,
 * previewing every possible pinned result.
 */
package com.galsarel.bundlepins.recipe;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.NormalCraftingRecipe;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.level.Level;

public class BundlePinRecipe extends NormalCraftingRecipe {
    /**
     * The common and book info fields sit at the top level of the recipe object beside the
     * "bundle_pin", "input" and "material" keys. Their order must match the constructor's
     * parameters.
     */
    public static final MapCodec<BundlePinRecipe> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(Recipe.CommonInfo.MAP_CODEC.forGetter(recipe -> recipe.commonInfo), CraftingRecipe.CraftingBookInfo.MAP_CODEC.forGetter(recipe -> recipe.bookInfo), BundlePin.ENTRY_CODEC.fieldOf("bundle_pin").forGetter(BundlePinRecipe::getBundlePin), Ingredient.CODEC.fieldOf("input").forGetter(BundlePinRecipe::getInput), Ingredient.CODEC.fieldOf("material").forGetter(BundlePinRecipe::getMaterial)).apply(instance, BundlePinRecipe::new));
    /**
     * Fields are written and read in this fixed order, which again mirrors the constructor's
     * parameters.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BundlePinRecipe> STREAM_CODEC = StreamCodec.composite(
            Recipe.CommonInfo.STREAM_CODEC, (recipe) -> recipe.commonInfo,
            CraftingRecipe.CraftingBookInfo.STREAM_CODEC, (recipe) -> recipe.bookInfo,
            BundlePin.ENTRY_PACKET_CODEC, BundlePinRecipe::getBundlePin,
            Ingredient.CONTENTS_STREAM_CODEC, BundlePinRecipe::getInput,
            Ingredient.CONTENTS_STREAM_CODEC, BundlePinRecipe::getMaterial,
            BundlePinRecipe::new
    );

    final Holder<BundlePin> pin;
    final Ingredient input;
    final Ingredient material;

    public BundlePinRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo craftingBookInfo, Holder<BundlePin> pin, Ingredient input, Ingredient material) {
        super(commonInfo, craftingBookInfo);
        this.pin = pin;
        this.input = input;
        this.material = material;
    }


    @Override
    public RecipeSerializer<BundlePinRecipe> getSerializer() {
        return BundlePins.RECIPE_SERIALIZER;
    }

    /**
     * Every non-empty slot must match input or material, or the grid is rejected. Input is tested
     * first, so a stack matching both ingredients counts as the bundle. A second bundle or a
     * second material stack returns false straight away. Note that the local named pin holds the
     * material stack, not a pin holder.
     */
    @Override
    public boolean matches(CraftingInput recipeInput, Level level) {
        ItemStack bundle = ItemStack.EMPTY;
        ItemStack pin = ItemStack.EMPTY;
        for (int slot = 0; slot < recipeInput.size(); slot++) {
            ItemStack stack = recipeInput.getItem(slot);
            if (stack.isEmpty()) continue;

            if (this.input.test(stack)) {
                if (!bundle.isEmpty()) return false;

                Holder<BundlePin> current = stack.get(BundlePins.DATA_COMPONENT_TYPE);
                // A bundle that already carries this exact pin is rejected, so the same pin cannot
                // be applied twice. A bundle with no pin or with a different pin passes, which
                // lets a new pin replace the old one.
                if (current != null && current.is(this.pin)) return false;

                bundle = stack;

            } else if (this.material.test(stack)) {
                if (!pin.isEmpty()) return false;

                pin = stack;

            } else {
                return false;
            }
        }

        // An empty grid, or a grid holding only one of the two parts, fails here.
        return !bundle.isEmpty() && !pin.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput recipeInput) {
        ItemStack bundle = ItemStack.EMPTY;
        ItemStack pin = ItemStack.EMPTY;

        for (int slot = 0; slot < recipeInput.size(); slot++) {
            ItemStack stack = recipeInput.getItem(slot);
            if (stack.isEmpty()) continue;

            if (this.input.test(stack)) {
                if (!bundle.isEmpty()) return ItemStack.EMPTY;

                Holder<BundlePin> current = stack.get(BundlePins.DATA_COMPONENT_TYPE);
                if (current != null && current.is(this.pin)) return ItemStack.EMPTY;

                bundle = stack;

            } else if (this.material.test(stack)) {
                if (!pin.isEmpty()) return ItemStack.EMPTY;

                pin = stack;

            } else {
                return ItemStack.EMPTY;
            }
        }
        if (bundle.isEmpty() || pin.isEmpty()) return ItemStack.EMPTY;

        // Copies the bundle stack with its other components kept, forced to a count of 1. set then
        // overwrites any pin the bundle already had.
        ItemStack result = bundle.copyWithCount(1);
        result.set(BundlePins.DATA_COMPONENT_TYPE, this.pin);
        return result;
    }

    @Override
    protected PlacementInfo createPlacementInfo() {
        // Both ingredients go into the placement info, which decides how the recipe book fills the
        // grid.
        return PlacementInfo.create(List.of(this.input, this.material));
    }

    @Override
    public List<RecipeDisplay> display() {
        // Shows the two ingredients as a shapeless pair, with a crafting table as the station. The
        // result slot is a composite holding one entry per item in input, each a single stack
        // patched with this pin, so two items in input give two previewed results.
        return List.of(
                new ShapelessCraftingRecipeDisplay(
                        List.of(
                                this.input.display(),
                                this.material.display()
                        ),
                        new SlotDisplay.Composite(
                                this.input.items()
                                        .map(entry -> (SlotDisplay) new SlotDisplay.ItemStackSlotDisplay(
                                                new ItemStackTemplate(
                                                        entry,
                                                        1,
                                                        DataComponentPatch.builder().set(BundlePins.DATA_COMPONENT_TYPE, this.pin).build()
                                                )
                                        ))
                                        .toList()
                        ),
                        new SlotDisplay.ItemSlotDisplay(Items.CRAFTING_TABLE)
                )
        );
    }

    /**
     * Private getter that the two codecs use to read the pin back out of a recipe.
     */
    private Holder<BundlePin> getBundlePin() {
        return this.pin;
    }

    public Ingredient getInput() {
        return this.input;
    }

    public Ingredient getMaterial() {
        return this.material;
    }
}
