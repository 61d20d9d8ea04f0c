// Stand-in for Fabric Loader's ModContainer: a mod and its fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.util.*;

public record ModContainer(String id, JsonObject metadata) {
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		JsonObject all = metadata.has("entrypoints") ? metadata.getAsJsonObject("entrypoints") : new JsonObject();
		for (JsonElement name : all.has(key) ? all.getAsJsonArray(key) : List.<JsonElement>of()) {
			try {
				entrypoints.add(Class.forName(name.getAsString()).asSubclass(type).getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + name, e);
			}
		}
		return entrypoints;
	}
}
