// Stand-in for Fabric API's ConventionalItemTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.fabricmc.fabric.impl.tag.convention.v2.TagRegistration;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ConventionalItemTags {
	public static final TagKey<Item> QUARTZ_GEMS = TagRegistration.ITEM_TAG.registerC("gems/quartz");
	public static final TagKey<Item> IRON_INGOTS = TagRegistration.ITEM_TAG.registerC("ingots/iron");
	public static final TagKey<Item> NETHERITE_INGOTS = TagRegistration.ITEM_TAG.registerC("ingots/netherite");
	public static final TagKey<Item> COPPER_INGOTS = TagRegistration.ITEM_TAG.registerC("ingots/copper");
	public static final TagKey<Item> GOLD_INGOTS = TagRegistration.ITEM_TAG.registerC("ingots/gold");
	public static final TagKey<Item> EMERALD_GEMS = TagRegistration.ITEM_TAG.registerC("gems/emerald");
	public static final TagKey<Item> DIAMOND_GEMS = TagRegistration.ITEM_TAG.registerC("gems/diamond");
	public static final TagKey<Item> LAPIS_GEMS = TagRegistration.ITEM_TAG.registerC("gems/lapis");
	public static final TagKey<Item> AMETHYST_GEMS = TagRegistration.ITEM_TAG.registerC("gems/amethyst");
	public static final TagKey<Item> RESIN_BRICKS = TagRegistration.ITEM_TAG.registerC("bricks/resin");
}
