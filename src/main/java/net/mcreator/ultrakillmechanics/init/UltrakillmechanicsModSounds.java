/*
 * Registers seven sound events through a deferred register in the ultrakillmechanics namespace.
 * Each registry name matches the path of the ResourceLocation it wraps, so every event's id agrees
 * with its sound location, for example ultrakillmechanics:punch. Variable range events scale how
 * far they can be heard with the volume they are played at, rather than using a fixed range.
 */
package net.mcreator.ultrakillmechanics.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UltrakillmechanicsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "ultrakillmechanics");
	/**
	 * When adding a sound, keep the registry name and the fromNamespaceAndPath path identical, as
	 * every entry here does, so the event's id and its sound location stay the same.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PUNCH = REGISTRY.register("punch", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "punch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PARRY = REGISTRY.register("parry", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "parry")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH = REGISTRY.register("dash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "dash")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLE_JUMP = REGISTRY.register("double_jump", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "double_jump")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SLAM = REGISTRY.register("slam", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "slam")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SLIDE = REGISTRY.register("slide", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "slide")));
	/**
	 * Registered like the others; the config's blood_spatter_sound toggle shares this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOOD_SPATTER = REGISTRY.register("blood_spatter", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ultrakillmechanics", "blood_spatter")));

}
