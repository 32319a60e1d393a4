/*
 * Resets the shared player variables when a player respawns, setting the same ten flags to false
 * as the login handler. Without this, a slam's slam_active, slam_cooldown and movement_cooldown
 * would stay true after death, since the slam queues no reset. Dash invincibility and parry state
 * also end at once instead of waiting for their queued tasks.
 */
package net.mcreator.ultrakillmechanics.procedures;

import javax.annotation.Nullable;

import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Only the respawned player from the event is used; the event is passed along but not
		// read.
		execute(event, event.getEntity());
	}

	/**
	 * Gives other code a way to run this reset directly, with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block fetches the attachment, changes one flag and syncs it, so there are ten
			// separate sync calls.
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.dash_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slide_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.double_jump_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.movement_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.invincibility = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.slam_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			// slam_active has no timed reset in the slam procedure, so clearing it here and at
			// login is what ends a slam left active.
			_vars.slam_active = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.punch_cooldown = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			_vars.parry_active = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			UltrakillmechanicsModVariables.PlayerVariables _vars = entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES);
			// parry_flash is the value ParryFlashProcedure reports, so clearing it here makes that
			// check return false after respawn.
			_vars.parry_flash = false;
			_vars.syncPlayerVariables(entity);
		}
	}
}
