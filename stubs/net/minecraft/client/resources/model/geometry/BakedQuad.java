// Stand-in for Minecraft.
package net.minecraft.client.resources.model.geometry;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record BakedQuad(TextureAtlasSprite sprite, int tintIndex) {
}
