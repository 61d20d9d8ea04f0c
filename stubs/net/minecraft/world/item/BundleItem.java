// Stand-in for Minecraft.
package net.minecraft.world.item;

public class BundleItem extends Item {
}
