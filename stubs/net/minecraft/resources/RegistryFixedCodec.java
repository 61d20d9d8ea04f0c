// Stand-in for Minecraft's RegistryFixedCodec.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

import net.minecraft.core.*;

public final class RegistryFixedCodec {
	public static <E> Codec<Holder<E>> create(ResourceKey<? extends Registry<E>> registryKey) {
		// The cast throws on other ops, where Minecraft returns a decode error.
		return new Codec<>((ops, holder) -> Identifier.CODEC.encodeStart(ops, holder.unwrapKey().orElseThrow().identifier()),
				(ops, json) -> ((RegistryOps) ops).registries().lookupOrThrow(registryKey).getOrThrow(ResourceKey.create(registryKey, Identifier.CODEC.parse(ops, json))));
	}
}
