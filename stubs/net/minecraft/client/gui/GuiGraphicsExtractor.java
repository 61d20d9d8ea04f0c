// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.*;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<Blit> blits = new ArrayList<>();

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
		blitSprite(pipeline, sprite, x, y, width, height, -1);
	}

	/**
	 * Only the sprite and colour of each call are recorded in blits; Minecraft draws the sprite at
	 * the given position and size.
	 */
	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
		blits.add(new Blit(sprite, color));
	}

	public record Blit(Identifier sprite, int color) {
	}
}
