// Stand-in for Minecraft's Style, of a text colour only.
package net.minecraft.network.chat;

import org.jspecify.annotations.Nullable;

public record Style(@Nullable TextColor getColor) {
	public static final Style EMPTY = new Style(null);

	public Style withColor(TextColor color) {
		return new Style(color);
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}
}
