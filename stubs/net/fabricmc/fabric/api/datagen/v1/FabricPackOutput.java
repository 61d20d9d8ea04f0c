// Stand-in for Fabric API's FabricPackOutput: a pack's folder and the mod that writes it.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public record FabricPackOutput(Path outputFolder, String modId) {
	public Path dataFile(Identifier id, String folder) {
		return outputFolder.resolve("data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
	}
}
