// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.AtlasManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	private final AtlasManager atlasManager = new AtlasManager();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public AtlasManager getAtlasManager() {
		return atlasManager;
	}
}
