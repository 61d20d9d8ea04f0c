// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public record FabricPackOutput(Path outputFolder, String modId) {
	public Path dataFile(Identifier id, String folder) {
		return outputFolder.resolve("data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
	}
}
