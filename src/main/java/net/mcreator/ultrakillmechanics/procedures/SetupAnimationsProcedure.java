/*
 * Keeps, on the client, the animation name each player is playing, and carries it from the server.
 * The message holds the name, the target's entity id and an override flag; on receipt the client
 * resolves the id in its own level and, if it is a player, stores the name through
 * setAnimationClientside. The map holds its player keys weakly, so an entry lasts only while that
 * player object is still referenced elsewhere.
 */
package net.mcreator.ultrakillmechanics.procedures;

import java.util.*;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SetupAnimationsProcedure {
	public static final Map<Player, String> ANIMATIONS = new WeakHashMap<>();

	// The animation each player plays on this client; without override, one already set stays.
	public static void setAnimationClientside(Player player, String animation, boolean override) {
		if (override || !ANIMATIONS.containsKey(player))
			ANIMATIONS.put(player, animation);
	}

	public record UltrakillmechanicsModAnimationMessage(String animation, int target, boolean override) implements CustomPacketPayload {
		public static final Type<UltrakillmechanicsModAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltrakillmechanicsMod.MODID, "setup_animations"));
		public static final StreamCodec<FriendlyByteBuf, UltrakillmechanicsModAnimationMessage> STREAM_CODEC = StreamCodec.of(
				(buffer, message) -> buffer.writeUtf(message.animation).writeInt(message.target).writeBoolean(message.override),
				buffer -> new UltrakillmechanicsModAnimationMessage(buffer.readUtf(), buffer.readInt(), buffer.readBoolean()));

		@Override
		public Type<UltrakillmechanicsModAnimationMessage> type() {
			return TYPE;
		}

		public static void handleData(final UltrakillmechanicsModAnimationMessage message, final IPayloadContext context) {
			context.enqueueWork(() -> {
				// An id not loaded in this client's level, or one that is not a player, drops the
				// message.
				if (context.player().level().getEntity(message.target) instanceof Player player)
					setAnimationClientside(player, message.animation, message.override);
			});
		}
	}
}
