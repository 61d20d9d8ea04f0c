// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.resources.Identifier;

public final class Util {
	/**
	 * A null id throws here, though Minecraft accepts null.
	 */
	public static String makeDescriptionId(String type, Identifier id) {
		return type + "." + id.namespace() + "." + id.path().replace('/', '.');
	}
}
