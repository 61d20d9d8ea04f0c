// Stand-in for Minecraft's CraftingInput.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class CraftingInput {
	private final List<ItemStack> items;

	private CraftingInput(List<ItemStack> items) {
		this.items = items;
	}

	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		return new CraftingInput(items);
	}

	public int size() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}
}
