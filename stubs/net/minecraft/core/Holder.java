// Stand-in for Minecraft.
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

	record Reference<T>(ResourceKey<T> key, T value, Set<TagKey<T>> tags) implements Holder<T> {
		public Reference(ResourceKey<T> key, T value) {
			this(key, value, new HashSet<>());
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		/**
		 * Before bindTags is called this gives false, while Minecraft throws because the tags are
		 * not bound yet.
		 */
		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public void bindTags(Collection<TagKey<T>> tags) {
			this.tags.clear();
			this.tags.addAll(tags);
		}
	}
}
