// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public record Event<T>(List<T> listeners, Function<List<T>, T> invokerFactory) {
	public Event(Function<List<T>, T> invokerFactory) {
		this(new ArrayList<>(), invokerFactory);
	}

	public void register(T listener) {
		listeners.add(listener);
	}

	public T invoker() {
		// Rebuilt per call; Fabric caches it.
		return invokerFactory.apply(listeners);
	}
}
