// Stand-in for NeoForge's PacketDistributor: carries payloads between the client's player and its server player.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		// Handled on the server thread before this returns; NeoForge sends it and returns at once.
		Player player = Minecraft.getInstance().player.peer;
		((ServerLevel) player.level()).getServer().executeBlocking(deliver(payload, player));
	}
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { Minecraft.getInstance().execute(deliver(payload, player.peer)); }
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(player -> sendToPlayer(player, payload)); }
	// Encodes now; the task decodes and handles it as the receiver's.
	@SuppressWarnings("unchecked")
	private static Runnable deliver(CustomPacketPayload payload, Player receiver) {
		PayloadRegistrar.Handler<CustomPacketPayload> handler = (PayloadRegistrar.Handler<CustomPacketPayload>) PayloadRegistrar.HANDLERS.get(payload.type());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		handler.codec().encode(buffer, payload);
		return () -> handler.handler().handle(handler.codec().decode(buffer), new IPayloadContext() {
			public Player player() { return receiver; }
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs now on the calling thread; NeoForge queues it on the main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		});
	}
}
