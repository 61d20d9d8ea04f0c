// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.sprite.MaterialBaker;
import net.minecraft.resources.Identifier;

public interface ModelBaker {
	BlockStateModelPart missingBlockModelPart();

	MaterialBaker materials();

	Interner interner();

	ResolvedModel getModel(Identifier key);

	<T> T compute(SharedOperationKey<T> key);

	interface Interner {
	}

	interface SharedOperationKey<T> {
		T compute(ModelBaker baker);
	}
}
