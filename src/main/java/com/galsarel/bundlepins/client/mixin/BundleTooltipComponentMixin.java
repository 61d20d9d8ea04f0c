/*
 * Mixin for the client bundle tooltip that gives each tooltip instance an optional pin and changes
 * how pinned tooltips are drawn. While a tooltip's image is extracted, its pin is copied into a
 * static field, because the static progress bar method cannot reach the instance. For a pin with
 * an item bar color, the progress bar's fill and full sprites are swapped for tintable textures
 * drawn in that color. The selected item's tooltip is also drawn higher whenever a pin is set.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.galsarel.bundlepins.client.BundlePinsClient;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientBundleTooltip;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Environment(EnvType.CLIENT)
@Mixin(ClientBundleTooltip.class)
public class BundleTooltipComponentMixin implements BundlePinComponentHolder {
    /**
     * Vanilla sprite ids, compared by reference to pick which sprite to swap for a tinted one.
     */
    @Shadow
    @Final
    private static Identifier PROGRESSBAR_FILL_SPRITE;

    @Shadow
    @Final
    private static Identifier PROGRESSBAR_FULL_SPRITE;

    @Override
    public @Nullable Holder<BundlePin> bundlePins$bundlePin() {
        return this.bundlePins$bundlePin;
    }

    @Override
    public void bundlePins$bundlePin(@Nullable Holder<BundlePin> bundlePin) {
        this.bundlePins$bundlePin = bundlePin;
    }

    /**
     * Null means no pin, which keeps vanilla bar drawing and vanilla tooltip position.
     */
    @Unique
    private @Nullable Holder<BundlePin> bundlePins$bundlePin;

    /**
     * The pin of the tooltip whose image is being drawn, for the static progress bar method; null
     * outside extractImage.
     */
    @Unique
    private static @Nullable Holder<BundlePin> bundlePins$drawnPin;

    @WrapMethod(method = "extractImage")
    void bundlepins$withDrawnPin(Font font, int x, int y, int width, int height, GuiGraphicsExtractor graphics, Operation<Void> original) {
        // Setting the field before the original call lets every progress bar drawn inside it see
        // this tooltip's pin.
        bundlePins$drawnPin = bundlePins$bundlePin;
        try {
            original.call(font, x, y, width, height, graphics);
        } finally {
            // Clearing in finally stops a pin from leaking into a later tooltip's bar if drawing
            // throws.
            bundlePins$drawnPin = null;
        }
    }

    /**
     * ordinal = 0 wraps only the first matching blitSprite call in extractProgressbar.
     */
    @WrapOperation(method = "extractProgressbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;blitSprite(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIII)V", ordinal = 0))
    private static void bundlepins$drawColoredProgressBar(GuiGraphicsExtractor instance, RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height, Operation<Void> original) {
        // No pin being drawn, or a pin whose color Optional is empty, leaves the vanilla draw
        // untouched.
        if (bundlePins$drawnPin == null || bundlePins$drawnPin.value().itemBarColor().isEmpty()) {
            original.call(instance, pipeline, sprite, x, y, width, height);
            return;
        }

        // Swap the vanilla fill/full sprites for tintable ones; anything else is drawn unchanged
        if (sprite == PROGRESSBAR_FILL_SPRITE) {
            sprite = BundlePinsClient.BUNDLE_PROGRESS_BAR_FILL_TEXTURE;
        } else if (sprite == PROGRESSBAR_FULL_SPRITE) {
            sprite = BundlePinsClient.BUNDLE_PROGRESS_BAR_FULL_TEXTURE;
        } else {
            // Any sprite other than the two bar sprites is drawn exactly as vanilla would draw it.
            original.call(instance, pipeline, sprite, x, y, width, height);
            return;
        }

        // ARGB.opaque forces the alpha to 255, so a color of 0x3366FF draws as 0xFF3366FF and is
        // never invisible.
        instance.blitSprite(pipeline, sprite, x, y, width, height, ARGB.opaque(bundlePins$drawnPin.value().itemBarColor().get().getValue()));
    }

    /**
     * Index 3 is the second int argument of extractSelectedItemTooltip, after the font, the
     * graphics and the first int.
     */
    @ModifyArg(method = "extractBundleWithItemsTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/tooltip/ClientBundleTooltip;extractSelectedItemTooltip(Lnet/minecraft/client/gui/Font;Lnet/minecraft/client/gui/GuiGraphicsExtractor;III)V"), index = 3)
    int bundlepins$shiftSelectedItemTooltip(int y) {
        // A pinned tooltip moves the selected item's tooltip up 10, so 50 becomes 40; an unpinned
        // one passes the value through.
        return this.bundlePins$bundlePin() == null ? y : y - 10;
    }
}
