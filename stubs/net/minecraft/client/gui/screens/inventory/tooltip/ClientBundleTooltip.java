// Stand-in for Minecraft's ClientBundleTooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

public class ClientBundleTooltip implements ClientTooltipComponent {
}
