/*
 * Generates the data for the bronze and tin pins in a separate built-in pack. The main generator
 * calls initialize with that pack and calls bootstrap while building its registry, so both pins
 * exist in the shared BundlePin registry before these providers run. Registry, recipe and language
 * providers each handle only the two keys held here. Creating the pins and writing their names
 * both go through the main generator's register and add, so the translation keys match those of
 * the main pins.
 */
package com.galsarel.bundlepins.data.compat;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;
import com.galsarel.bundlepins.data.BundlePinsDataGenerator;
import com.galsarel.bundlepins.data.server.recipe.BundlePinRecipeGenerator;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.impl.tag.convention.v2.TagRegistration;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;

public class AesCompatDataGenerator {

    /**
     * BundlePins.of makes a key in the BundlePin registry; the "aes/" prefix keeps these ids apart
     * from the main pins.
     */
    private static final ResourceKey<BundlePin> BRONZE = BundlePins.of("aes/bronze");
    private static final ResourceKey<BundlePin> TIN = BundlePins.of("aes/tin");

    /**
     * Expects the pack created for BundlePins.COMPAT_AES; these providers write only there.
     */
    public static void initialize(FabricDataGenerator.Pack pack) {
        pack.addProvider(RegistryProvider::new);

        pack.addProvider(RecipeProvider::new);

        pack.addProvider(EnglishLanguageProvider::new);
        pack.addProvider(DutchLanguageProvider::new);
    }

    /**
     * Must run inside the main bootstrap, because the compat RegistryProvider looks these keys up
     * in the registry that the bootstrap fills.
     */
    public static void bootstrap(BootstrapContext<BundlePin> registerable) {
        BundlePinsDataGenerator.register(registerable, BRONZE, Style.EMPTY.withColor(0x8B5918));
        BundlePinsDataGenerator.register(registerable, TIN, Style.EMPTY.withColor(0x687D95));
    }

    private static class RegistryProvider extends FabricDynamicRegistryProvider {

        public RegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void configure(HolderLookup.Provider registries, Entries entries) {
            // Reads from the same registry the main bootstrap filled, where bronze and tin were
            // added by the bootstrap method above.
            HolderLookup.RegistryLookup<BundlePin> registry = registries.lookupOrThrow(BundlePins.REGISTRY);

            entries.add(registry, BRONZE);
            entries.add(registry, TIN);
        }

        @Override
        public String getName() {
            return "Registry";
        }
    }

    private static class RecipeProvider extends FabricRecipeProvider {

        public RecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected net.minecraft.data.recipes.RecipeProvider createRecipeProvider(HolderLookup.Provider wrapperLookup, RecipeOutput exporter) {
            return new BundlePinRecipeGenerator(wrapperLookup, exporter) {

                @Override
                public void buildRecipes() {
                    // ConventionalItemTags is not used for these two metals; TagRegistration
                    // builds tag keys in the conventional namespace from the paths "ingots/bronze"
                    // and "ingots/tin" instead.
                    offerBundlePinRecipe(BRONZE, TagRegistration.ITEM_TAG.registerC("ingots/bronze"));
                    offerBundlePinRecipe(TIN, TagRegistration.ITEM_TAG.registerC("ingots/tin"));
                }
            };
        }

        @Override
        public String getName() {
            return "Recipes";
        }
    }

    private static class EnglishLanguageProvider extends FabricLanguageProvider {

        protected EnglishLanguageProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
            // Names go to the "en_us" file of the compat pack and use keys built by the shared add
            // method.
            super(dataOutput, "en_us", registryLookup);
        }

        @Override
        public void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder builder) {
            BundlePinsDataGenerator.add(builder, BRONZE, "Bronze Pin");
            BundlePinsDataGenerator.add(builder, TIN, "Tin Pin");
        }
    }

    private static class DutchLanguageProvider extends FabricLanguageProvider {

        protected DutchLanguageProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
            // Dutch names for the same two keys, written to the "nl_nl" file of the compat pack.
            super(dataOutput, "nl_nl", registryLookup);
        }

        @Override
        public void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder builder) {
            BundlePinsDataGenerator.add(builder, BRONZE, "Bronsspeld");
            BundlePinsDataGenerator.add(builder, TIN, "Tinspeld");
        }
    }
}
