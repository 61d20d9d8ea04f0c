// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf {
	/**
	 * The buffer is fixed at 64 KiB and throws when full, unlike Minecraft's, which grows.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private final HolderLookup.Provider registries;
	private int readerIndex;

	public RegistryFriendlyByteBuf(HolderLookup.Provider registries) {
		this.registries = registries;
	}

	public HolderLookup.Provider registryAccess() {
		return registries;
	}

	public void writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
	}

	public boolean readBoolean() {
		return bytes.get(readerIndex++) != 0;
	}

	/**
	 * This stub prefixes a 4-byte length and sets no size limit, unlike Minecraft, which writes a
	 * VarInt length and rejects overlong strings.
	 */
	public void writeUtf(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		bytes.putInt(utf.length).put(utf);
	}

	public String readUtf() {
		int length = bytes.getInt(readerIndex);
		String value = new String(bytes.array(), readerIndex + 4, length, StandardCharsets.UTF_8);
		readerIndex += 4 + length;
		return value;
	}
}
