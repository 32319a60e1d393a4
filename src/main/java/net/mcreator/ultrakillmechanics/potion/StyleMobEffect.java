/*
 * Beneficial status effect with no behavior of its own; -1 is its color.
 */
package net.mcreator.ultrakillmechanics.potion;

import net.minecraft.world.effect.*;

public class StyleMobEffect extends MobEffect {
	public StyleMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
