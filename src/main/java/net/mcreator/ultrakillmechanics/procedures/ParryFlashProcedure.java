/*
 * Reports whether the entity's parry_flash flag is set, giving false for a null entity.
 */
package net.mcreator.ultrakillmechanics.procedures;

import net.mcreator.ultrakillmechanics.network.UltrakillmechanicsModVariables;
import net.minecraft.world.entity.Entity;

public class ParryFlashProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// 检查是否触发了“弹反反馈”效果
		if ((entity.getData(UltrakillmechanicsModVariables.PLAYER_VARIABLES).parry_flash)) {
			return true;
		} else {
			return false;
		}
	}
}
