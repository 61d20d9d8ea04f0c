/*
 * Sets up the client side of bundle pins: a pinned stack's tooltip gains the pin's name, and each
 * pin gets an item model baked on demand from its own textures. getModel bakes a closed and an
 * open flat item model through a throwaway ModelBaker that only resolves sprites from the item
 * atlas. It then wraps both in a model that picks one by whether the bundle has a selected item.
 * Finished models are kept in MODEL_CACHE, which getModel fills and a client resource reload
 * listener empties, so the next request after a reload bakes against the new atlases.
 */
package com.galsarel.bundlepins.client;

import com.galsarel.bundlepins.BundlePin;
import com.galsarel.bundlepins.BundlePins;
import com.mojang.math.Transformation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.dispatch.BlockModelRotation;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.renderer.item.ConditionalItemModel;
import net.minecraft.client.renderer.item.CuboidItemModelWrapper;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ModelRenderProperties;
import net.minecraft.client.renderer.item.properties.conditional.BundleHasSelectedItem;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelDebugName;
import net.minecraft.client.resources.model.ResolvedModel;
import net.minecraft.client.resources.model.cuboid.ItemModelGenerator;
import net.minecraft.client.resources.model.cuboid.ItemTransform;
import net.minecraft.client.resources.model.cuboid.ItemTransforms;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.client.resources.model.sprite.MaterialBaker;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.core.Holder;
import net.minecraft.data.AtlasIds;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManager;

import org.joml.Vector3f;
import org.jspecify.annotations.Nullable;

public class BundlePinsClient implements ClientModInitializer {
	public static final Identifier BUNDLE_PROGRESS_BAR_FILL_TEXTURE = BundlePins.id("container/bundle/bundle_progressbar_fill");
	public static final Identifier BUNDLE_PROGRESS_BAR_FULL_TEXTURE = BundlePins.id("container/bundle/bundle_progressbar_full");

	/**
	 * Nine transforms in the order the ItemTransforms constructor takes them, each given as
	 * rotation in degrees, translation and scale. Translations are written in pixels and
	 * multiplied by 0.0625 to get block units, so 3 pixels become 0.1875.
	 */
	private static final ItemTransforms ITEM_TRANSFORMS = new ItemTransforms(
		new ItemTransform(new Vector3f(0.0f, 0.0f, 0.0f), new Vector3f(0.0f, 3.0f, 1.0f).mul(0.0625f), new Vector3f(0.55f, 0.55f, 0.55f)),
		new ItemTransform(new Vector3f(0.0f, 0.0f, 0.0f), new Vector3f(0.0f, 3.0f, 1.0f).mul(0.0625f), new Vector3f(0.55f, 0.55f, 0.55f)),
		new ItemTransform(new Vector3f(0.0f, -90.0f, 25.0f), new Vector3f(1.13f, 3.2f, 1.13f).mul(0.0625f), new Vector3f(0.68f, 0.68f, 0.68f)),
		new ItemTransform(new Vector3f(0.0f, -90.0f, 25.0f), new Vector3f(1.13f, 3.2f, 1.13f).mul(0.0625f), new Vector3f(0.68f, 0.68f, 0.68f)),
		new ItemTransform(new Vector3f(0.0f, 180.0f, 0.0f), new Vector3f(0.0f, 13.0f, 7.0f).mul(0.0625f), new Vector3f(1.0f, 1.0f, 1.0f)),
		new ItemTransform(new Vector3f(0.0f, 0.0f, 0.0f), new Vector3f(0.0f, 0.0f, 16.0f).mul(0.0625f), new Vector3f(1.0f, 1.0f, 1.0f)),
		new ItemTransform(new Vector3f(0.0f, 0.0f, 0.0f), new Vector3f(0.0f, 2.0f, 0.0f).mul(0.0625f), new Vector3f(0.5f, 0.5f, 0.5f)),
		new ItemTransform(new Vector3f(0.0f, 180.0f, 0.0f), new Vector3f(0.0f, 0.0f, 0.0f).mul(0.0625f), new Vector3f(1.0f, 1.0f, 1.0f)),
		new ItemTransform(new Vector3f(0.0f, 180.0f, 0.0f), new Vector3f(0.0f, 0.0f, 0.0f).mul(0.0625f), new Vector3f(1.0f, 1.0f, 1.0f))
	);

	/**
	 * Maps each pin to its baked model. It is a plain HashMap, so every read, write and clear here
	 * happens inside synchronized (MODEL_CACHE).
	 */
	private static final Map<Holder<BundlePin>, ItemModel> MODEL_CACHE = new HashMap<>();

	@Override
	public void onInitializeClient() {
		// A pinned stack's tooltip shows the pin's name as its second line.
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			// Null when the stack carries no pin component, in which case the tooltip is left as
			// it is.
			Holder<BundlePin> pin = stack.get(BundlePins.DATA_COMPONENT_TYPE);
			if (pin != null) {
				// Inserting at index 1 puts the name right under the first line, and it needs the
				// list to hold at least one line already.
				lines.add(1, pin.value().name());
			}
		});

		ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
			@Override
			public void onResourceManagerReload(ResourceManager resourceManager) {
				synchronized (MODEL_CACHE) {
					// Cached models hold sprites from the atlases of the previous load, so they
					// are dropped here and rebuilt lazily by getModel.
					MODEL_CACHE.clear();
				}
			}

			@Override
			public Identifier getFabricId() {
				return BundlePins.id("model_cache_clearer");
			}
		});
	}

	/**
	 * Returns the cached model for the pin, or bakes and caches a new one. The lookup and the
	 * store are separate locked sections with the baking between them unlocked, so two callers
	 * asking for the same uncached pin may each bake a model, and the later put replaces the
	 * earlier one.
	 */
	public static ItemModel getModel(Holder<BundlePin> bundlePin) {
		synchronized (MODEL_CACHE) {
			if (MODEL_CACHE.containsKey(bundlePin)) {
				return MODEL_CACHE.get(bundlePin);
			}
		}

		// The block atlas only supplies the missing sprite used as a fallback; pin textures are
		// looked up in the item atlas.
		TextureAtlas blockAtlas = Minecraft.getInstance().getAtlasManager().getAtlasOrThrow(AtlasIds.BLOCKS);
		TextureAtlas itemAtlas = Minecraft.getInstance().getAtlasManager().getAtlasOrThrow(AtlasIds.ITEMS);

		MaterialBaker materialBaker = new MaterialBaker() {
			private final Material.Baked blockMissing = new Material.Baked(blockAtlas.missingSprite(), false);
			// Memoizes one baked material per Material for this call. If bakerFunction returned
			// null, computeIfAbsent would record nothing and get would answer with the missing
			// sprite.
			private final Map<Material, Material.@Nullable Baked> bakedMaterials = new ConcurrentHashMap<>();
			private final Function<Material, Material.@Nullable Baked> bakerFunction = material ->
				new Material.Baked(itemAtlas.getSprite(material.sprite()), material.forceTranslucent());

			@Override
			public Material.Baked get(Material material, ModelDebugName debugName) {
				Material.Baked baked = bakedMaterials.computeIfAbsent(material, bakerFunction);
				if (baked == null) {
					return blockMissing;
				} else {
					return baked;
				}
			}

			@Override
			public Material.Baked reportMissingReference(String text, ModelDebugName debugName) {
				return blockMissing;
			}
		};
		ModelBaker.Interner interner = new ModelBakery.InternerImpl();

		// A minimal baker for flat item geometry: it serves materials, the interner and shared
		// operations. Model lookups and missing block parts throw IllegalArgumentException, so
		// geometry that needs another model fails loudly.
		ModelBaker baker = new ModelBaker() {
			private final Map<ModelBaker.SharedOperationKey<Object>, Object> operationCache = new ConcurrentHashMap<>();
			// Each shared operation is computed once per key against this baker. Because every
			// getModel call makes a fresh baker, this cache lasts for a single bake only.
			private final Function<ModelBaker.SharedOperationKey<Object>, Object> cacheComputeFunction = key -> key.compute(this);

			@Override
			public BlockStateModelPart missingBlockModelPart() {
				throw new IllegalArgumentException("Did not expect missingBlockModelPart to be called");
			}

			@Override
			public MaterialBaker materials() {
				return materialBaker;
			}

			@Override
			public ModelBaker.Interner interner() {
				return interner;
			}

			@Override
			public ResolvedModel getModel(Identifier key) {
				throw new IllegalArgumentException("Did not expect getModel to be called");
			}

			@Override
			@SuppressWarnings("unchecked")
			public <T> T compute(ModelBaker.SharedOperationKey<T> key) {
				// Keys of every result type share one Object-valued map, and the unchecked cast
				// back to T relies on each key producing its own type.
				return (T) operationCache.computeIfAbsent((ModelBaker.SharedOperationKey<Object>) key, cacheComputeFunction);
			}
		};

		// Builds quads from the single layer0 texture. The debug name supplier returns an empty
		// string.
		QuadCollection closedModel = ItemModelGenerator.bake(
				new TextureSlots(Map.of("layer0", getMaterial(bundlePin, false))),
				baker,
				BlockModelRotation.IDENTITY,
				() -> ""
		);
		QuadCollection openModel = ItemModelGenerator.bake(
				new TextureSlots(Map.of("layer0", getMaterial(bundlePin, true))),
				baker,
				BlockModelRotation.IDENTITY,
				() -> ""
		);

		// Both variants share the render properties of the closed texture.
		ModelRenderProperties renderProperties = new ModelRenderProperties(false, baker.materials().get(getMaterial(bundlePin, false), () -> ""), ITEM_TRANSFORMS);

		// Shows the open texture while the bundle has a selected item, otherwise the closed one.
		ConditionalItemModel model = new ConditionalItemModel(
				new BundleHasSelectedItem(),
				new CuboidItemModelWrapper(List.of(), openModel, renderProperties, Transformation.IDENTITY.getMatrix()),
				new CuboidItemModelWrapper(List.of(), closedModel, renderProperties, Transformation.IDENTITY.getMatrix())
		);

		synchronized (MODEL_CACHE) {
			MODEL_CACHE.put(bundlePin, model);
		}

		return model;
	}

	/**
	 * Maps the pin's asset id into the bundle_pins folder of the same namespace and adds _open for
	 * the open variant, so ns:red gives ns:bundle_pins/red or ns:bundle_pins/red_open. The
	 * material never forces translucency.
	 */
	static Material getMaterial(Holder<BundlePin> bundlePin, boolean open) {
		return new Material(bundlePin.value().assetId().withPath(p -> "bundle_pins/" + p + (open ? "_open" : "")), false);
	}
}
