package net.mcreator.ultrakillmechanics.procedures;

import javax.annotation.Nullable;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.init.UltrakillmechanicsModSounds;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SlamLandingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * On the server, a slamming player who is on the ground lands: living entities within 3 blocks
	 * take SLAM_DAMAGE, and slam_cooldown and movement_cooldown clear SLAM_COOLDOWN ticks later.
	 */
	private static void execute(@Nullable Event event, Level world, Entity entity) {
		if (!(entity instanceof Player _player) || world.isClientSide() || !entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).slam_active || !entity.onGround())
			return;
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slam_active = false;
			_vars.syncPlayerVariables(entity);
		}
		for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, new AABB(entity.position(), entity.position()).inflate(3), e -> e != entity))
			entityiterator.hurt(entity.damageSources().playerAttack(_player), (float) (double) ConfigConfiguration.SLAM_DAMAGE.get());
		world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), UltrakillmechanicsModSounds.SLAM.get(), SoundSource.PLAYERS, 1, 1);
		UltrakillmechanicsMod.queueServerWork((int) (double) ConfigConfiguration.SLAM_COOLDOWN.get(), () -> {
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slam_cooldown = false;
			_vars.movement_cooldown = false;
			_vars.syncPlayerVariables(entity);
		});
	}
}
