// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;

public final class Registries {
	public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("item"));
	public static final ResourceKey<Registry<Recipe<?>>> RECIPE = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("recipe"));
}
