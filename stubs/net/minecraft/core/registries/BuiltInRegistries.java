// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("data_component_type")));
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("recipe_serializer")));
}
