// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.conditional;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.BundleContents;

public class BundleHasSelectedItem {
	public boolean get(ItemStack stack, ClientLevel level, ItemOwner owner, int seed, ItemDisplayContext displayContext) {
		BundleContents contents = stack.get(DataComponents.BUNDLE_CONTENTS);
		return contents != null && contents.selectedItem() != -1;
	}
}
