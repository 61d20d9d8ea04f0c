// Stand-in for the Fabric launcher: loads each fabric.mod.json on the class path, runs the "main" then "client" entrypoints and, with -Dfabric-api.datagen, the "fabric-datagen" ones.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.RegistrySetBuilder;

public final class Launcher {
	public static void main(String[] args) throws IOException {
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject metadata = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
			// A later fabric.mod.json with the same id replaces the earlier one; Fabric Loader
			// reports duplicate mods instead.
			FabricLoader.getInstance().mods().put(metadata.get("id").getAsString(), new ModContainer(metadata.get("id").getAsString(), metadata));
		}
		for (ModContainer mod : FabricLoader.getInstance().mods().values()) entrypoints(mod, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		for (ModContainer mod : FabricLoader.getInstance().mods().values()) entrypoints(mod, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		System.out.println("Started mods " + FabricLoader.getInstance().mods().keySet());
		if (System.getProperty("fabric-api.datagen") != null) datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
	}

	public static void datagen(Path outputDir) throws IOException {
		for (ModContainer mod : FabricLoader.getInstance().mods().values()) {
			for (DataGeneratorEntrypoint entrypoint : entrypoints(mod, "fabric-datagen", DataGeneratorEntrypoint.class)) {
				RegistrySetBuilder registries = new RegistrySetBuilder();
				entrypoint.buildRegistry(registries);
				FabricDataGenerator generator = new FabricDataGenerator(outputDir, mod.id(), registries.build());
				entrypoint.onInitializeDataGenerator(generator);
				generator.run();
			}
		}
	}

	private static <T> List<T> entrypoints(ModContainer mod, String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		JsonObject all = mod.metadata().has("entrypoints") ? mod.metadata().getAsJsonObject("entrypoints") : new JsonObject();
		for (JsonElement name : all.has(key) ? all.getAsJsonArray(key) : new JsonArray()) {
			try {
				// Only plain class names with a public no-argument constructor work; Fabric Loader
				// also accepts member references and adapter objects.
				entrypoints.add(Class.forName(name.getAsString()).asSubclass(type).getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + name, e);
			}
		}
		return entrypoints;
	}
}
