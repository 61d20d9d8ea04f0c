// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

public class ModelBakery {
	public static class InternerImpl implements ModelBaker.Interner {
	}
}
