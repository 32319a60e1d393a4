package net.mcreator.ultrakillmechanics.procedures;

import javax.annotation.Nullable;

import net.mcreator.ultrakillmechanics.UltrakillmechanicsMod;
import net.mcreator.ultrakillmechanics.configuration.ConfigConfiguration;
import net.mcreator.ultrakillmechanics.init.UltrakillmechanicsModSounds;
import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class PlayerDamagedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		execute(event, event.getEntity().level(), event.getSource(), event.getEntity());
	}

	/**
	 * On the server, a player's damage is cancelled while invincible, for a fall when
	 * DISABLE_FALL_DAMAGE is on, and in the parry window for a living attacker's hit, which the
	 * attacker takes back as PARRY_DAMAGE.
	 */
	private static void execute(@Nullable Event event, Level world, DamageSource damagesource, Entity entity) {
		if (!(entity instanceof Player _player) || world.isClientSide() || !(event instanceof ICancellableEvent _cancellable))
			return;
		if (entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).invincibility || damagesource.getMsgId().equals("fall") && (boolean) ConfigConfiguration.DISABLE_FALL_DAMAGE.get()) {
			_cancellable.setCanceled(true);
		} else if (entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).parry_active && damagesource.getEntity() instanceof LivingEntity _attacker) {
			_cancellable.setCanceled(true);
			_attacker.hurt(entity.damageSources().playerAttack(_player), (float) (double) ConfigConfiguration.PARRY_DAMAGE.get());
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
}
