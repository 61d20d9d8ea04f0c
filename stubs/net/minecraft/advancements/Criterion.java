// Stand-in for Minecraft.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, Object conditions) {
}
