/*
 * Registers one mob effect, a new StyleMobEffect under the id ultrakillmechanics:style, through a
 * deferred register; STYLE can only be resolved once REGISTRY has been attached and registration
 * has run.
 */
package net.mcreator.ultrakillmechanics.init;

import net.mcreator.ultrakillmechanics.potion.StyleMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UltrakillmechanicsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "ultrakillmechanics");
	public static final DeferredHolder<MobEffect, MobEffect> STYLE = REGISTRY.register("style", () -> new StyleMobEffect());
}
