/*
 * Registers the blood particle type as a SimpleParticleType in the ultrakillmechanics namespace;
 * the false argument leaves its override-limiter flag off, so the particle stays within the
 * client's usual particle distance limit.
 */
package net.mcreator.ultrakillmechanics.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UltrakillmechanicsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "ultrakillmechanics");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
}
