package com.galsarel.bundlepins.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.resources.model.geometry.BakedQuad;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(BakedQuad.class)
public interface BakedQuadAccessor {
	/**
	 * Mutable lets this setter write tintIndex even when the target field is final.
	 */
	@Mutable
	@Accessor("tintIndex")
	void setTintIndex(int tintIndex);
}
