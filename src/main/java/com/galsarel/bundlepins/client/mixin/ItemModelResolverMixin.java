/*
 * Wraps each ItemModel.update call inside ItemModelResolver.appendItemLayers. After the stack's
 * own model has added its layers to the render state, the model that BundlePinsClient gives for
 * the stack's pin adds layers of its own.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;
import com.galsarel.bundlepins.client.BundlePinsClient;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ItemModelResolver.class)
public class ItemModelResolverMixin {
    /**
     * Draws the pin's model as a layer over the stack's own model.
     */
    @WrapOperation(method = "appendItemLayers", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/item/ItemModel;update"))
    void bundlepins$addPinLayer(ItemModel model, ItemStackRenderState renderState, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed, Operation<Void> original) {
        // The original call runs first, so its layers come first and the pin is drawn over them;
        // the client test expects the layers in the order bundle, then pin.
        original.call(model, renderState, stack, resolver, displayContext, level, owner, seed);

        Holder<BundlePin> pin = stack.get(BundlePins.DATA_COMPONENT_TYPE);
        // Stacks without the pin component render as before; the pin model gets the same state,
        // context, level, owner and seed as the original.
        if (pin != null) {
            BundlePinsClient.getModel(pin).update(renderState, stack, resolver, displayContext, level, owner, seed);
        }
    }
}
