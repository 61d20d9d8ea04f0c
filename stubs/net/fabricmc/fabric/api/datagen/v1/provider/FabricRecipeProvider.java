// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.item.crafting.Recipe;

public abstract class FabricRecipeProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

	@Override
	public void run() throws IOException {
		RegistryOps ops = RegistryOps.create(JsonOps.INSTANCE, registriesFuture.join());
		Map<Path, Object> files = new LinkedHashMap<>();
		createRecipeProvider(ops.registries(), (key, recipe, advancement) -> {
			// A repeated recipe key overwrites its earlier file and a null advancement is not
			// skipped, whereas Fabric throws on duplicates and skips null advancements.
			files.put(output.dataFile(key.identifier(), "recipe"), Recipe.CODEC.encodeStart(ops, recipe));
			files.put(output.dataFile(advancement.id(), "advancement"), advancement.value());
		}).buildRecipes();
		for (Map.Entry<Path, Object> file : files.entrySet()) DataProvider.saveStable(file.getValue(), file.getKey());
	}
}
