// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.core.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.*;

public final class ByteBufCodecs {
	public static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registryKey) {
		// Writes the holder's identifier as text, where Minecraft writes its numeric registry id.
		return StreamCodec.of((buffer, holder) -> buffer.writeUtf(holder.unwrapKey().orElseThrow().identifier().toString()),
				buffer -> buffer.registryAccess().lookupOrThrow(registryKey).getOrThrow(ResourceKey.create(registryKey, Identifier.parse(buffer.readUtf()))));
	}
}
