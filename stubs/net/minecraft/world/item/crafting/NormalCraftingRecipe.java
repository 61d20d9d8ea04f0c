// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import org.jspecify.annotations.Nullable;

public abstract class NormalCraftingRecipe implements CraftingRecipe {
	protected final Recipe.CommonInfo commonInfo;
	protected final CraftingRecipe.CraftingBookInfo bookInfo;
	private @Nullable PlacementInfo placementInfo;

	protected NormalCraftingRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo bookInfo) {
		this.commonInfo = commonInfo;
		this.bookInfo = bookInfo;
	}

	protected abstract PlacementInfo createPlacementInfo();

	@Override
	public PlacementInfo placementInfo() {
		if (placementInfo == null) placementInfo = createPlacementInfo();
		return placementInfo;
	}
}
