// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	record Provider(Map<ResourceKey<?>, Registry<?>> registries) {
		public static Provider create(Stream<Registry<?>> registries) {
			return new Provider(registries.collect(Collectors.toMap(Registry::key, registry -> registry)));
		}

		@SuppressWarnings("unchecked")
		public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			return (RegistryLookup<T>) Optional.ofNullable(registries.get(key)).orElseThrow(() -> new IllegalStateException("Registry not found: " + key));
		}
	}

	interface RegistryLookup<T> {
		Optional<Holder.Reference<T>> get(ResourceKey<T> key);

		default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
			return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
		}
	}
}
