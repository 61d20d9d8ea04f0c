// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource;

import java.util.*;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManager;

public record ResourceManagerHelper(List<SimpleSynchronousResourceReloadListener> listeners) {
	private static final Map<PackType, ResourceManagerHelper> HELPERS = new EnumMap<>(PackType.class);
	private static final Map<Identifier, ResourcePackActivationType> BUILTIN_PACKS = new LinkedHashMap<>();

	public static ResourceManagerHelper get(PackType type) {
		return HELPERS.computeIfAbsent(type, key -> new ResourceManagerHelper(new ArrayList<>()));
	}

	public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) {
		listeners.add(listener);
	}

	public void reload(ResourceManager resourceManager) {
		listeners.forEach(listener -> listener.onResourceManagerReload(resourceManager));
	}

	/**
	 * Ignores the container and always returns true; Fabric returns false when the mod lacks that
	 * pack folder.
	 */
	public static boolean registerBuiltinResourcePack(Identifier id, ModContainer container, ResourcePackActivationType activationType) {
		BUILTIN_PACKS.put(id, activationType);
		return true;
	}

	public static Map<Identifier, ResourcePackActivationType> getBuiltinResourcePacks() {
		return Map.copyOf(BUILTIN_PACKS);
	}
}
