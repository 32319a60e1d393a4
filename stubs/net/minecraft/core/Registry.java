// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.*;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new ConcurrentHashMap<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>()); }
	public T get(ResourceLocation id) { return entries.get(id); }
	public Set<ResourceLocation> keySet() { return entries.keySet(); }
	public <V extends T> V register(ResourceLocation id, V value) {
		// Replaces a duplicate id, where Minecraft's registry throws.
		entries.put(id, value);
		return value;
	}
}
