// Stand-in for Minecraft's DataComponentPatch.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentPatch(Map<DataComponentType<?>, Object> map) {
	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) map.get(type);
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
