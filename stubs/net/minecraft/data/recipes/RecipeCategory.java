// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.Locale;

/**
 * Only TOOLS exists in this stub; Minecraft has more categories.
 */
public enum RecipeCategory {
	TOOLS;

	public String getFolderName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
