// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.dispatch;

public enum BlockModelRotation {
	IDENTITY
}
