// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentPatch(Map<DataComponentType<?>, Object> map) {
	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<DataComponentType<?>, Object> map = new HashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			map.put(type, value);
			return this;
		}

		public DataComponentPatch build() {
			return new DataComponentPatch(Map.copyOf(map));
		}
	}
}
