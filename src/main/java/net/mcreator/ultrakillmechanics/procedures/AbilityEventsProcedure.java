/*
 * Server-side handlers for incoming damage and player ticks, both steered by the player's
 * attachment flags. A hit on a player is cancelled by invincibility, or by being fall damage when
 * the config disables it; failing that, an open parry cancels a hit caused by a living entity and
 * hurts it back. Each player tick checks whether an active slam has reached the ground. Every flag
 * change is synced to the client at once, and timed resets go through the shared server work
 * queue.
 */
package net.mcreator.ultrakillmechanics.procedures;

import javax.annotation.Nullable;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.init.UltrakillmechanicsModSounds;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

// Server side of dash invincibility, fall damage, the parry and the slam landing.
@EventBusSubscriber
public class AbilityEventsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		execute(event, event.getEntity().level(), event.getSource(), event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		executeLanding(event.getEntity().level(), event.getEntity());
	}

	// A parry sends PARRY_DAMAGE back as thorns, which is not parried in turn.
	private static void execute(@Nullable Event event, Level world, DamageSource damagesource, Entity entity) {
		if (!(entity instanceof Player _player) || world.isClientSide() || !(event instanceof ICancellableEvent _cancellable))
			return;
		// && binds tighter than ||, so this reads: invincible, or (fall damage and fall damage
		// disabled).
		if (entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).invincibility || damagesource.getMsgId().equals("fall") && ConfigConfiguration.DISABLE_FALL_DAMAGE.get()) {
			_cancellable.setCanceled(true);
		} else if (entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).parry_active && !damagesource.getMsgId().equals("thorns") && damagesource.getEntity() instanceof LivingEntity _attacker) {
			_cancellable.setCanceled(true);
			_attacker.hurt(entity.damageSources().thorns(_player), (float) (double) ConfigConfiguration.PARRY_DAMAGE.get());
			world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), UltrakillmechanicsModSounds.PARRY.get(), SoundSource.PLAYERS, 2, 1);
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.parry_flash = true;
				_vars.syncPlayerVariables(entity);
			}
			// The flash shows for a quarter of a second.
			UltrakillmechanicsMod.queueServerWork(5, () -> {
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.parry_flash = false;
				_vars.syncPlayerVariables(entity);
			});
		}
	}

	// A slam lands on the ground, hitting living entities within 3 blocks.
	private static void executeLanding(Level world, Entity entity) {
		if (!(entity instanceof Player _player) || world.isClientSide() || !entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).slam_active || !entity.onGround())
			return;
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slam_active = false;
			_vars.syncPlayerVariables(entity);
		}
		// A zero-size box at the feet inflated by 3 is a 6-block cube, so selection is by box
		// overlap, not radius: entities toward a corner, about 5.2 blocks away, are still hit.
		// Other players count too; only the slammer is skipped.
		for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, new AABB(entity.position(), entity.position()).inflate(3), e -> e != entity))
			entityiterator.hurt(entity.damageSources().playerAttack(_player), (float) (double) ConfigConfiguration.SLAM_DAMAGE.get());
		world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), UltrakillmechanicsModSounds.SLAM.get(), SoundSource.PLAYERS, 1, 1);
		// The config value is truncated to whole ticks, so 19.9 waits 19; slam and movement
		// cooldowns both stay set until then.
		UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.SLAM_COOLDOWN.get(), () -> {
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slam_cooldown = false;
			_vars.movement_cooldown = false;
			_vars.syncPlayerVariables(entity);
		});
	}
}
