// Stand-in for Minecraft.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.resources.model.ModelDebugName;

public interface MaterialBaker {
	Material.Baked get(Material material, ModelDebugName debugName);

	Material.Baked reportMissingReference(String text, ModelDebugName debugName);
}
