/*
 * Changes the result of ClientTooltipComponent.create, which turns tooltip data into the component
 * the client draws, and copies the pin from the data to that component.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ClientTooltipComponent.class)
public interface ClientTooltipComponentMixin {
    /**
     * Hands the pin of the tooltip data on to the client tooltip made from it.
     */
    @ModifyReturnValue(method = "create", at = @At("RETURN"))
    private static ClientTooltipComponent bundlepins$handOnPin(ClientTooltipComponent original, @Local(argsOnly = true) TooltipComponent data) {
        // Both the data and the result must implement the holder interface; for any other pair the
        // result comes back unchanged, and a null pin is copied as null.
        if (original instanceof BundlePinComponentHolder component && data instanceof BundlePinComponentHolder holder) {
            component.bundlePins$bundlePin(holder.bundlePins$bundlePin());
        }
        return original;
    }
}
