// Stand-in for Minecraft's Player; peer is the same player on the other side.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player peer;
	private final FoodData foodData = new FoodData();
	public Player(Level level) { super(level); }
	public FoodData getFoodData() { return foodData; }
}
