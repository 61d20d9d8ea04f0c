// Stand-in for Fabric Loader: the mods that the launcher found.
package net.fabricmc.loader.api;

import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public final Map<String, ModContainer> mods = new LinkedHashMap<>();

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
