/*
 * Payload and dispatcher for ability keys. The client key handler calls pressAction locally and
 * sends this message; handleData then calls pressAction again on the server with the sending
 * player, so one press runs the same procedure once on each side.
 */
package net.mcreator.ultrakillmechanics.network;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Tells the server that an ability key was pressed: 0 dash, 1 double jump, 2 punch, 3 slam.
public record AbilityKeyMessage(int key) implements CustomPacketPayload {
	public static final Type<AbilityKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltrakillmechanicsMod.MODID, "key_ability"));
	public static final StreamCodec<FriendlyByteBuf, AbilityKeyMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.key), buffer -> new AbilityKeyMessage(buffer.readInt()));

	@Override
	public Type<AbilityKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final AbilityKeyMessage message, final IPayloadContext context) {
		// On the server, context.player() is the player whose client sent the message, and
		// enqueueWork runs the action on the game thread.
		context.enqueueWork(() -> pressAction(context.player(), message.key));
	}

	// Runs the key's ability on the side that calls it.
	public static void pressAction(Player entity, int key) {
		Level world = entity.level();
		double x = entity.getX(), y = entity.getY(), z = entity.getZ();
		// Values other than 0 to 3 match no branch and do nothing; slam is the only procedure
		// given no coordinates.
		if (key == 0)
			DashActivationProcedure.execute(world, x, y, z, entity);
		if (key == 1)
			DoubleJumpActivationProcedure.execute(world, x, y, z, entity);
		if (key == 2)
			PunchActivationProcedure.execute(world, x, y, z, entity);
		if (key == 3)
			SlamActivationProcedure.execute(world, entity);
	}
}
