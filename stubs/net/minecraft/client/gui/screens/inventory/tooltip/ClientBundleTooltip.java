// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory.tooltip;

public class ClientBundleTooltip implements ClientTooltipComponent {
}
