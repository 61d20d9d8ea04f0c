// Stand-in for Minecraft.
package net.minecraft.client.resources.model.cuboid;

import java.util.*;

import net.minecraft.client.renderer.block.dispatch.BlockModelRotation;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.client.resources.model.sprite.TextureSlots;

public class ItemModelGenerator {
	public static QuadCollection bake(TextureSlots textureSlots, ModelBaker baker, BlockModelRotation rotation, ModelDebugName name) {
		List<BakedQuad> quads = new ArrayList<>();
		for (int layer = 0; textureSlots.getMaterial("layer" + layer) != null; layer++) {
			// One quad per layer; Minecraft builds faces from each sprite's pixels.
			quads.add(new BakedQuad(baker.materials().get(textureSlots.getMaterial("layer" + layer), name).sprite(), layer));
		}
		return new QuadCollection(quads);
	}
}
