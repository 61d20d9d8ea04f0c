// Stand-in for Minecraft.
package net.minecraft.client.resources.model.cuboid;

import org.joml.Vector3f;

public record ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
}
