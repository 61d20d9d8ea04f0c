// Stand-in for Fabric API.
package net.fabricmc.fabric.impl.tag.convention.v2;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record TagRegistration<T>(ResourceKey<Registry<T>> registryKey) {
	public static final TagRegistration<Item> ITEM_TAG = new TagRegistration<>(Registries.ITEM);

	public TagKey<T> registerC(String path) {
		return TagKey.create(registryKey, Identifier.fromNamespaceAndPath("c", path));
	}
}
