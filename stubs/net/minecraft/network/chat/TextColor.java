// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;

public record TextColor(int value) {
	/**
	 * Only hex text is handled here, unlike Minecraft, which also reads and writes colour names.
	 */
	public static final Codec<TextColor> CODEC = Codec.STRING.xmap(text -> fromRgb(Integer.parseInt(text.substring(1), 16)), color -> String.format("#%06X", color.value));

	public static TextColor fromRgb(int rgb) {
		return new TextColor(rgb & 0xFFFFFF);
	}

	public int getValue() {
		return value;
	}
}
