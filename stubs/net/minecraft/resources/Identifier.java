// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

public record Identifier(String namespace, String path) {
	public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	/**
	 * This stub checks no characters, and ":x" keeps an empty namespace, while Minecraft throws on
	 * bad characters and reads ":x" as minecraft:x.
	 */
	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}

	public Identifier withPath(UnaryOperator<String> path) {
		return new Identifier(namespace, path.apply(this.path));
	}

	public Identifier withSuffix(String suffix) {
		return new Identifier(namespace, path + suffix);
	}

	public Identifier withPrefix(String prefix) {
		return new Identifier(namespace, prefix + path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
