package net.mcreator.ultrakillmechanics.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StyleMobEffect extends MobEffect {
	public StyleMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
