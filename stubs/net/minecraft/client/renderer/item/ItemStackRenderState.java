// Stand-in for Minecraft's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.client.resources.model.geometry.QuadCollection;

public class ItemStackRenderState {
	public final List<QuadCollection> layers = new ArrayList<>();
}
