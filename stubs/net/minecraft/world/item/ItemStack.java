// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

import org.jspecify.annotations.Nullable;

public record ItemStack(@Nullable Item getItem, int getCount, Map<DataComponentType<?>, Object> components) {
	/**
	 * The empty stack holds a null item here, where Minecraft's holds air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	public ItemStack(@Nullable Item item, int count) {
		this(item, count, new HashMap<>());
	}

	public boolean isEmpty() {
		return getItem == null || getCount <= 0;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && getItem.builtInRegistryHolder().is(tag);
	}

	@SuppressWarnings("unchecked")
	public <T> @Nullable T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> @Nullable T set(DataComponentType<T> type, T value) {
		return (T) components.put(type, value);
	}

	public ItemStack copyWithCount(int count) {
		return new ItemStack(getItem, count, new HashMap<>(components));
	}
}
