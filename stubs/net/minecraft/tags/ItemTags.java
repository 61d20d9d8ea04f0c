// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
	/**
	 * Only BUNDLES is defined in this stub.
	 */
	public static final TagKey<Item> BUNDLES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("bundles"));
}
