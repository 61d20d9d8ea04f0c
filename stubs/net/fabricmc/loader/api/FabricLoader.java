// Stand-in for Fabric Loader: the mods that the launcher found.
package net.fabricmc.loader.api;

import java.util.*;

public record FabricLoader(Map<String, ModContainer> mods) {
	private static final FabricLoader INSTANCE = new FabricLoader(new LinkedHashMap<>());

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public boolean isModLoaded(String id) {
		return mods.containsKey(id);
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}
}
