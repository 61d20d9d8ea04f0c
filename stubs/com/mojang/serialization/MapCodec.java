// Stand-in for DataFixerUpper's MapCodec, reading and writing fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.*;

public record MapCodec<A>(Encoder<A> encoder, BiFunction<JsonOps, JsonObject, A> decoder) {
	public void encode(JsonOps ops, A value, JsonObject object) {
		encoder.encode(ops, value, object);
	}

	/**
	 * Returns the value itself, where DataFixerUpper's MapCodec gives a DataResult.
	 */
	public A decode(JsonOps ops, JsonObject object) {
		return decoder.apply(ops, object);
	}

	public <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return new MapCodec<>((ops, value, object) -> encode(ops, from.apply(value), object), (ops, object) -> to.apply(decode(ops, object)));
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(getter, this);
	}

	public Codec<A> codec() {
		return new Codec<>((ops, value) -> {
			JsonObject object = new JsonObject();
			encode(ops, value, object);
			return object;
		}, (ops, json) -> decode(ops, json.getAsJsonObject()));
	}

	public interface Encoder<A> {
		void encode(JsonOps ops, A value, JsonObject object);
	}
}
