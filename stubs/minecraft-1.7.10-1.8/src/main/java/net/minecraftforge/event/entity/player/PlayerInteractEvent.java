// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A player's click, posted by the world it happens in; the block is given as 1.7.10 and 1.8 name it. */
public class PlayerInteractEvent {

	public enum Action {
		/**
		 * Forge also has RIGHT_CLICK_AIR and LEFT_CLICK_BLOCK.
		 */
		RIGHT_CLICK_BLOCK
	}

	public final EntityPlayer entityPlayer;
	public final Action action;
	public final int x, y, z;
	public final BlockPos pos;
	public final World world;

	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, World world) {
		this.entityPlayer = player;
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.pos = new BlockPos(x, y, z);
		this.world = world;
	}
}
