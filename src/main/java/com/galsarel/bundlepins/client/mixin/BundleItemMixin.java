/*
 * Changes the result of BundleItem.getTooltipImage so that the tooltip data it returns carries the
 * pin from the stack's pin component; ClientTooltipComponentMixin then passes that pin on.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePins;
import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BundleItem.class)
public class BundleItemMixin {
    /**
     * Hands the stack's pin, or null when it has none, to the bundle's tooltip data.
     */
    @ModifyReturnValue(method = "getTooltipImage", at = @At("RETURN"))
    Optional<TooltipComponent> bundlepins$setTooltipPin(Optional<TooltipComponent> original, @Local(argsOnly = true) ItemStack stack) {
        // orElse(null) turns an empty result into null, which fails the instanceof, so only
        // present holder data is changed.
        if (original.orElse(null) instanceof BundlePinComponentHolder holder) {
            holder.bundlePins$bundlePin(stack.get(BundlePins.DATA_COMPONENT_TYPE));
        }
        return original;
    }
}
