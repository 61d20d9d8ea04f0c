// Stand-in for Fabric Loader's FabricLoader: the mods whose fabric.mod.json is on the class path.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				JsonObject metadata = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
				mods.put(metadata.get("id").getAsString(), new ModContainer(metadata.get("id").getAsString(), metadata));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public boolean isModLoaded(String id) {
		return mods.containsKey(id);
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	public Collection<ModContainer> getAllMods() {
		return mods.values();
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		return mods.values().stream().flatMap(mod -> mod.getEntrypoints(key, type).stream()).toList();
	}
}
