// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.item;

public class ItemBow extends Item {
}
