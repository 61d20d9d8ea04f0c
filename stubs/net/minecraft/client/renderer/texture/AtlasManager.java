// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.resources.Identifier;

public class AtlasManager {
	private final Map<Identifier, TextureAtlas> atlases = new HashMap<>();

	public TextureAtlas getAtlasOrThrow(Identifier id) {
		// Creates unknown atlases; Minecraft throws.
		return atlases.computeIfAbsent(id, TextureAtlas::new);
	}
}
