// Stand-in for NeoForge's ModConfigSpec: values with defaults and comments, kept in a TOML file by night-config.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();

	// Absent or mistyped values get their defaults.
	public void load(Path file) {
		file.getParent().toFile().mkdirs();
		CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		config.load();
		for (ConfigValue<?> value : values) {
			if (!value.defaultValue.getClass().isInstance(config.get(value.path)))
				config.set(value.path, value.defaultValue);
			config.setComment(value.path, value.comment);
			value.config = config;
		}
		config.save();
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final ModConfigSpec spec = new ModConfigSpec();
		private String comment;
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>();
			value.path = new ArrayList<>(path);
			value.path.add(name);
			value.defaultValue = defaultValue;
			// The comment carries over to later values; NeoForge clears it after each define.
			value.comment = comment;
			spec.values.add(value);
			return value;
		}
		public ModConfigSpec build() { return spec; }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private List<String> path;
		private T defaultValue;
		private String comment;
		private CommentedFileConfig config;
		/**
		 * Reading before load throws a NullPointerException here; NeoForge throws an
		 * IllegalStateException.
		 */
		public T get() { return config.get(path); }
		public void set(T value) { config.set(path, value); }
	}
}
