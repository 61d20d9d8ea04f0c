// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<ResourceKey<T>, Holder.Reference<T>> byKey, Map<T, Holder.Reference<T>> byValue)
		implements HolderLookup.RegistryLookup<T>, BootstrapContext<T> {
	public Registry(ResourceKey<? extends Registry<T>> key) {
		this(key, new LinkedHashMap<>(), new IdentityHashMap<>());
	}

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.register(ResourceKey.create(registry.key, id), value);
		return value;
	}

	@Override
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		// A repeated key or value replaces the old entry here; Minecraft's registry throws on
		// duplicates and rejects registration once frozen.
		byKey.put(key, holder);
		byValue.put(value, holder);
		return holder;
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return Optional.ofNullable(byKey.get(key));
	}

	public Optional<Holder.Reference<T>> get(Identifier id) {
		return get(ResourceKey.create(key, id));
	}

	public Identifier getKey(T value) {
		return byValue.get(value).key().identifier();
	}

	public Holder.Reference<T> wrapAsHolder(T value) {
		return byValue.get(value);
	}

	public Stream<Holder.Reference<T>> listElements() {
		return byKey.values().stream();
	}
}
