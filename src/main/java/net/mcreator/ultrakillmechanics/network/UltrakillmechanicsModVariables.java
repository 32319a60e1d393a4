/*
 * Holds the per-player ability flags as a NeoForge data attachment and copies them from server to
 * client. PLAYER_VARIABLES gives a player an all-false PlayerVariables on first access; procedures
 * change fields on the server copy, then call syncPlayerVariables, which sends all ten flags to
 * that one player. The client handler swaps its own attachment for the decoded copy, so the client
 * reads whatever the server last synced.
 */
package net.mcreator.ultrakillmechanics.network;

import java.util.function.Supplier;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.*;

public class UltrakillmechanicsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, UltrakillmechanicsMod.MODID);
	/**
	 * No serializer is set on the builder, so these flags are not saved with the player.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	// Sync hands the server's copy to that player's client.
	public static class PlayerVariables {
		public boolean dash_cooldown;
		public boolean slide_cooldown;
		public boolean double_jump_cooldown;
		public boolean movement_cooldown;
		public boolean invincibility;
		public boolean slam_cooldown;
		public boolean slam_active;
		public boolean punch_cooldown;
		public boolean parry_active;
		public boolean parry_flash;

		public void syncPlayerVariables(Entity entity) {
			// On the client the entity is not a ServerPlayer, so nothing is sent and a local
			// change lasts only until the next sync from the server.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltrakillmechanicsMod.MODID, "player_variables_sync"));
		public static final StreamCodec<FriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			PlayerVariables data = message.data;
			// Write order must match the read order below field by field; each boolean is one
			// byte, ten in all, so a new field needs the same position in both lambdas.
			buffer.writeBoolean(data.dash_cooldown).writeBoolean(data.slide_cooldown).writeBoolean(data.double_jump_cooldown).writeBoolean(data.movement_cooldown).writeBoolean(data.invincibility);
			buffer.writeBoolean(data.slam_cooldown).writeBoolean(data.slam_active).writeBoolean(data.punch_cooldown).writeBoolean(data.parry_active).writeBoolean(data.parry_flash);
		}, buffer -> {
			PlayerVariables data = new PlayerVariables();
			data.dash_cooldown = buffer.readBoolean();
			data.slide_cooldown = buffer.readBoolean();
			data.double_jump_cooldown = buffer.readBoolean();
			data.movement_cooldown = buffer.readBoolean();
			data.invincibility = buffer.readBoolean();
			data.slam_cooldown = buffer.readBoolean();
			data.slam_active = buffer.readBoolean();
			data.punch_cooldown = buffer.readBoolean();
			data.parry_active = buffer.readBoolean();
			data.parry_flash = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// setData replaces the attachment object, so a PlayerVariables reference taken before
			// this message keeps the old values.
			context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data));
		}
	}
}
