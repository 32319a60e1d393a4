/*
 * Starts the mod and runs delayed work on the server. The constructor, called once at load with
 * the mod event bus, subscribes this instance to the game event bus so tick hears every server
 * tick, hooks payload registration, and hands the sound, particle, effect and attachment registers
 * and the common config to the loader. registerNetworking binds three payloads, two sent to the
 * client and one to the server. queueServerWork and tick share workQueue: a task queued with a
 * delay of n counts down once per ServerTickEvent.Post and runs on the nth tick after it was
 * queued.
 */
package net.mcreator.ultrakillmechanics;

import java.util.*;

import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.init.*;
import net.mcreator.ultrakillmechanics.network.*;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables.PlayerVariablesSyncMessage;
import net.mcreator.ultrakillmechanics.procedures.SetupAnimationsProcedure.UltrakillmechanicsModAnimationMessage;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("ultrakillmechanics")
public class UltrakillmechanicsMod {
	public static final String MODID = "ultrakillmechanics";
	// Each task with its ticks left; server thread only.
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public UltrakillmechanicsMod(IEventBus modEventBus, ModContainer modContainer) {
		// Without this, the instance method tick is never called and queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		UltrakillmechanicsModSounds.REGISTRY.register(modEventBus);
		UltrakillmechanicsModParticleTypes.REGISTRY.register(modEventBus);
		UltrakillmechanicsModMobEffects.REGISTRY.register(modEventBus);
		UltrakillmechanicsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(UltrakillmechanicsModAnimationMessage.TYPE, UltrakillmechanicsModAnimationMessage.STREAM_CODEC, UltrakillmechanicsModAnimationMessage::handleData);
		registrar.playToServer(AbilityKeyMessage.TYPE, AbilityKeyMessage.STREAM_CODEC, AbilityKeyMessage::handleData);
	}

	// Off the server thread it queues nothing.
	public static void queueServerWork(int tick, Runnable action) {
		// The delay is not checked: 0 or a negative value drops to 0 or below on the first
		// decrement, so the task still waits for the next tick rather than running now.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		// Each entry is decremented and, once at 0 or below, copied into actions; add returns
		// true, so the predicate removes exactly the due entries. Example: a task queued with 3
		// holds 2, then 1, then 0 and is removed on the third tick.
		workQueue.removeIf(work -> {
			work.setValue(work.getValue() - 1);
			return work.getValue() <= 0 && actions.add(work.getKey());
		});
		// Actions run only after removeIf has finished, so a task that queues more work adds to
		// the list after the iteration instead of changing it mid-loop; such new work gets its
		// first decrement on the next tick.
		actions.forEach(Runnable::run);
	}
}
