// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public class FabricDataGenerator {
	private final Path outputDir;
	private final String modId;
	private final HolderLookup.Provider registries;
	private final List<DataProvider> providers = new ArrayList<>();

	public FabricDataGenerator(Path outputDir, String modId, HolderLookup.Provider registries) {
		this.outputDir = outputDir;
		this.modId = modId;
		this.registries = registries;
	}

	public Pack createPack() {
		return new Pack(new FabricPackOutput(outputDir, modId));
	}

	public Pack createBuiltinResourcePack(Identifier id) {
		return new Pack(new FabricPackOutput(outputDir.resolve("resourcepacks/" + id.path()), modId));
	}

	public void run() throws IOException {
		for (DataProvider provider : providers) provider.run();
	}

	public final class Pack {
		private final FabricPackOutput output;

		private Pack(FabricPackOutput output) {
			this.output = output;
		}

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
