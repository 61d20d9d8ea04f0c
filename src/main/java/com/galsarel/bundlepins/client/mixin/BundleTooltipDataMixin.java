/*
 * Mixin that gives bundle tooltip data an optional pin and makes equality depend on it. Two
 * tooltips that vanilla equals calls equal but that carry different pins then compare unequal.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.Holder;
import net.minecraft.world.inventory.tooltip.BundleTooltip;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(BundleTooltip.class)
public class BundleTooltipDataMixin implements BundlePinComponentHolder {
    @Override
    public @Nullable Holder<BundlePin> bundlePins$bundlePin() {
        return this.bundlePins$bundlePin;
    }

    @Override
    public void bundlePins$bundlePin(@Nullable Holder<BundlePin> bundlePin) {
        this.bundlePins$bundlePin = bundlePin;
    }

    @Unique
    private @Nullable Holder<BundlePin> bundlePins$bundlePin;

    @ModifyReturnValue(method = "equals", at = @At("RETURN"))
    boolean bundlepins$equals(boolean original, @Local(argsOnly = true) Object object) {
        // A vanilla false is returned unchanged, and the cast below runs only after vanilla
        // equality held, when the object is taken to be a BundleTooltip, which this mixin makes a
        // holder.
        if (!original) return false;

        // Objects.equals treats two null pins as equal, so unpinned tooltips compare as they do in
        // vanilla.
        return Objects.equals(((BundlePinComponentHolder) object).bundlePins$bundlePin(), this.bundlePins$bundlePin);
    }
}
