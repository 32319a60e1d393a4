/*
 * Performs the punch when punch_cooldown is clear. It sets punch_cooldown and parry_active, swings
 * the off hand, hands the hit to PunchAttackProcedure, and plays a sound. Two tasks queued with
 * queueServerWork end the parry after PARRY_WINDOW and the cooldown after PUNCH_COOLDOWN, each
 * delay truncated to int. Unlike the dash, double jump and slam, it ignores movement_cooldown and
 * charges no hunger.
 */
package net.mcreator.ultrakillmechanics.procedures;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PunchActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only punch_cooldown gates the punch. If PARRY_WINDOW exceeds PUNCH_COOLDOWN, say 10 and
		// 5, a second punch at 5 raises parry_active again, but the first task still clears it at
		// 10 rather than 15.
		if (!(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).punch_cooldown)) {
			// 处理搥击冷却时间设置
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.punch_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			// 激活弹反效果
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.parry_active = true;
				_vars.syncPlayerVariables(entity);
			}
			// 触发搥击动画
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// 执行搥击攻击
			PunchAttackProcedure.execute(world, entity);
			// 播放搥击音效
			if (!world.isClientSide() && world instanceof Level) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Volume 2, against 1 for the dash and double jump, lets the punch be
						// heard from farther away.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:punch")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ultrakillmechanics:punch")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
			}
			// 设置弹反时间延迟
			UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.PARRY_WINDOW.get(), () -> {
				{
					// parry_active stays true only for PARRY_WINDOW, separately from the cooldown,
					// so the window can be shorter or longer than the punch cooldown.
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.parry_active = false;
					_vars.syncPlayerVariables(entity);
				}
			});
			// 设置冷却时间延迟
			UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.PUNCH_COOLDOWN.get(), () -> {
				{
					UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
					_vars.punch_cooldown = false;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
	}
}
