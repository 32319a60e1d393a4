/*
 * JUnit tests that drive the whole mod through ExampleHost, which loads it once per JVM, pairs one
 * server player with one client player and, per step, runs server work, then client tasks, a
 * client tick and a HUD frame. Tests check what a player would see: flags on both sides, velocity,
 * health, food, sounds, particles, animation and the flash. Any config value a test changes is set
 * back before it ends, since the mod and its config are shared by every test.
 */
package net.mcreator.ultrakillmechanics;

import static example.ExampleHost.flags;
import static net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import example.ExampleHost;
import net.mcreator.ultrakillmechanics.init.*;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.mcreator.ultrakillmechanics.procedures.SetupAnimationsProcedure;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.PacketDistributor;

class UltrakillmechanicsModTest {
	final ExampleHost host = new ExampleHost();

	@Test
	void loadingFillsTheRegistriesAndRegistersConfigAndKeys() {
		assertEquals(7, BuiltInRegistries.SOUND_EVENT.keySet().size());
		assertEquals("ultrakillmechanics:dash", BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:dash")).toString());
		assertTrue(UltrakillmechanicsModMobEffects.STYLE.get().isBeneficial());
		assertEquals(20.0, DASH_COOLDOWN.get());
		assertEquals(4, ExampleHost.KEY_MAPPINGS.keys.size());
	}

	@Test
	void configIsWrittenWithDefaultsAndAnEditedValueIsReadBack() throws Exception {
		Path file = Path.of("config/ultrakillmechanics-common.toml");
		Runnable load = () -> new ModContainer(UltrakillmechanicsMod.MODID).registerConfig(ModConfig.Type.COMMON, SPEC);
		// Files.delete throws if the file is missing, so this relies on the config having been
		// written when the host loaded the mod.
		Files.delete(file);
		load.run();
		String written = Files.readString(file);
		assertTrue(written.contains("[hunger]") && written.contains("#Cooldown in ticks before the player is able to dash again.\n\tdash_cooldown = 20.0"), written);
		// An invalid value for slam_damage goes in beside a valid dash change; the reload keeps
		// 7.5 and falls back to the 4.0 default for the bad one.
		Files.writeString(file, written.replace("dash_cooldown = 20.0", "dash_cooldown = 7.5").replace("slam_damage = 4.0", "slam_damage = \"high\""));
		load.run();
		assertEquals(List.of(7.5, 4.0), List.of(DASH_COOLDOWN.get(), SLAM_DAMAGE.get()));
		// Deleting and reloading again leaves a default file, so later tests read 20.0 and the
		// next run's delete finds a file.
		Files.delete(file);
		load.run();
	}

	@Test
	void serverFlagsReachTheClientAndLoginAndRespawnClearThemAll() {
		for (Runnable reset : List.<Runnable>of(host::login, host::respawn)) {
			host.onServer(() -> {
				UltrakillmechanicsModVariables.PlayerVariables vars = host.serverPlayer.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				vars.dash_cooldown = vars.slide_cooldown = vars.double_jump_cooldown = vars.movement_cooldown = vars.invincibility = true;
				vars.slam_cooldown = vars.slam_active = vars.punch_cooldown = vars.parry_active = vars.parry_flash = true;
				vars.syncPlayerVariables(host.serverPlayer);
			});
			assertEquals(10, flags(host.player).split(",").length);
			reset.run();
			assertEquals("[] []", flags(host.serverPlayer) + " " + flags(host.player));
		}
	}

	@Test
	void queuedServerWorkRunsOnItsTickAndIsNotQueuedOffTheServer() {
		AtomicInteger runs = new AtomicInteger();
		// Called from the test thread, so nothing is queued; had it been, it would run on the
		// first tick and make the count 2.
		UltrakillmechanicsMod.queueServerWork(1, runs::incrementAndGet);
		host.onServer(() -> UltrakillmechanicsMod.queueServerWork(3, runs::incrementAndGet));
		host.tick(2);
		assertEquals(0, runs.get());
		// The server task, queued with 3, has 1 left after two ticks and runs on the third; the
		// last two ticks run nothing.
		host.tick(3);
		assertEquals(1, runs.get());
	}

	@Test
	void animationMessageSetsTheTargetPlayersAnimationOnTheClient() {
		host.onServer(() -> PacketDistributor.sendToPlayersInDimension(host.serverLevel,
				new SetupAnimationsProcedure.UltrakillmechanicsModAnimationMessage("dash.animation", host.serverPlayer.getId(), false)));
		assertEquals("dash.animation", SetupAnimationsProcedure.ANIMATIONS.get(host.player));
	}

	@Test
	@SuppressWarnings("unchecked")
	void bloodParticleFallsAndExpires() {
		Particle blood = ((ParticleProvider<SimpleParticleType>) ExampleHost.PARTICLE_PROVIDERS.providers.get(UltrakillmechanicsModParticleTypes.BLOOD.get())).createParticle(null, null, 0, 70, 0, 0, 0, 0);
		blood.tick();
		assertTrue(blood.getPos().y < 70 && blood.isAlive());
		for (int i = 0; i < 20; i++)
			blood.tick();
		assertFalse(blood.isAlive());
	}

	@Test
	void dashMovesTheClientAndTimesItsFlags() {
		host.press("dash");
		assertTrue(host.report().startsWith("server [dash_cooldown, invincibility, movement_cooldown], client [dash_cooldown, invincibility, movement_cooldown], velocity (0.0, 0.0, 1.5), "
				+ "health 20.0, food 20, mob none, sounds [ultrakillmechanics:dash], particles 50, animation dash.animation"));
		String states = "";
		// tick returns its count, so the string alternates counts and flags: invincibility ends
		// after 4 ticks, the other flags after 20 (3 + 1 + 15 + 1).
		for (int tick : new int[] {3, 1, 15, 1})
			states += host.tick(tick) + flags(host.player);
		assertEquals("3[dash_cooldown, invincibility, movement_cooldown]1[dash_cooldown, movement_cooldown]15[dash_cooldown, movement_cooldown]1[]", states);
		// With hunger on, a dash costs one food point, 20 down to 19.
		USE_HUNGER.set(true);
		host.press("dash");
		USE_HUNGER.set(false);
		assertEquals(19, host.serverPlayer.getFoodData().getFoodLevel());
	}

	@Test
	void doubleJumpOnlyInTheAirAndWhenEnabled() {
		host.press("double_jump");
		host.move(true);
		DOUBLE_JUMP_ENABLED.set(false);
		host.press("double_jump");
		DOUBLE_JUMP_ENABLED.set(true);
		assertEquals("[] 0.0", flags(host.serverPlayer) + " " + host.player.getDeltaMovement().y);
		host.press("double_jump");
		assertEquals("[double_jump_cooldown] 1.0 [ultrakillmechanics:double_jump]", flags(host.player) + " " + host.player.getDeltaMovement().y + " " + host.serverLevel.sounds);
		host.tick(20);
		assertEquals("[]", flags(host.player));
	}

	@Test
	void punchHurtsTheNearestLivingEntityInFrontAndOpensTheParryWindow() {
		// The punch box centre is 1.5 ahead: near sits on it, far is 1 block past it and loses on
		// distance, and behind is outside the box.
		LivingEntity far = host.spawnMob(2.5), behind = host.spawnMob(-2), near = host.spawnMob(1.5);
		host.press("punch");
		assertEquals(List.of(19f, 20f, 20f, 20f), List.of(near.getHealth(), far.getHealth(), behind.getHealth(), host.serverPlayer.getHealth()));
		assertEquals("[ultrakillmechanics:punch] [parry_active, punch_cooldown] OFF_HAND", host.serverLevel.sounds + " " + flags(host.player) + " " + host.player.swingingArm);
		host.tick(5);
		assertEquals("[punch_cooldown]", flags(host.player));
		host.tick(15);
		assertEquals("[]", flags(host.player));
	}

	@Test
	void parryCancelsALivingAttackersHitAndFlashes() {
		host.spawnMob(2);
		host.press("punch");
		// The mob's hit lands inside the parry window: the player keeps 20 health and the mob
		// drops from 20 to 15.
		host.attack();
		assertTrue(host.report().contains("health 20.0, food 20, mob 15.0, sounds [ultrakillmechanics:punch, ultrakillmechanics:parry], particles 0, animation null, flash on"));
		// A thorns hit from the mob is not parried, so it lands (20 to 18); the later hit at 557,
		// after the window closes, takes 18 to 16.
		host.onServer(() -> host.serverPlayer.hurt(host.serverPlayer.damageSources().thorns(host.mob), 2));
		host.tick(5);
		assertEquals(0, host.fills.size());
		host.attack();
		assertEquals(16, host.serverPlayer.getHealth());
	}

	@Test
	void dashInvincibilityAndFallDamage() {
		host.spawnMob(2);
		host.press("dash");
		// Dash invincibility cancels this hit; after 4 ticks it is gone and the next hit takes 2.
		host.attack();
		assertEquals(20, host.serverPlayer.getHealth());
		host.tick(4);
		host.attack();
		host.move(true);
		// Landing from 5 blocks makes a fall hit of 2 (5 minus 3), cancelled while fall damage is
		// disabled, so health stays 18.
		host.move(false);
		assertEquals(18, host.serverPlayer.getHealth());
		DISABLE_FALL_DAMAGE.set(false);
		host.move(true);
		// The punch opens the parry window before landing, but fall damage has no attacker, so the
		// parry cannot cancel it: health falls to 16 with no flash.
		host.press("punch");
		host.move(false);
		DISABLE_FALL_DAMAGE.set(true);
		assertEquals(16, host.serverPlayer.getHealth());
		assertEquals(0, host.fills.size());
	}

	@Test
	void slamFromTheAirHitsOnLandingAndHoldsItsCooldown() {
		host.spawnMob(2);
		host.press("slam");
		assertEquals("[]", flags(host.serverPlayer));
		host.move(true);
		host.press("slam");
		assertEquals("[movement_cooldown, slam_active, slam_cooldown] -2.0", flags(host.player) + " " + host.player.getDeltaMovement().y);
		host.move(false);
		// The landing is seen on the next player tick, and the mob takes 4, from 20 to 16.
		host.tick(1);
		assertEquals("16.0 [ultrakillmechanics:slam]", host.mob.getHealth() + " " + host.serverLevel.sounds);
		host.press("dash");
		assertEquals("[movement_cooldown, slam_cooldown]", flags(host.player));
		// After 1 + 19 server ticks the queued cooldown end has run, so dash works again.
		host.tick(19);
		host.press("dash");
		assertEquals("[dash_cooldown, invincibility, movement_cooldown]", flags(host.serverPlayer));
	}
}
