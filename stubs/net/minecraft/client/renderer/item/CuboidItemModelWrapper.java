// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

import org.joml.Matrix4fc;

public record CuboidItemModelWrapper(List<?> tints, QuadCollection quads, ModelRenderProperties properties, Matrix4fc transform) implements ItemModel {
	@Override
	public void update(ItemStackRenderState renderState, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
		// Adds only quads, ignoring tints, properties and transform Minecraft applies.
		renderState.layers.add(quads);
	}
}
