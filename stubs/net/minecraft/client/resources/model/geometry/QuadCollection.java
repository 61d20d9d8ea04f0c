// Stand-in for Minecraft.
package net.minecraft.client.resources.model.geometry;

import java.util.List;

public record QuadCollection(List<BakedQuad> quads) {
}
