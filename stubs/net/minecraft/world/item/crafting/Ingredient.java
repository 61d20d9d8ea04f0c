// Stand-in for Minecraft's Ingredient, of item tags only.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public record Ingredient(TagKey<Item> tag) {
	public static final Codec<Ingredient> CODEC = Codec.STRING.xmap(Ingredient::parse, ingredient -> "#" + ingredient.tag.location());
	/**
	 * Sends the tag as "#"-prefixed text, where Minecraft sends a holder set.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> buffer.writeUtf("#" + ingredient.tag.location()), buffer -> parse(buffer.readUtf()));

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(tag);
	}

	private static Ingredient parse(String text) {
		if (!text.startsWith("#")) throw new IllegalArgumentException("Not an item tag: " + text);
		return of(TagKey.create(Registries.ITEM, Identifier.parse(text.substring(1))));
	}

	public boolean test(ItemStack stack) {
		return stack.is(tag);
	}

	public SlotDisplay display() {
		return new SlotDisplay.TagSlotDisplay(tag);
	}

	public Stream<Holder<Item>> items() {
		return BuiltInRegistries.ITEM.listElements().filter(holder -> holder.is(tag)).map(holder -> holder);
	}
}
