// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(Holder<T> other) {
		return unwrapKey().equals(other.unwrapKey());
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		private Set<TagKey<T>> tags = Set.of();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public void bindTags(Collection<TagKey<T>> tags) {
			this.tags = Set.copyOf(tags);
		}
	}
}
