// Stand-in for Minecraft's TextureAtlas: holds a sprite for each name it is asked for.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlas(Identifier location) {
	public TextureAtlasSprite missingSprite() {
		return new TextureAtlasSprite(Identifier.withDefaultNamespace("missingno"));
	}

	public TextureAtlasSprite getSprite(Identifier name) {
		return new TextureAtlasSprite(name);
	}
}
