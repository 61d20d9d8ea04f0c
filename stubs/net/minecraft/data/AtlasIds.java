// Stand-in for Minecraft.
package net.minecraft.data;

import net.minecraft.resources.Identifier;

public final class AtlasIds {
	public static final Identifier BLOCKS = Identifier.withDefaultNamespace("blocks");
	public static final Identifier ITEMS = Identifier.withDefaultNamespace("items");
}
