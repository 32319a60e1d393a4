/*
 * Starts a ground slam when the entity is airborne and neither slam_cooldown nor movement_cooldown
 * is set. It sets slam_active, slam_cooldown and movement_cooldown, drives the client-side
 * velocity straight down at (0, -2, 0), dropping any horizontal speed, and charges hunger clamped
 * at zero. No delayed reset is queued here; of these procedures, only the login and respawn
 * handlers set the three flags back to false.
 */
package net.mcreator.ultrakillmechanics.procedures;

import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SlamActivationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// onGround stops a slam from standing, and a dash's movement_cooldown blocks it until the
		// dash cooldown ends.
		if (!(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).slam_cooldown) && !(entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).movement_cooldown)
				&& !(entity.onGround())) {
			// 处理搥地激活和冷却设置
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.slam_active = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.slam_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
				_vars.movement_cooldown = true;
				_vars.syncPlayerVariables(entity);
			}
			// 执行搥地移动
			if (world.isClientSide())
				entity.setDeltaMovement(new Vec3(0, -2, 0));
			// 处理饥饿值消耗
			if (ConfigConfiguration.USE_HUNGER.get() && entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) Math.max(0, _player.getFoodData().getFoodLevel() - ConfigConfiguration.SLAM_HUNGER.get()));
		}
	}
}
