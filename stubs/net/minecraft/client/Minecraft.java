// Stand-in for Minecraft's client: its player, and the work queued for its main thread.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public static Minecraft getInstance() { return INSTANCE; }
	public void execute(Runnable task) { tasks.add(task); }
	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}
}
