// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	public int clickCount;
	private final String name;
	/**
	 * The key code and category are ignored here, while Minecraft keeps both.
	 */
	public KeyMapping(String name, int keyCode, String category) { this.name = name; }
	public String getName() { return name; }
	public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
