// Stand-in for Minecraft's LivingEntity: health, and hurt posting LivingIncomingDamageEvent on the server.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
	public InteractionHand swingingArm;
	private float health = 20;
	public LivingEntity(Level level) { super(level); }
	public float getHealth() { return health; }
	/**
	 * No clamp here; Minecraft keeps health between 0 and max health.
	 */
	public void setHealth(float health) { this.health = health; }
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled())
			return false;
		health -= amount;
		return true;
	}
	public void swing(InteractionHand hand, boolean updateSelf) { swingingArm = hand; }
}
