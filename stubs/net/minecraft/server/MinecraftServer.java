// Stand-in for Minecraft's MinecraftServer: a thread of the SERVER group that runs the server's work.
package net.minecraft.server;

import java.util.concurrent.*;

import net.neoforged.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private final Executor thread = Executors.newSingleThreadExecutor(task -> {
		Thread server = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		server.setDaemon(true);
		return server;
	});
	public void executeBlocking(Runnable task) { CompletableFuture.runAsync(task, thread).join(); }
}
