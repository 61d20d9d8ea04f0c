// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class DynamicRegistries {
	private static final Map<ResourceKey<?>, Codec<?>> SYNCED = new LinkedHashMap<>();

	public static <T> void registerSynced(ResourceKey<? extends Registry<T>> key, Codec<T> codec) {
		SYNCED.put(key, codec);
	}

	public static Map<ResourceKey<?>, Codec<?>> getDynamicRegistries() {
		// Only registered codecs; Fabric's list includes vanilla registries.
		return Map.copyOf(SYNCED);
	}
}
