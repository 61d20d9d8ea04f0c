package com.galsarel.bundlepins.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_777.class)
public interface BakedQuadAccessor {
	/**
	 * Mutable lets this setter write colorIndex even when the target field is final.
	 */
	@Mutable
	@Accessor("colorIndex")
	void setColorIndex(int colorIndex);
}
