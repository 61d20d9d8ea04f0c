// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.BundleHasSelectedItem;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public record ConditionalItemModel(BundleHasSelectedItem property, ItemModel onTrue, ItemModel onFalse) implements ItemModel {
	@Override
	public void update(ItemStackRenderState renderState, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
		(property.get(stack, level, owner, seed, displayContext) ? onTrue : onFalse).update(renderState, stack, resolver, displayContext, level, owner, seed);
	}
}
