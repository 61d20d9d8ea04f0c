package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5631;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_5631.class)
public class BundleTooltipDataMixin implements BundlePinComponentHolder {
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
     * Tooltip data objects that differ only in their pin must not compare equal.
     */
    @ModifyReturnValue(method = "equals", at = @At("RETURN"))
    boolean bundlepins$equals(boolean original, @Local(argsOnly = true) Object object) {
        if (!original) return false;

        // The cast runs only when the original equals returned true. Objects.equals treats two
        // null pins as equal.
        return Objects.equals(((BundlePinComponentHolder) object).bundlePins$bundlePin(), this.bundlePins$bundlePin);
    }
}
