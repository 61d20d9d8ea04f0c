// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public interface Recipe<T> {
	/**
	 * Unlike Minecraft's dispatch codec, a missing or unknown "type" throws here instead of giving
	 * an error result, and encoding always builds a JsonObject whatever ops is passed.
	 */
	@SuppressWarnings("unchecked")
	Codec<Recipe<?>> CODEC = new Codec<>((ops, recipe) -> {
		JsonObject object = new JsonObject();
		object.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
		((MapCodec<Recipe<?>>) recipe.getSerializer().codec()).encode(ops, recipe, object);
		return object;
	}, (ops, json) -> BuiltInRegistries.RECIPE_SERIALIZER.get(Identifier.parse(json.getAsJsonObject().get("type").getAsString()))
			.orElseThrow().value().codec().decode(ops, json.getAsJsonObject()));

	boolean matches(T input, Level level);

	ItemStack assemble(T input);

	RecipeSerializer<? extends Recipe<T>> getSerializer();

	List<RecipeDisplay> display();

	PlacementInfo placementInfo();

	record CommonInfo(boolean showNotification) {
		public static final MapCodec<CommonInfo> MAP_CODEC = Codec.BOOL.fieldOf("show_notification").xmap(CommonInfo::new, CommonInfo::showNotification);
		public static final StreamCodec<RegistryFriendlyByteBuf, CommonInfo> STREAM_CODEC = StreamCodec.of((buffer, info) -> buffer.writeBoolean(info.showNotification()), buffer -> new CommonInfo(buffer.readBoolean()));
	}
}
