// Stand-in for DataFixerUpper's Codec, reading and writing Gson JSON.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.Optional;
import java.util.function.*;

public record Codec<A>(BiFunction<JsonOps, A, JsonElement> encoder, BiFunction<JsonOps, JsonElement, A> decoder) {
	public static final Codec<String> STRING = new Codec<>((ops, value) -> new JsonPrimitive(value), (ops, json) -> json.getAsString());
	public static final Codec<Boolean> BOOL = new Codec<>((ops, value) -> new JsonPrimitive(value), (ops, json) -> json.getAsBoolean());

	/**
	 * Returns the JSON itself and throws on failure, where DataFixerUpper returns a DataResult;
	 * parse works the same way.
	 */
	public JsonElement encodeStart(JsonOps ops, A value) {
		return encoder.apply(ops, value);
	}

	public A parse(JsonOps ops, JsonElement json) {
		return decoder.apply(ops, json);
	}

	public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return new Codec<>((ops, value) -> encodeStart(ops, from.apply(value)), (ops, json) -> to.apply(parse(ops, json)));
	}

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((ops, value, object) -> object.add(name, encodeStart(ops, value)), (ops, object) -> {
			// A missing key throws here instead of giving an error result.
			if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
			return parse(ops, object.get(name));
		});
	}

	public MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>((ops, value, object) -> value.ifPresent(present -> object.add(name, encodeStart(ops, present))),
				(ops, object) -> Optional.ofNullable(object.get(name)).map(json -> parse(ops, json)));
	}
}
