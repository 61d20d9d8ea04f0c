// Stand-in for the Fabric launcher: runs the "main", "client" and, with -Dfabric-api.datagen, "fabric-datagen" entrypoints.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.RegistrySetBuilder;

public final class Launcher {
	public static void main(String[] args) throws IOException {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		System.out.println("Started mods " + FabricLoader.getInstance().getAllMods().stream().map(ModContainer::id).toList());
		if (System.getProperty("fabric-api.datagen") != null) datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
	}

	public static void datagen(Path outputDir) throws IOException {
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			for (DataGeneratorEntrypoint entrypoint : mod.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				RegistrySetBuilder registries = new RegistrySetBuilder();
				entrypoint.buildRegistry(registries);
				FabricDataGenerator generator = new FabricDataGenerator(outputDir, mod.id(), registries.build());
				entrypoint.onInitializeDataGenerator(generator);
				generator.run();
				System.out.println("Generated the data of " + mod.id() + " into " + outputDir);
			}
		}
	}
}
