// Stand-in for Fabric API.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.fabricmc.fabric.impl.tag.convention.v2.TagRegistration;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ConventionalItemTags {
	public static final TagKey<Item> QUARTZ_GEMS = c("gems/quartz");
	public static final TagKey<Item> IRON_INGOTS = c("ingots/iron");
	public static final TagKey<Item> NETHERITE_INGOTS = c("ingots/netherite");
	public static final TagKey<Item> COPPER_INGOTS = c("ingots/copper");
	public static final TagKey<Item> GOLD_INGOTS = c("ingots/gold");
	public static final TagKey<Item> EMERALD_GEMS = c("gems/emerald");
	public static final TagKey<Item> DIAMOND_GEMS = c("gems/diamond");
	public static final TagKey<Item> LAPIS_GEMS = c("gems/lapis");
	public static final TagKey<Item> AMETHYST_GEMS = c("gems/amethyst");
	public static final TagKey<Item> RESIN_BRICKS = c("bricks/resin");

	private static TagKey<Item> c(String path) {
		return TagRegistration.ITEM_TAG.registerC(path);
	}
}
