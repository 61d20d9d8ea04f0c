/*
 * Runs the data generator once into a shared temporary folder before all tests and then reads the
 * written JSON back. One test checks the main pack: ten pin files, each with a recipe and a recipe
 * advancement, English and Dutch names, and iron files that parse into the bootstrapped pin and a
 * recipe that works. The other checks that the "aes" pins are written only into the
 * resourcepacks/aes pack.
 */
package com.galsarel.bundlepins.data;

import com.galsarel.bundlepins.*;
import com.galsarel.bundlepins.recipe.BundlePinRecipe;
import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class BundlePinsDataGeneratorTest {
	@TempDir
	static Path out;

	@BeforeAll
	static void generate() throws IOException {
		Game.pin(BundlePins.IRON); // the game starts before it generates data
		Launcher.datagen(out);
	}

	static JsonObject read(String file) throws IOException {
		return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
	}

	static List<String> files(String folder) {
		// Sorted because File.list gives no fixed order; it returns null for a missing folder,
		// which makes Arrays.stream throw.
		return Arrays.stream(out.resolve(folder).toFile().list()).sorted().toList();
	}

	@Test
	void writesTheMainPack() throws IOException {
		assertEquals("[amethyst.json, copper.json, diamond.json, emerald.json, gold.json, iron.json, lapis.json, netherite.json, quartz.json, resin.json]",
				files("data/bundlepins/bundlepins/bundle_pin").toString());
		JsonObject iron = read("data/bundlepins/bundlepins/bundle_pin/iron.json");
		assertEquals(JsonParser.parseString("{'asset_id': 'bundlepins:iron', 'name': {'translate': 'bundle_pin.bundlepins.iron', 'color': '#ECECEC'}, 'item_bar_color': '#ECECEC'}"), iron);
		assertEquals(Game.pin(BundlePins.IRON).value(), BundlePin.CODEC.parse(Game.OPS, iron));

		// Each recipe file is the pin's file name with _bundle_pin before the extension, so
		// iron.json becomes iron_bundle_pin.json, and the advancements use the same names.
		assertEquals(files("data/bundlepins/bundlepins/bundle_pin").stream().map(pin -> pin.replace(".", "_bundle_pin.")).toList(), files("data/bundlepins/recipe"));
		assertEquals(files("data/bundlepins/recipe"), files("data/bundlepins/advancement/recipes/tools"));
		// The criterion's condition names the iron ingot tag, the same tag that the iron recipe
		// uses as its material.
		assertEquals("{\"items\":[{\"items\":\"#c:ingots/iron\"}]}", read("data/bundlepins/advancement/recipes/tools/iron_bundle_pin.json")
				.getAsJsonObject("criteria").getAsJsonObject("has_bundle_pin").get("conditions").toString());

		// Ten keys in each language, one for each pin file.
		assertEquals(10, read("assets/bundlepins/lang/en_us.json").size());
		assertEquals("Iron Pin", read("assets/bundlepins/lang/en_us.json").get("bundle_pin.bundlepins.iron").getAsString());
		assertEquals(10, read("assets/bundlepins/lang/nl_nl.json").size());
		assertEquals("IJzerspeld", read("assets/bundlepins/lang/nl_nl.json").get("bundle_pin.bundlepins.iron").getAsString());

		BundlePinRecipe recipe = (BundlePinRecipe) Recipe.CODEC.parse(Game.OPS, read("data/bundlepins/recipe/iron_bundle_pin.json"));
		// A 2 by 1 grid holding only the bundle and the ingot is enough to match.
		CraftingInput grid = CraftingInput.of(2, 1, List.of(new ItemStack(Items.BUNDLE, 1), new ItemStack(Items.IRON_INGOT, 1)));
		assertTrue(recipe.matches(grid, null));
		// assertSame shows that the result holds the very registry entry from Game.OPS.
		assertSame(Game.pin(BundlePins.IRON), recipe.assemble(grid).get(BundlePins.DATA_COMPONENT_TYPE));
	}

	@Test
	void writesTheCompatPinsIntoTheirOwnPack() throws IOException {
		String pack = "resourcepacks/aes/";
		// The compat pins sit in an aes subfolder, which also shows in their translation keys,
		// such as bundle_pin.bundlepins.aes.bronze.
		assertEquals(List.of("bronze.json", "tin.json"), files(pack + "data/bundlepins/bundlepins/bundle_pin/aes"));
		assertEquals("#c:ingots/bronze", read(pack + "data/bundlepins/recipe/aes/bronze_bundle_pin.json").get("material").getAsString());
		assertEquals("#c:ingots/tin", read(pack + "data/bundlepins/recipe/aes/tin_bundle_pin.json").get("material").getAsString());
		assertEquals(List.of("bronze_bundle_pin.json", "tin_bundle_pin.json"), files(pack + "data/bundlepins/advancement/recipes/tools/aes"));
		assertEquals("Bronze Pin", read(pack + "assets/bundlepins/lang/en_us.json").get("bundle_pin.bundlepins.aes.bronze").getAsString());
		assertEquals("Tinspeld", read(pack + "assets/bundlepins/lang/nl_nl.json").get("bundle_pin.bundlepins.aes.tin").getAsString());

		// None of the compat files appear in the main pack.
		assertFalse(Files.exists(out.resolve("data/bundlepins/bundlepins/bundle_pin/aes")));
		assertFalse(Files.exists(out.resolve("data/bundlepins/recipe/aes")));
	}
}
