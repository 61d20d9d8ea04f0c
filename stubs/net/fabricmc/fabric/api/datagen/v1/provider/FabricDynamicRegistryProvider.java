// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.mojang.serialization.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.core.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(HolderLookup.Provider registries, Entries entries);

	@Override
	@SuppressWarnings("unchecked")
	public void run() throws IOException {
		// Blocks on the registries future and writes each file before returning, whereas Fabric's
		// run(CachedOutput) returns a CompletableFuture that completes the writes.
		RegistryOps ops = RegistryOps.create(JsonOps.INSTANCE, registriesFuture.join());
		Entries entries = new Entries(new ArrayList<>());
		configure(ops.registries(), entries);
		for (Holder.Reference<?> entry : entries.entries) {
			Identifier registry = entry.key().registry();
			Codec<Object> codec = (Codec<Object>) DynamicRegistries.getDynamicRegistries().get(ResourceKey.createRegistryKey(registry));
			DataProvider.saveStable(codec.encodeStart(ops, entry.value()),
					output.dataFile(entry.key().identifier(), registry.namespace() + "/" + registry.path()));
		}
	}

	public record Entries(List<Holder.Reference<?>> entries) {
		public <T> Holder<T> add(HolderLookup.RegistryLookup<T> registry, ResourceKey<T> key) {
			Holder.Reference<T> entry = registry.getOrThrow(key);
			entries.add(entry);
			return entry;
		}
	}
}
