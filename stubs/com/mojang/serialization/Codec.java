// Stand-in for DataFixerUpper's Codec, reading and writing Gson JSON.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.Optional;
import java.util.function.*;

public interface Codec<A> {
	Codec<String> STRING = of((ops, value) -> new JsonPrimitive(value), (ops, json) -> json.getAsString());
	Codec<Boolean> BOOL = of((ops, value) -> new JsonPrimitive(value), (ops, json) -> json.getAsBoolean());

	JsonElement encodeStart(JsonOps ops, A value);

	A parse(JsonOps ops, JsonElement json);

	static <A> Codec<A> of(BiFunction<JsonOps, A, JsonElement> encoder, BiFunction<JsonOps, JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encodeStart(JsonOps ops, A value) {
				return encoder.apply(ops, value);
			}

			@Override
			public A parse(JsonOps ops, JsonElement json) {
				return decoder.apply(ops, json);
			}
		};
	}

	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return of((ops, value) -> encodeStart(ops, from.apply(value)), (ops, json) -> to.apply(parse(ops, json)));
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((ops, value, object) -> object.add(name, encodeStart(ops, value)), (ops, object) -> {
			if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
			return parse(ops, object.get(name));
		});
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of((ops, value, object) -> value.ifPresent(present -> object.add(name, encodeStart(ops, present))),
				(ops, object) -> Optional.ofNullable(object.get(name)).map(json -> parse(ops, json)));
	}
}
