// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.Matrix4f;

/**
 * Keeps only the matrix, whereas Minecraft's Transformation also gives its translation, rotations
 * and scale.
 */
public record Transformation(Matrix4f matrix) {
	public static final Transformation IDENTITY = new Transformation(new Matrix4f());

	public Matrix4f getMatrix() {
		return matrix;
	}
}
