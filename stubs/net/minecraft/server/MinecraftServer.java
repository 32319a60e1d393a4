// Stand-in for Minecraft's MinecraftServer: a thread of the SERVER group that runs the server's work.
package net.minecraft.server;

import java.util.concurrent.*;

import net.neoforged.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		Thread server = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		server.setDaemon(true);
		return server;
	});
	public void executeBlocking(Runnable task) {
		try {
			thread.submit(task).get();
		} catch (InterruptedException | ExecutionException e) {
			throw new IllegalStateException(e.getCause());
		}
	}
}
