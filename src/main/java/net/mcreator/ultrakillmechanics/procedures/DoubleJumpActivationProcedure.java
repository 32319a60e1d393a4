/*
 * Performs an air jump when double jumping is enabled in the config, the entity is airborne, and
 * neither double_jump_cooldown nor movement_cooldown is set. It sets double_jump_cooldown, shows
 * particles, and replaces the client-side velocity with straight up (0, 1, 0), which cancels any
 * fall and horizontal speed. It also plays a sound and charges clamped hunger. A task queued with
 * queueServerWork clears the cooldown after DOUBLE_JUMP_COOLDOWN, so the jump comes back by time,
 * not on landing.
 */
package net.mcreator.ultrakillmechanics.procedures;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DoubleJumpActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// movement_cooldown is raised by the dash and the slam, so a double jump is refused while
		// either is in effect; the onGround check keeps it to mid-air use.
		if (ConfigConfiguration.DOUBLE_JUMP_ENABLED.get() && !(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).double_jump_cooldown)
				&& !(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).movement_cooldown) && !(entity.onGround())) {
			// 处理双跳冷却时间设置
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.double_jump_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			// 生成双跳粒子效果
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 50, 0.5, 0.5, 0.5, 0);
			// 执行双跳移动
			if (world.isClientSide())
				entity.setDeltaMovement(new Vec3(0, 1, 0));
			// 播放双跳音效
			if (!world.isClientSide() && world instanceof Level) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// With a null player the sound reaches every nearby player, the jumper
						// included.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:double_jump")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:double_jump")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// 处理饥饿值消耗
			if (ConfigConfiguration.USE_HUNGER.get() && entity instanceof Player _player)
				_player.getFoodData()
						.setFoodLevel((int) Math.max(0, _player.getFoodData().getFoodLevel() - ConfigConfiguration.DOUBLE_JUMP_HUNGER.get()));
			// 设置冷却时间延迟
			UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.DOUBLE_JUMP_COOLDOWN.get(), () -> {
				{
					// The lambda holds the entity captured at activation and re-reads its
					// attachment when it finally runs.
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.double_jump_cooldown = false;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
	}
}
