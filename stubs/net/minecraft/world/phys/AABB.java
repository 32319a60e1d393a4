// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public class AABB {
	private final Vec3 min, max;
	public AABB(Vec3 start, Vec3 end) {
		min = new Vec3(Math.min(start.x, end.x), Math.min(start.y, end.y), Math.min(start.z, end.z));
		max = new Vec3(Math.max(start.x, end.x), Math.max(start.y, end.y), Math.max(start.z, end.z));
	}
	public AABB inflate(double value) { return new AABB(min.add(new Vec3(-value, -value, -value)), max.add(new Vec3(value, value, value))); }
	/**
	 * Includes the max faces; Minecraft's contains excludes them.
	 */
	public boolean contains(Vec3 p) { return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y && p.z >= min.z && p.z <= max.z; }
}
