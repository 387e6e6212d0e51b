// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client.renderer;

public class Tessellator {
}
