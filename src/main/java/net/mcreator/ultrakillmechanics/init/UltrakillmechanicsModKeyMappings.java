/*
 * Client key bindings for the four abilities: they are registered with the game at startup and
 * polled every client tick, and each click runs pressAction on the local player and sends its
 * array index to the server in an AbilityKeyMessage.
 */
package net.mcreator.ultrakillmechanics.init;

import net.mcreator.ultrakillmechanics.network.AbilityKeyMessage;
import net.minecraft.client.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltrakillmechanicsModKeyMappings {
	// In AbilityKeyMessage's key order; GLFW codes of left alt, C, V, X.
	public static final KeyMapping[] ABILITY_KEYS = {key("dash", 342), key("double_jump", 67), key("punch", 86), key("slam", 88)};

	private static KeyMapping key(String name, int keyCode) {
		return new KeyMapping("key.ultrakillmechanics." + name, keyCode, "key.categories.ultrakillmechanics");
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		for (KeyMapping key : ABILITY_KEYS)
			event.register(key);
	}

	@EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		// A press runs its ability on the client, then on the server.
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			for (int key = 0; key < ABILITY_KEYS.length; key++) {
				// The loop drains every click queued since the last tick, giving one action and
				// one packet per click.
				while (ABILITY_KEYS[key].consumeClick() && Minecraft.getInstance().player != null) {
					AbilityKeyMessage.pressAction(Minecraft.getInstance().player, key);
					PacketDistributor.sendToServer(new AbilityKeyMessage(key));
				}
			}
		}
	}
}
