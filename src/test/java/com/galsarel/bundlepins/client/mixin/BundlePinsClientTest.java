/*
 * Tests the client mixins by calling their handler methods directly on plain objects and
 * subclasses, with lambdas standing in for each wrapped Operation. layers runs the model-layer
 * handler with an original that adds a null layer, so "bundle" in its output marks the original
 * and a sprite name marks a pin layer. The tests cover the pin model and its reload, the tooltip
 * name line, the hand-off of the pin, the tinted fullness bar and the raised selected item.
 */
package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.*;
import com.galsarel.bundlepins.client.BundlePinsClient;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.lang.reflect.*;
import java.util.*;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.BundleContents;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * No mixin is applied: the handlers are called on subclasses standing for the mixed-in targets.
 */
class BundlePinsClientTest {
	/**
	 * Subclasses of the tooltip mixins stand in for the vanilla classes they target; each
	 * constructor sets the pin through the holder setter.
	 */
	static class Tooltip extends BundleTooltipMixin implements TooltipComponent {
		Tooltip(Holder<BundlePin> pin) {
			bundlePins$bundlePin(pin);
		}
	}

	static class ClientTooltip extends BundleTooltipComponentMixin implements ClientTooltipComponent {
		ClientTooltip(Holder<BundlePin> pin) {
			bundlePins$bundlePin(pin);
		}
	}

	static final Holder<BundlePin> IRON = Game.pin(BundlePins.IRON);

	/**
	 * Takes the first declared method with that name and invokes it with no receiver, so it serves
	 * only static handlers; it makes private ones accessible first.
	 */
	static Object callStatic(Class<?> mixin, String handler, Object... args) {
		try {
			Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
			method.setAccessible(true);
			return method.invoke(null, args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static List<Object> layers(ItemStack stack) {
		ItemStackRenderState state = new ItemStackRenderState();
		// The Operation adds a null layer and returns null either way; the ternary only makes the
		// lambda an expression that returns Void.
		new ItemModelResolverMixin().bundlepins$addPinLayer(null, state, stack, null, null, null, null, 0, args -> state.layers.add(null) ? null : null);
		// Null layers become "bundle"; every other layer is named by the sprite of its first quad.
		return state.layers.stream().map(layer -> layer == null ? "bundle" : layer.quads().get(0).sprite().name()).toList();
	}

	@Test
	void drawsThePinOverTheBundleTillAReload() {
		ItemStack bundle = Game.pinned(BundlePins.IRON);
		assertEquals(List.of("bundle", BundlePins.id("bundle_pins/iron")), layers(bundle));
		// Once the bundle has contents, the same pin is expected to draw its iron_open sprite
		// instead of iron.
		bundle.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(List.of(ItemStack.EMPTY), 0));
		assertEquals(List.of("bundle", BundlePins.id("bundle_pins/iron_open")), layers(bundle));
		assertEquals(List.of("bundle"), layers(new ItemStack(Items.BUNDLE, 1)));

		ItemModel model = BundlePinsClient.getModel(IRON);
		// getModel returns the same model for a pin until client resources reload, and a new one
		// after the reload.
		assertSame(model, BundlePinsClient.getModel(IRON));
		ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).reload(null);
		assertNotSame(model, BundlePinsClient.getModel(IRON));
	}

	@Test
	void namesThePinAndHandsItToTheTooltip() {
		List<Component> lines = new ArrayList<>(List.of(Component.translatable("bundle"), Component.translatable("fullness")));
		ItemTooltipCallback.EVENT.invoker().getTooltip(Game.pinned(BundlePins.IRON), null, null, lines);
		// lines.get(2) is read after both calls, so the expected list is the name inserted at
		// index 1 with "fullness" pushed to index 2; the unpinned stack adds nothing.
		ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(Items.BUNDLE, 1), null, null, lines);
		assertEquals(List.of(lines.get(0), IRON.value().name(), lines.get(2)), lines);

		Tooltip data = new Tooltip(null);
		// The data starts without a pin and gets IRON from the pinned stack; the handOnPin call
		// then copies it to the client component.
		new BundleItemMixin().bundlepins$setTooltipPin(Optional.of(data), Game.pinned(BundlePins.IRON));
		ClientTooltip component = new ClientTooltip(null);
		callStatic(ClientTooltipComponentMixin.class, "bundlepins$handOnPin", component, data);
		assertSame(IRON, component.bundlePins$bundlePin());
		// These three checks show that equality holds only when the flag is true and the pins
		// match.
		assertTrue(data.bundlepins$equals(true, new Tooltip(IRON)));
		assertFalse(data.bundlepins$equals(true, new Tooltip(Game.pin(BundlePins.GOLD))));
		assertFalse(data.bundlepins$equals(false, new Tooltip(IRON)));

		// The image goes after the name line, only with a pin and two lines.
		assertEquals(List.of(2, 1, 1), List.of(List.of(data, data), List.of(data), List.of(data, new Tooltip(null))).stream()
				.map(list -> callStatic(GuiGraphicsExtractorMixin.class, "bundlepins$shiftTooltipData", 1, list, list.get(list.size() - 1))).toList());
	}

	@Test
	void tintsTheFullnessBarAndRaisesTheSelectedItem() throws ReflectiveOperationException {
		// Applied, the shadow fields hold the vanilla fill and full sprites; the border is another one.
		List<Identifier> sprites = List.of(Identifier.parse("fill"), Identifier.parse("full"), Identifier.parse("border"));
		// The private static fields are set by reflection because nothing fills them while the
		// mixin is not applied.
		for (int i = 0; i < 2; i++) {
			Field field = BundleTooltipComponentMixin.class.getDeclaredField(i == 0 ? "PROGRESSBAR_FILL_SPRITE" : "PROGRESSBAR_FULL_SPRITE");
			field.setAccessible(true);
			field.set(null, sprites.get(i));
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		// Stands in for the vanilla bar drawing: it sends each of the three sprites through the
		// bar handler, whose original blits the sprite at index 2 of its arguments.
		Operation<Void> drawBars = args -> {
			for (Identifier sprite : sprites) {
				callStatic(BundleTooltipComponentMixin.class, "bundlepins$drawColoredProgressBar", graphics, null, sprite, 0, 0, 0, 0, (Operation<Void>) original -> {
					graphics.blitSprite(null, (Identifier) original[2], 0, 0, 0, 0);
					return null;
				});
			}
			return null;
		};
		// The iron pin has a bar colour; the plain pin built next has none.
		new ClientTooltip(IRON).bundlepins$withDrawnPin(null, 0, 0, 0, 0, graphics, drawBars);
		ClientTooltip colourless = new ClientTooltip(new Holder.Reference<>(BundlePins.of("plain"), new BundlePin(BundlePins.id("plain"), Component.translatable("plain"), Optional.empty())));
		colourless.bundlepins$withDrawnPin(null, 0, 0, 0, 0, graphics, drawBars);
		List<Identifier> drawn = new ArrayList<>(List.of(BundlePinsClient.BUNDLE_PROGRESS_BAR_FILL_TEXTURE, BundlePinsClient.BUNDLE_PROGRESS_BAR_FULL_TEXTURE, sprites.get(2)));
		drawn.addAll(sprites);
		// With the iron pin, the fill and full sprites are swapped for the mod's textures and the
		// border stays; the colourless pin draws all three unchanged.
		assertEquals(drawn, graphics.blits.stream().map(GuiGraphicsExtractor.Blit::sprite).toList());
		// The two swapped sprites are tinted 0xFFECECEC, the iron colour ECECEC at full alpha;
		// every other blit keeps -1, which is 0xFFFFFFFF.
		assertEquals(List.of(0xFFECECEC, 0xFFECECEC, -1, -1, -1, -1), graphics.blits.stream().map(GuiGraphicsExtractor.Blit::color).toList());

		// Any pin, even one without a colour, moves the selected-item tooltip up by 10, from 30 to
		// 20; without a pin 30 comes back unchanged.
		assertEquals(20, colourless.bundlepins$shiftSelectedItemTooltip(30));
		assertEquals(30, new ClientTooltip(null).bundlepins$shiftSelectedItemTooltip(30));
	}
}
