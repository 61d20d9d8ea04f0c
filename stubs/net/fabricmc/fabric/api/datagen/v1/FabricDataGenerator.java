// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public record FabricDataGenerator(Path outputDir, String modId, HolderLookup.Provider registries, List<DataProvider> providers) {
	public FabricDataGenerator(Path outputDir, String modId, HolderLookup.Provider registries) {
		this(outputDir, modId, registries, new ArrayList<>());
	}

	public Pack createPack() {
		return new Pack(new FabricPackOutput(outputDir, modId), registries, providers);
	}

	public Pack createBuiltinResourcePack(Identifier id) {
		return new Pack(new FabricPackOutput(outputDir.resolve("resourcepacks/" + id.path()), modId), registries, providers);
	}

	public void run() throws IOException {
		for (DataProvider provider : providers) provider.run();
	}

	public record Pack(FabricPackOutput output, HolderLookup.Provider registries, List<DataProvider> providers) {
		public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(output, CompletableFuture.completedFuture(registries));
			providers.add(provider);
			return provider;
		}

		public interface RegistryDependentFactory<T extends DataProvider> {
			T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
		}
	}
}
