// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public abstract class FabricLanguageProvider implements DataProvider {
	private final FabricPackOutput output;
	private final String languageCode;
	private final CompletableFuture<HolderLookup.Provider> registryLookup;

	protected FabricLanguageProvider(FabricPackOutput output, String languageCode, CompletableFuture<HolderLookup.Provider> registryLookup) {
		this.output = output;
		this.languageCode = languageCode;
		this.registryLookup = registryLookup;
	}

	public abstract void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder builder);

	@Override
	public void run() throws IOException {
		JsonObject translations = new JsonObject();
		// A repeated key silently replaces the earlier value here, whereas Fabric's builder throws
		// on a duplicate translation key.
		generateTranslations(registryLookup.join(), translations::addProperty);
		DataProvider.saveStable(translations, output.outputFolder().resolve("assets/" + output.modId() + "/lang/" + languageCode + ".json"));
	}

	@Override
	public String getName() {
		return "Language (" + languageCode + ")";
	}

	public interface TranslationBuilder {
		void add(String translationKey, String value);
	}
}
