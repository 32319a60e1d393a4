// Stand-in for Minecraft's GuiGraphics: keeps the rectangles it is asked to fill (no rendering).
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<int[]> fills = new ArrayList<>();
	public int guiWidth() { return 427; }
	public int guiHeight() { return 240; }
	public void fill(int minX, int minY, int maxX, int maxY, int color) { fills.add(new int[] {minX, minY, maxX, maxY, color}); }
}
