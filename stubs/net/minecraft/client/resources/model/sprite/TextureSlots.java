// Stand-in for Minecraft.
package net.minecraft.client.resources.model.sprite;

import java.util.Map;

public record TextureSlots(Map<String, Material> materials) {
	public Material getMaterial(String name) {
		return materials.get(name);
	}
}
