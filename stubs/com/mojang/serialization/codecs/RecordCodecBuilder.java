// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
		return mapCodec(builder).codec();
	}

	public static final class Instance<O> {
		@SafeVarargs
		public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) {
			return new Fields<>(List.of(fields));
		}
	}

	/**
	 * Only two, three and five fields are handled, while DataFixerUpper's group goes up to
	 * sixteen.
	 */
	@SuppressWarnings("unchecked")
	public record Fields<O>(List<RecordCodecBuilder<O, ?>> fields) {
		public <A, B> MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
			return build(args -> function.apply((A) args[0], (B) args[1]));
		}

		public <A, B, C> MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
			return build(args -> function.apply((A) args[0], (B) args[1], (C) args[2]));
		}

		public <A, B, C, D, E> MapCodec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> function) {
			return build(args -> function.apply((A) args[0], (B) args[1], (C) args[2], (D) args[3], (E) args[4]));
		}

		private MapCodec<O> build(Function<Object[], O> constructor) {
			return new MapCodec<>((ops, value, object) -> fields.forEach(field -> ((RecordCodecBuilder<O, Object>) field).codec.encode(ops, field.getter.apply(value), object)),
					(ops, object) -> constructor.apply(fields.stream().map(field -> field.codec.decode(ops, object)).toArray()));
		}
	}
}
