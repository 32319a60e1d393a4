/*
 * Deals the punch's damage on the server and does nothing on the client; when no living entity is
 * in range, nothing changes.
 */
package net.mcreator.ultrakillmechanics.procedures;

import java.util.Comparator;

import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.*;

public class PunchAttackProcedure {
	// On the server, the living entity nearest to the point 1.5 blocks ahead of the player takes PUNCH_DAMAGE.
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Player _player) || world.isClientSide())
			return;
		// From feet at (0, 64, 0) looking along +z, the centre is (0, 64, 1.5) and the box spans z
		// 0 to 3, so entities whose boxes lie wholly behind the player are missed.
		final Vec3 _center = entity.position().add(entity.getLookAngle().scale(1.5));
		world.getEntitiesOfClass(LivingEntity.class, new AABB(_center, _center).inflate(1.5), e -> e != entity).stream().min(Comparator.comparingDouble(e -> e.position().distanceToSqr(_center)))
				.ifPresent(target -> target.hurt(entity.damageSources().playerAttack(_player), (float) (double) ConfigConfiguration.PUNCH_DAMAGE.get()));
	}
}
