// Stand-in for DataFixerUpper's MapCodec, reading and writing fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.*;

public interface MapCodec<A> {
	void encode(JsonOps ops, A value, JsonObject object);

	A decode(JsonOps ops, JsonObject object);

	static <A> MapCodec<A> of(Encoder<A> encoder, BiFunction<JsonOps, JsonObject, A> decoder) {
		return new MapCodec<>() {
			@Override
			public void encode(JsonOps ops, A value, JsonObject object) {
				encoder.encode(ops, value, object);
			}

			@Override
			public A decode(JsonOps ops, JsonObject object) {
				return decoder.apply(ops, object);
			}
		};
	}

	default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return of((ops, value, object) -> encode(ops, from.apply(value), object), (ops, object) -> to.apply(decode(ops, object)));
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(getter, this);
	}

	default Codec<A> codec() {
		return Codec.of((ops, value) -> {
			JsonObject object = new JsonObject();
			encode(ops, value, object);
			return object;
		}, (ops, json) -> decode(ops, json.getAsJsonObject()));
	}

	interface Encoder<A> {
		void encode(JsonOps ops, A value, JsonObject object);
	}
}
