// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.util;

public class MathHelper {
	public static int func_76141_d(float value) {
		return (int) Math.floor(value);
	}
}
