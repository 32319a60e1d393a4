// Stand-in for NeoForge's DeferredHolder: bound once its register's RegisterEvent has run.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	T value;
	public T get() { return java.util.Objects.requireNonNull(value); }
}
