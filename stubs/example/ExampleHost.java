// Example host, not part of the mod: loads it as NeoForge would, then plays the inputs given as arguments.
package example;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.mcreator.ultrakillmechanics.procedures.SetupAnimationsProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod once per JVM through loadMod and pairs a client player and a server player that
 * point at each other as peers. It then turns each argument into an action and prints a report
 * after each one. Actions that reach the mod go through onServer, which runs the work on the
 * server thread, then the client's queued tasks, a client tick and one GUI frame, so report sees
 * both sides' flags afterwards.
 */
public class ExampleHost {
	public static final RegisterKeyMappingsEvent KEY_MAPPINGS = new RegisterKeyMappingsEvent();
	public static final RegisterParticleProvidersEvent PARTICLE_PROVIDERS = new RegisterParticleProvidersEvent();
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel serverLevel = new ServerLevel(server);
	public final ClientLevel clientLevel = new ClientLevel();
	public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
	public final Player player = new Player(clientLevel);
	public List<int[]> fills = List.of();
	public LivingEntity mob;

	public static void main(String[] args) {
		ExampleHost host = new ExampleHost();
		System.out.println("login: " + host.report());
		for (int i = 0; i < args.length; i++) {
			String input = args[i];
			switch (input) {
				case "jump", "land" -> host.move(input.equals("jump"));
				// A number after tick is taken as the count and skipped, so "tick 20" runs twenty
				// server ticks and a bare "tick" runs one.
				case "tick" -> input += " " + host.tick(i + 1 < args.length && args[i + 1].matches("\\d+") ? Integer.parseInt(args[++i]) : 1);
				case "mob" -> host.spawnMob(2);
				case "attack" -> host.attack();
				case "respawn" -> host.respawn();
				default -> host.press(input);
			}
			System.out.println(input + ": " + host.report());
		}
	}

	// Registers the @EventBusSubscriber classes, constructs the @Mod class, posts the register events.
	static synchronized void loadMod() throws Exception {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = BusBuilder.builder().build();
		Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""), false, ExampleHost.class.getClassLoader());
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(type.getAnnotation(Mod.class).value()));
			}
		}
		Stream.of(new RegisterEvent(), new RegisterPayloadHandlersEvent(), KEY_MAPPINGS, PARTICLE_PROVIDERS).forEach(modBus::post);
	}

	public ExampleHost() {
		try {
			loadMod();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		player.setId(serverPlayer.getId());
		player.peer = serverPlayer;
		serverPlayer.peer = player;
		player.setPos(0, 64, 0);
		serverPlayer.setPos(0, 64, 0);
		Minecraft.getInstance().player = player;
		login();
	}

	// Runs the task on the server thread, then the client's queued work, a client tick and a frame.
	public void onServer(Runnable task) {
		server.executeBlocking(task);
		Minecraft.getInstance().runAllTasks();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		GuiGraphics frame = new GuiGraphics();
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(frame));
		fills = frame.fills;
	}

	public void login() {
		onServer(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer)));
	}

	public void respawn() {
		serverPlayer.setHealth(20);
		onServer(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(serverPlayer)));
	}

	public int tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			onServer(() -> {
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(serverPlayer));
				NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
			});
		return ticks;
	}

	public void press(String key) {
		KEY_MAPPINGS.keys.stream().filter(k -> k.getName().endsWith("." + key)).findFirst().orElseThrow().clickCount++;
		onServer(() -> {});
	}

	// Jumps 5 blocks up, or lands with fall damage past 3 blocks.
	public void move(boolean jump) {
		double fall = player.getY() - 64, y = jump ? player.getY() + 5 : 64;
		for (Player side : List.of(player, serverPlayer)) {
			side.setPos(0, y, 0);
			side.setOnGround(!jump);
		}
		if (!jump && fall > 3)
			onServer(() -> serverPlayer.hurt(new DamageSource("fall", null), (float) fall - 3));
	}

	// A living mob, the given distance ahead of the player.
	public LivingEntity spawnMob(double distance) {
		Vec3 at = serverPlayer.position().add(serverPlayer.getLookAngle().scale(distance));
		mob = new LivingEntity(serverLevel);
		mob.setPos(at.x, at.y, at.z);
		return mob;
	}

	public void attack() {
		onServer(() -> serverPlayer.hurt(serverPlayer.damageSources().mobAttack(mob), 2));
	}

	public static String flags(Player player) {
		Object vars = player.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
		return Stream.of(vars.getClass().getFields()).filter(field -> {
			try {
				return field.getBoolean(vars);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}).map(Field::getName).sorted().toList().toString();
	}

	public String report() {
		Vec3 v = player.getDeltaMovement();
		try {
			return String.format("server %s, client %s, velocity (%.1f, %.1f, %.1f), health %.1f, food %d, mob %s, sounds %s, particles %d, animation %s, flash %s",
					flags(serverPlayer), flags(player), v.x + 0.0, v.y + 0.0, v.z + 0.0, serverPlayer.getHealth(), serverPlayer.getFoodData().getFoodLevel(),
					mob == null ? "none" : mob.getHealth(), serverLevel.sounds, serverLevel.particles, SetupAnimationsProcedure.ANIMATIONS.get(player), fills.isEmpty() ? "off" : "on");
		} finally {
			serverLevel.sounds.clear();
			serverLevel.particles = 0;
		}
	}
}
