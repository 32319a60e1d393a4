/*
 * Runs only on the client, on the mod event bus. It pairs the registered blood particle type with
 * BloodParticle's provider, which receives that particle's sprite set.
 */
package net.mcreator.ultrakillmechanics.init;

import net.mcreator.ultrakillmechanics.client.particle.BloodParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltrakillmechanicsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Reading the type's value here requires the particle type to be registered already.
		event.registerSpriteSet(UltrakillmechanicsModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
