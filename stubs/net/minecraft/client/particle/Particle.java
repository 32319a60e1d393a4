// Stand-in for Minecraft's Particle: moves under gravity and is removed after its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
	protected double x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected float gravity;
	protected boolean removed;
	protected Particle(ClientLevel level, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void tick() {
		// Unlike Minecraft, this keeps moving after removal and applies no friction or collision.
		removed = age++ >= lifetime;
		yd -= 0.04 * gravity;
		x += xd;
		y += yd;
		z += zd;
	}
	public boolean isAlive() { return !removed; }
	public Vec3 getPos() { return new Vec3(x, y, z); }
	public abstract ParticleRenderType getRenderType();
}
