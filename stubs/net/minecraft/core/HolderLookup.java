// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.stream.*;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		<T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

		static Provider create(Stream<Registry<?>> registries) {
			Map<ResourceKey<?>, Registry<?>> byKey = registries.collect(Collectors.toMap(Registry::key, registry -> registry));
			return new Provider() {
				@Override
				@SuppressWarnings("unchecked")
				public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
					return (RegistryLookup<T>) Optional.ofNullable(byKey.get(key)).orElseThrow(() -> new IllegalStateException("Registry not found: " + key));
				}
			};
		}
	}

	interface RegistryLookup<T> {
		Optional<Holder.Reference<T>> get(ResourceKey<T> key);

		default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
			return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
		}
	}
}
