// Stand-in for Minecraft's ItemTransform.
package net.minecraft.client.resources.model.cuboid;

import org.joml.Vector3f;

public record ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
}
