// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.component.BundleContents;

public final class DataComponents {
	/**
	 * Codec-less, unlike Minecraft's.
	 */
	public static final DataComponentType<BundleContents> BUNDLE_CONTENTS = DataComponentType.<BundleContents>builder().build();
}
