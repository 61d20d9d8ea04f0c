// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.client.resources.model.geometry.QuadCollection;

public class ItemStackRenderState {
	public final List<QuadCollection> layers = new ArrayList<>();
}
