// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only four items are registered in this stub.
 */
public final class Items {
	public static final Item BUNDLE = register("bundle", new BundleItem());
	public static final Item RED_BUNDLE = register("red_bundle", new BundleItem());
	public static final Item IRON_INGOT = register("iron_ingot", new Item());
	public static final Item CRAFTING_TABLE = register("crafting_table", new Item());

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item);
	}
}
