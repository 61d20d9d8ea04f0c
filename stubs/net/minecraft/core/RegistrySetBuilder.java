// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	private final List<Registry<?>> registries = new ArrayList<>();

	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		Registry<T> registry = new Registry<>(key);
		// Bootstrap runs immediately here; Minecraft defers it until build.
		bootstrap.run(registry);
		registries.add(registry);
		return this;
	}

	public HolderLookup.Provider build() {
		return HolderLookup.Provider.create(registries.stream());
	}

	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
}
