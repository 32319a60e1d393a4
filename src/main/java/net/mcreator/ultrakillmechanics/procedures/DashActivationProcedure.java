/*
 * Performs the dash when neither dash_cooldown nor movement_cooldown is set. It raises
 * invincibility and both cooldown flags in the shared player variables, then shows particles,
 * animation, motion and sound, and charges hunger clamped at zero (food 3 with a cost of 5 gives
 * 0). Two tasks queued with queueServerWork undo the flags later. One clears invincibility after
 * the invincibility duration; the other clears both cooldowns after the dash cooldown, so
 * movement_cooldown also blocks the double jump and slam for the whole dash cooldown.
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
import net.neoforged.neoforge.network.PacketDistributor;

public class DashActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags must be clear, so a call during an earlier dash, or during a slam's
		// movement_cooldown, does nothing and queues no further resets.
		if (!(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).dash_cooldown) && !(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).movement_cooldown)) {
			// 处理无敌冲刺设置
			{
				// Each flag is written in its own block and followed at once by
				// syncPlayerVariables, so every change is synced separately.
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.invincibility = true;
				_vars.syncPlayerVariables(entity);
			}
			// 处理冲刺冷却设置
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.dash_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			// 处理移动冷却设置
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.movement_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			// 生成冲刺粒子效果
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 50, 0.5, 0.5, 0.5, 0);
			// 执行冲刺动画
			if (world.isClientSide())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "dash.animation", false);
			// The client plays the animation for itself above, while the server sends the same
			// message to every player in the entity's dimension. Motion below is set only on the
			// client: 1.5 times the horizontal look components with vertical speed zeroed. Looking
			// level along +x gives (1.5, 0, 0), and looking downward shortens the dash.
			if (!world.isClientSide() && entity instanceof Player _player)
				PacketDistributor.sendToPlayersInDimension((ServerLevel) _player.level(), new SetupAnimationsProcedure.UltrakillmechanicsModAnimationMessage("dash.animation", entity.getId(), false));
			// 处理冲刺移动
			if (world.isClientSide())
				entity.setDeltaMovement(new Vec3(1.5 * (entity.getLookAngle()).x, 0, 1.5 * (entity.getLookAngle()).z));
			// 播放冲刺音效
			if (!world.isClientSide() && world instanceof Level) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player makes the sound reach every nearby player, the dasher
						// included.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:dash")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:dash")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// 处理饥饿值消耗
			if (ConfigConfiguration.USE_HUNGER.get() && entity instanceof Player _player)
				_player.getFoodData()
						.setFoodLevel((int) Math.max(0, _player.getFoodData().getFoodLevel() - ConfigConfiguration.DASH_HUNGER.get()));
			// 设置无敌时间延迟
			UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.DASH_INVINCIBILITY_DURATION.get(), () -> {
				{
					// Runs after DASH_INVINCIBILITY_DURATION; the (int) cast truncates, so 7.9
					// becomes 7.
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.invincibility = false;
					_vars.syncPlayerVariables(entity);
				}
			});
			// 设置冷却时间延迟
			UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.DASH_COOLDOWN.get(), () -> {
				{
					// dash_cooldown and movement_cooldown are cleared in the same task, so both
					// return at the same moment.
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.dash_cooldown = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.movement_cooldown = false;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
	}
}
