package com.galrator.arrowtrails;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** What a player does in the stand-in's game, for the tests of parts 002, 003 and 004. */
public class Play {

	/**
	 * Each spawn moves 10 further along x, so mobs start at 110, 120, 130 and so on.
	 */
	private static int nextX = 100;

	public static ItemStack painter() {
		return new ItemStack(ArrowTrailsMod.itemBowPainter);
	}

	public static ItemStack dye(int damage) {
		return new ItemStack(Items.field_151100_aR, 1, damage);
	}

	/**
	 * A null colour gives a plain bow with no tag at all.
	 */
	public static ItemStack bow(Integer color) {
		ItemStack bow = new ItemStack(Items.field_151031_f);
		if (color != null) {
			RecipeBowDyes.dyeItemStack(bow, color);
		}
		return bow;
	}

	/**
	 * A stack without a tag gets a new empty compound, so writes to it are not kept on the stack.
	 */
	public static NBTTagCompound display(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_74775_l("display") : new NBTTagCompound();
	}

	/** Takes the result of the grid, which keeps what the recipe leaves. */
	public static ItemStack craft(InventoryCrafting grid) {
		return CraftingManager.func_77594_a().craft(grid, Main.server);
	}

	public static ItemStack craft(ItemStack... grid) {
		return craft(new InventoryCrafting(grid));
	}

	/** A mob holding the item joins the server, away from the others. */
	public static EntityLiving spawn(ItemStack held) {
		EntityLiving skeleton = new EntityLiving(Main.server);
		skeleton.func_70107_b(nextX += 10, 64, 0);
		skeleton.func_70062_b(0, held);
		Main.server.func_72838_d(skeleton);
		return skeleton;
	}

	/** The mob shoots an arrow along x on the server; returns the id of the arrow. */
	public static int shoot(EntityLiving skeleton) {
		EntityArrow arrow = new EntityArrow(Main.server);
		// The arrow starts 1.5 above the mob's y of 64 and moves 1 per tick along x.
		arrow.func_70107_b(skeleton.field_70165_t, 65.5, 0);
		arrow.field_70159_w = 1;
		arrow.field_70250_c = skeleton;
		Main.server.func_72838_d(arrow);
		return arrow.func_145782_y();
	}

	/** A player holding the bow right-clicks a cauldron of the level; returns its level after. */
	public static int wash(ItemStack bow, int level) {
		// The level is the cauldron's metadata; flag 2 is the same one the wash uses.
		Main.server.func_147465_d(0, 60, 0, Blocks.field_150383_bp, level, 2);
		EntityPlayer player = new EntityPlayer(Main.server);
		player.func_70062_b(0, bow);
		// Posted straight on the Forge bus, so only handlers registered there see the click.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 60, 0, Main.server));
		return Main.server.func_72805_g(0, 60, 0);
	}
}
