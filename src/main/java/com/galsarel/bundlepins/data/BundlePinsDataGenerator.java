/*
 * Generates the mod's data for ten bundle pins: registry entries, crafting recipes and English and
 * Dutch names, plus a separate built-in pack for the two compat pins. Fabric calls buildRegistry,
 * which hooks bootstrap into the registry set. Bootstrap creates every BundlePin, compat ones
 * included, and the registry providers read those entries back from the lookup to write them out.
 * The recipe and language providers work from the same ResourceKey constants. Translation keys
 * come from the same Util.makeDescriptionId call in register and add, so a pin's displayed name
 * and its language entries always line up.
 */
package com.galsarel.bundlepins.data;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;
import com.galsarel.bundlepins.data.compat.AesCompatDataGenerator;
import com.galsarel.bundlepins.data.server.recipe.BundlePinRecipeGenerator;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;

import static com.galsarel.bundlepins.BundlePins.AMETHYST;
import static com.galsarel.bundlepins.BundlePins.COPPER;
import static com.galsarel.bundlepins.BundlePins.DIAMOND;
import static com.galsarel.bundlepins.BundlePins.EMERALD;
import static com.galsarel.bundlepins.BundlePins.GOLD;
import static com.galsarel.bundlepins.BundlePins.IRON;
import static com.galsarel.bundlepins.BundlePins.LAPIS;
import static com.galsarel.bundlepins.BundlePins.NETHERITE;
import static com.galsarel.bundlepins.BundlePins.QUARTZ;
import static com.galsarel.bundlepins.BundlePins.REGISTRY;
import static com.galsarel.bundlepins.BundlePins.RESIN;

public class BundlePinsDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        // Providers added to this pack write into the main data output, apart from the compat pack
        // created below.
        FabricDataGenerator.Pack pack = generator.createPack();

        pack.addProvider(RegistryProvider::new);

        pack.addProvider(RecipeProvider::new);

        pack.addProvider(EnglishLanguageProvider::new);
        pack.addProvider(DutchLanguageProvider::new);

        // Compat providers go into their own built-in resource pack named by
        // BundlePins.COMPAT_AES, so bronze and tin files are kept apart from the main pack.
        AesCompatDataGenerator.initialize(generator.createBuiltinResourcePack(BundlePins.COMPAT_AES));
    }

    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        // The registries future handed to each provider is built from this set, so every entry a
        // RegistryProvider looks up must be created in bootstrap.
        registryBuilder.add(REGISTRY, BundlePinsDataGenerator::bootstrap);
    }

    public static void bootstrap(BootstrapContext<BundlePin> registerable) {
        // Compat pins are registered into the same registry first, because the compat
        // RegistryProvider can only export entries that exist here.
        AesCompatDataGenerator.bootstrap(registerable);

        // Each colour becomes both the name's text style and the pin's stored colour, through
        // register.
        register(registerable, QUARTZ, Style.EMPTY.withColor(0xFFE3D4C4));
        register(registerable, IRON, Style.EMPTY.withColor(0xFFECECEC));
        register(registerable, NETHERITE, Style.EMPTY.withColor(0xFF625859));
        register(registerable, COPPER, Style.EMPTY.withColor(0xFFB4684D));
        register(registerable, GOLD, Style.EMPTY.withColor(0xFFDEB12D));
        register(registerable, EMERALD, Style.EMPTY.withColor(0xFF11A036));
        register(registerable, DIAMOND, Style.EMPTY.withColor(0xFF6EECD2));
        register(registerable, LAPIS, Style.EMPTY.withColor(0xFF416E97));
        register(registerable, AMETHYST, Style.EMPTY.withColor(0xFF9A5CC6));
        register(registerable, RESIN, Style.EMPTY.withColor(0xFFFC7812));
    }

    /**
     * The translation key has the form "bundle_pin.<namespace>.<path>", with any '/' in the path
     * turned into '.'; for the key aes/bronze that gives "bundle_pin.<namespace>.aes.bronze". The
     * colour is stored as an Optional that is empty only when the style carries no colour, as
     * Style.EMPTY does.
     */
    public static void register(BootstrapContext<BundlePin> registerable, ResourceKey<BundlePin> key, Style style) {
        registerable.register(key, new BundlePin(key.identifier(), Component.translatable(Util.makeDescriptionId("bundle_pin", key.identifier())).setStyle(style), Optional.ofNullable(style.getColor())));
    }

    /**
     * Builds the key the same way register does, so a name added here is the one the pin's
     * translatable component looks up; changing one call without the other leaves names
     * untranslated.
     */
    public static void add(FabricLanguageProvider.TranslationBuilder builder, ResourceKey<BundlePin> key, String value) {
        builder.add(Util.makeDescriptionId("bundle_pin", key.identifier()), value);
    }

    static class RegistryProvider extends FabricDynamicRegistryProvider {

        public RegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void configure(HolderLookup.Provider registries, Entries entries) {
            // lookupOrThrow fails if the registry was not added in buildRegistry.
            HolderLookup.RegistryLookup<BundlePin> registry = registries.lookupOrThrow(REGISTRY);

            // Only the ten main pins are exported here; bronze and tin, though bootstrapped too,
            // are written by the compat pack's own provider.
            entries.add(registry, QUARTZ);
            entries.add(registry, IRON);
            entries.add(registry, NETHERITE);
            entries.add(registry, COPPER);
            entries.add(registry, GOLD);
            entries.add(registry, EMERALD);
            entries.add(registry, DIAMOND);
            entries.add(registry, LAPIS);
            entries.add(registry, AMETHYST);
            entries.add(registry, RESIN);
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
            // The anonymous subclass supplies buildRecipes, and offerBundlePinRecipe pairs each
            // pin key with the conventional item tag that its recipe uses as the material.
            return new BundlePinRecipeGenerator(wrapperLookup, exporter) {

                @Override
                public void buildRecipes() {
                    offerBundlePinRecipe(QUARTZ, ConventionalItemTags.QUARTZ_GEMS);
                    offerBundlePinRecipe(IRON, ConventionalItemTags.IRON_INGOTS);
                    offerBundlePinRecipe(NETHERITE, ConventionalItemTags.NETHERITE_INGOTS);
                    offerBundlePinRecipe(COPPER, ConventionalItemTags.COPPER_INGOTS);
                    offerBundlePinRecipe(GOLD, ConventionalItemTags.GOLD_INGOTS);
                    offerBundlePinRecipe(EMERALD, ConventionalItemTags.EMERALD_GEMS);
                    offerBundlePinRecipe(DIAMOND, ConventionalItemTags.DIAMOND_GEMS);
                    offerBundlePinRecipe(LAPIS, ConventionalItemTags.LAPIS_GEMS);
                    offerBundlePinRecipe(AMETHYST, ConventionalItemTags.AMETHYST_GEMS);
                    offerBundlePinRecipe(RESIN, ConventionalItemTags.RESIN_BRICKS);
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
            // The "en_us" locale code decides which language file these entries are written to.
            super(dataOutput, "en_us", registryLookup);
        }

        @Override
        public void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder builder) {
            add(builder, QUARTZ, "Quartz Pin");
            add(builder, IRON, "Iron Pin");
            add(builder, NETHERITE, "Netherite Pin");
            add(builder, COPPER, "Copper Pin");
            add(builder, GOLD, "Gold Pin");
            add(builder, EMERALD, "Emerald Pin");
            add(builder, DIAMOND, "Diamond Pin");
            add(builder, LAPIS, "Lapis Pin");
            add(builder, AMETHYST, "Amethyst Pin");
            add(builder, RESIN, "Resin Pin");
        }
    }

    private static class DutchLanguageProvider extends FabricLanguageProvider {

        protected DutchLanguageProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
            // Same keys as the English provider, written to the "nl_nl" language file.
            super(dataOutput, "nl_nl", registryLookup);
        }

        @Override
        public void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder builder) {
            add(builder, QUARTZ, "Kwartsspeld");
            add(builder, IRON, "IJzerspeld");
            add(builder, NETHERITE, "Netherietspeld");
            add(builder, COPPER, "Koperspeld");
            add(builder, GOLD, "Goudspeld");
            add(builder, EMERALD, "Smaragdspeld");
            add(builder, DIAMOND, "Diamantspeld");
            add(builder, LAPIS, "Lapislazulispeld");
            add(builder, AMETHYST, "Amethistspeld");
            add(builder, RESIN, "Harsspeld");
        }
    }
}
