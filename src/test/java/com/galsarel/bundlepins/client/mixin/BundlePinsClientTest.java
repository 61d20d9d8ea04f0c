package com.galsarel.bundlepins.client.mixin;

import com.galsarel.bundlepins.*;
import com.galsarel.bundlepins.client.BundlePinsClient;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.lang.reflect.*;
import java.util.*;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Blit;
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
 * No mixin is applied here: the handlers are called as the game would call them, on subclasses
 * that stand for their targets with the mixin applied.
 */
class BundlePinsClientTest {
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

	static Object callStatic(Class<?> mixin, String handler, Object... args) {
		try {
			Method method = List.of(mixin.getDeclaredMethods()).stream().filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
			method.setAccessible(true);
			return method.invoke(null, args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static List<Object> layers(ItemStack stack) {
		ItemStackRenderState state = new ItemStackRenderState();
		new ItemModelResolverMixin().bundlepins$addPinLayer(null, state, stack, null, null, null, null, 0, args -> state.layers.add(null) ? null : null);
		return state.layers.stream().map(layer -> layer == null ? "bundle" : layer.quads().get(0).sprite().name()).toList();
	}

	@Test
	void drawsThePinOverTheBundleTillAReload() {
		ItemStack bundle = Game.pinned(BundlePins.IRON);
		assertEquals(List.of("bundle", BundlePins.id("bundle_pins/iron")), layers(bundle));
		bundle.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(List.of(bundle), 0));
		assertEquals(List.of("bundle", BundlePins.id("bundle_pins/iron_open")), layers(bundle));
		assertEquals(List.of("bundle"), layers(new ItemStack(Items.BUNDLE, 1)));

		ItemModel model = BundlePinsClient.getModel(IRON);
		assertSame(model, BundlePinsClient.getModel(IRON));
		ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).reload(null);
		assertNotSame(model, BundlePinsClient.getModel(IRON));
	}

	@Test
	void namesThePinAndHandsItToTheTooltip() {
		List<Component> lines = new ArrayList<>(List.of(Component.translatable("item.minecraft.bundle"), Component.translatable("fullness")));
		ItemTooltipCallback.EVENT.invoker().getTooltip(Game.pinned(BundlePins.IRON), null, null, lines);
		ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(Items.BUNDLE, 1), null, null, lines);
		assertEquals(List.of(lines.get(0), IRON.value().name(), lines.get(2)), lines);

		Tooltip data = new Tooltip(null);
		new BundleItemMixin().bundlepins$setTooltipPin(Optional.of(data), Game.pinned(BundlePins.IRON));
		ClientTooltip component = new ClientTooltip(null);
		assertSame(component, callStatic(ClientTooltipComponentMixin.class, "bundlepins$handOnPin", component, data));
		assertSame(IRON, component.bundlePins$bundlePin());

		assertTrue(data.bundlepins$equals(true, new Tooltip(IRON)));
		assertFalse(data.bundlepins$equals(true, new Tooltip(Game.pin(BundlePins.GOLD))));
		assertFalse(data.bundlepins$equals(false, new Tooltip(IRON)));

		Tooltip pinned = new Tooltip(IRON);
		assertEquals(2, callStatic(GuiGraphicsExtractorMixin.class, "bundlepins$shiftTooltipData", 1, List.of(pinned, pinned), pinned));
		assertEquals(1, callStatic(GuiGraphicsExtractorMixin.class, "bundlepins$shiftTooltipData", 1, List.of(pinned), pinned));
		assertEquals(1, callStatic(GuiGraphicsExtractorMixin.class, "bundlepins$shiftTooltipData", 1, List.of(pinned, pinned), new Tooltip(null)));
	}

	@Test
	void tintsTheFullnessBarAndRaisesTheSelectedItem() throws ReflectiveOperationException {
		// Applied, the shadow fields hold the vanilla sprites; the border is another sprite.
		Identifier fill = Identifier.withDefaultNamespace("fill"), full = Identifier.withDefaultNamespace("full"), border = Identifier.withDefaultNamespace("border");
		for (Field field : List.of(BundleTooltipComponentMixin.class.getDeclaredField("PROGRESSBAR_FILL_SPRITE"), BundleTooltipComponentMixin.class.getDeclaredField("PROGRESSBAR_FULL_SPRITE"))) {
			field.setAccessible(true);
			field.set(null, field.getName().contains("FILL") ? fill : full);
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		Operation<Void> original = args -> {
			graphics.blitSprite(null, (Identifier) args[2], 0, 0, 0, 0);
			return null;
		};
		Operation<Void> drawBars = args -> {
			List.of(fill, full, border).forEach(sprite -> callStatic(BundleTooltipComponentMixin.class, "bundlepins$drawColoredProgressBar", graphics, null, sprite, 0, 0, 0, 0, original));
			return null;
		};
		new ClientTooltip(IRON).bundlepins$withDrawnPin(null, 0, 0, 0, 0, graphics, drawBars);
		ClientTooltip colourless = new ClientTooltip(new Holder.Reference<>(BundlePins.of("plain"), new BundlePin(BundlePins.id("plain"), Component.translatable("plain"), Optional.empty())));
		colourless.bundlepins$withDrawnPin(null, 0, 0, 0, 0, graphics, drawBars);
		drawBars.call();
		assertEquals(List.of(BundlePinsClient.BUNDLE_PROGRESS_BAR_FILL_TEXTURE, BundlePinsClient.BUNDLE_PROGRESS_BAR_FULL_TEXTURE, border, fill, full, border, fill, full, border),
				graphics.blits.stream().map(Blit::sprite).toList());
		assertEquals(List.of(0xFFECECEC, 0xFFECECEC, -1, -1, -1, -1, -1, -1, -1), graphics.blits.stream().map(Blit::color).toList());

		assertEquals(20, colourless.bundlepins$shiftSelectedItemTooltip(30));
		assertEquals(30, new ClientTooltip(null).bundlepins$shiftSelectedItemTooltip(30));
	}
}
