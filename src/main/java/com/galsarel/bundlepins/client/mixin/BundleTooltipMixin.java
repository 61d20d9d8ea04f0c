/*
 * Adds a nullable pin slot to BundleTooltip through BundlePinComponentHolder and makes tooltip
 * equality depend on the pin as well. Two tooltips with equal contents but different pins then
 * compare unequal.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.world.inventory.tooltip.BundleTooltip;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BundleTooltip.class)
public class BundleTooltipMixin implements BundlePinComponentHolder {
	@Unique
	@Nullable
	private Holder<BundlePin> bundlePins$bundlePin;

	@Override
	public @Nullable Holder<BundlePin> bundlePins$bundlePin() {
		return bundlePins$bundlePin;
	}

	@Override
	public void bundlePins$bundlePin(@Nullable Holder<BundlePin> bundlePin) {
		bundlePins$bundlePin = bundlePin;
	}

	@ModifyReturnValue(method = "equals", at = @At("RETURN"))
	boolean bundlepins$equals(boolean original, @Local(argsOnly = true) Object object) {
		if (!original) return false;
		return Objects.equals(((BundlePinComponentHolder) object).bundlePins$bundlePin(), bundlePins$bundlePin);
	}
}
