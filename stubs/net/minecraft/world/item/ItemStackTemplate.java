// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;

public record ItemStackTemplate(Holder<Item> item, int count, DataComponentPatch components) {
}
