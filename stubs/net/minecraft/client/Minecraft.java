// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.AtlasManager;

public record Minecraft(AtlasManager getAtlasManager) {
	private static final Minecraft INSTANCE = new Minecraft(new AtlasManager());

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
