/*
 * Moves a tooltip image one place further down the component list when that image carries a bundle
 * pin.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(GuiGraphicsExtractor.class)
public class GuiGraphicsExtractorMixin {
    @ModifyArg(method = "lambda$setTooltipForNextFrame$0", at = @At(value = "INVOKE", target = "Ljava/util/List;add(ILjava/lang/Object;)V"), index = 0)
    private static int bundlepins$shiftTooltipData(int index, @Local(argsOnly = true, name = "components") List<TooltipComponent> components, @Local(argsOnly = true, name = "image") TooltipComponent image) {
        if (components.size() >= 2 && image instanceof BundlePinComponentHolder holder && holder.bundlePins$bundlePin() != null) {
            return index + 1;
        }

        return index;
    }
}
