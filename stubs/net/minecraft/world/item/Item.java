// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
	public Holder.Reference<Item> builtInRegistryHolder() {
		return BuiltInRegistries.ITEM.wrapAsHolder(this);
	}

	public interface TooltipContext {
	}
}
