// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.JsonOps;

import net.minecraft.core.HolderLookup;

public class RegistryOps extends JsonOps {
	private final HolderLookup.Provider registries;

	private RegistryOps(HolderLookup.Provider registries) {
		this.registries = registries;
	}

	public static RegistryOps create(JsonOps delegate, HolderLookup.Provider registries) {
		return new RegistryOps(registries);
	}

	public HolderLookup.Provider registries() {
		return registries;
	}
}
