// Stand-in for Minecraft's ResolvedModel.
package net.minecraft.client.resources.model;

public interface ResolvedModel {
}
