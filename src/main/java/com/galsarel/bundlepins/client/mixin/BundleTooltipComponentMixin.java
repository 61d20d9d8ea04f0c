package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.galsarel.bundlepins.client.BundlePinsClient;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_5682;
import net.minecraft.class_6880;
import net.minecraft.class_9848;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Environment(EnvType.CLIENT)
@Mixin(class_5682.class)
public class BundleTooltipComponentMixin implements BundlePinComponentHolder {
    @Shadow
    @Final
    private static class_2960 field_54011;

    @Shadow
    @Final
    private static class_2960 field_54012;

    @Override
    public @Nullable class_6880<BundlePin> bundlePins$bundlePin() {
        return this.bundlePins$bundlePin;
    }

    @Override
    public void bundlePins$bundlePin(@Nullable class_6880<BundlePin> bundlePin) {
        this.bundlePins$bundlePin = bundlePin;
    }

    @Unique
    private @Nullable class_6880<BundlePin> bundlePins$bundlePin;

    /**
     * ordinal = 0 wraps only the first matching drawGuiTexture call in drawProgressBar.
     */
    @WrapOperation(method = "drawProgressBar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/DrawContext;drawGuiTexture(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/util/Identifier;IIII)V", ordinal = 0))
    void bundlepins$drawColoredProgressBar(class_332 instance, RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, Operation<Void> original) {
        // Without a pin, or with a pin that has no item bar colour, the bar is drawn exactly as
        // before.
        if (bundlePins$bundlePin == null || bundlePins$bundlePin.comp_349().itemBarColor().isEmpty()) {
            original.call(instance, pipeline, sprite, x, y, width, height);
            return;
        }

        // Swap the vanilla fill/full sprites for tintable ones; anything else is drawn unchanged
        if (sprite == field_54011) {
            sprite = BundlePinsClient.BUNDLE_PROGRESS_BAR_FILL_TEXTURE;
        } else if (sprite == field_54012) {
            sprite = BundlePinsClient.BUNDLE_PROGRESS_BAR_FULL_TEXTURE;
        } else {
            original.call(instance, pipeline, sprite, x, y, width, height);
            return;
        }

        // Draws the swapped sprite with the pin's bar colour instead of calling the original.
        instance.method_52707(pipeline, sprite, x, y, width, height, class_9848.method_61334(bundlePins$bundlePin.comp_349().itemBarColor().get().method_27716()));
    }

    @ModifyArg(method = "drawNonEmptyTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/tooltip/BundleTooltipComponent;drawSelectedItemTooltip(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/client/gui/DrawContext;III)V"), index = 3)
    int bundlepins$shiftSelectedItemTooltip(int y) {
        // Any pin, even one without a colour, moves the selected item's tooltip up by 10.
        return this.bundlePins$bundlePin() == null ? y : y - 10;
    }
}
