// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

import org.jspecify.annotations.Nullable;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final @Nullable Item item;
	private final int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(@Nullable Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public @Nullable Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && item.builtInRegistryHolder().is(tag);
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
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}
}
