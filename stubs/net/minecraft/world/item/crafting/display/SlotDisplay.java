// Stand-in for Minecraft.
package net.minecraft.world.item.crafting.display;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public interface SlotDisplay {
	record Composite(List<SlotDisplay> contents) implements SlotDisplay {
	}

	record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {
	}

	record ItemSlotDisplay(Item item) implements SlotDisplay {
	}

	record TagSlotDisplay(TagKey<Item> tag) implements SlotDisplay {
	}
}
