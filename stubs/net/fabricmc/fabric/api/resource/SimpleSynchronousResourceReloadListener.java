// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public interface SimpleSynchronousResourceReloadListener {
	void onResourceManagerReload(ResourceManager resourceManager);

	Identifier getFabricId();
}
