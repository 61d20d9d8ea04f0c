// Stand-in for Minecraft's ComponentSerialization.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public final class ComponentSerialization {
	public static final Codec<Component> CODEC = Codec.of((ops, component) -> {
		JsonObject object = new JsonObject();
		object.addProperty("translate", component.getString());
		if (component.getStyle().getColor() != null) object.add("color", TextColor.CODEC.encodeStart(ops, component.getStyle().getColor()));
		return object;
	}, (ops, json) -> {
		JsonObject object = json.getAsJsonObject();
		Style style = object.has("color") ? Style.EMPTY.withColor(TextColor.CODEC.parse(ops, object.get("color"))) : Style.EMPTY;
		return Component.translatable(object.get("translate").getAsString()).setStyle(style);
	});
}
