// Stand-in for Minecraft's ComponentSerialization, of translatable texts only.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

public final class ComponentSerialization {
	/**
	 * The key is taken from getString, which holds the key in these stubs, while Minecraft's
	 * getString gives resolved text.
	 */
	public static final Codec<Component> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.STRING.fieldOf("translate").forGetter(Component::getString),
			TextColor.CODEC.optionalFieldOf("color").forGetter(component -> Optional.ofNullable(component.getStyle().getColor()))
	).apply(instance, (String key, Optional<TextColor> color) -> Component.translatable(key).setStyle(color.map(Style.EMPTY::withColor).orElse(Style.EMPTY))));
}
