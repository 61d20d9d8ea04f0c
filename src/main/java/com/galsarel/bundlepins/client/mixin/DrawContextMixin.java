/*
 * Client-side mixin that rewrites the insertion index passed to List.add inside the tooltip lambda
 * of setTooltipForNextFrame, before that call runs.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.client.BundlePinComponentHolder;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Loaded only in the client environment.
 */
@Environment(EnvType.CLIENT)
@Mixin(GuiGraphicsExtractor.class)
public class DrawContextMixin {
    // Inserts pinned bundle tooltip data one slot later so it follows the first entry
    @ModifyArg(method = "lambda$setTooltipForNextFrame$0", at = @At(value = "INVOKE", target = "Ljava/util/List;add(ILjava/lang/Object;)V"), index = 0)
    private static int bundlepins$shiftTooltipData(int index, @Local(argsOnly = true) List<TooltipComponent> list, @Local(argsOnly = true) TooltipComponent data) {
        // Shifts only when the list already holds two or more entries and the data carries a
        // non-null bundle pin, for example index 1 becomes 2; otherwise the original index passes
        // through unchanged.
        return list.size() >= 2 && data instanceof BundlePinComponentHolder holder && holder.bundlePins$bundlePin() != null ? index + 1 : index;
    }
}
