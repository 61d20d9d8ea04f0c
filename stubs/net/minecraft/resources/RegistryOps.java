// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.JsonOps;

import net.minecraft.core.HolderLookup;

public record RegistryOps(HolderLookup.Provider registries) implements JsonOps {
	/**
	 * The delegate is ignored; Minecraft wraps it.
	 */
	public static RegistryOps create(JsonOps delegate, HolderLookup.Provider registries) {
		return new RegistryOps(registries);
	}
}
