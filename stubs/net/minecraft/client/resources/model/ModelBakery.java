// Stand-in for Minecraft's ModelBakery.
package net.minecraft.client.resources.model;

public class ModelBakery {
	public static class InternerImpl implements ModelBaker.Interner {
	}
}
