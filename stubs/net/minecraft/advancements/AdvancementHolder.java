// Stand-in for Minecraft's AdvancementHolder: an id and the advancement's JSON as maps and lists.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Object value) {
}
