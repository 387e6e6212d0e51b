/*
 * Gives bows held by newly spawned mobs a random stored color, and lets a player clear a bow's
 * color at one kind of block. Join events only queue living entities that are not yet flagged. On
 * the next server tick each queued entity is flagged, its bow is colored by chance through
 * RecipeBowDyes.dyeItemStack, and the queue is emptied. The right-click handler removes the color
 * and the mod's lore line, then lowers the block's metadata by one.
 */
package com.galrator.arrowtrails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Handles server events, like adding colours to entity bows on spawn.
 * 
 */
public class ServerEventHandler {
	
	public static final boolean DEBUG = false;
	
	/**
	 * Shared by the join handler, which adds entities, and the tick handler, which drains them, so
	 * entities are not colored at join time.
	 */
	private static ArrayList<EntityLiving> entitiesToAddColors = new ArrayList<EntityLiving>();
	private static Random rand = new Random();
	
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Runs only on the server, for a right click on Blocks.field_150383_bp while holding a bow
		// that has a tag.
		if(!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && event.world.func_180495_p(event.pos).func_177230_c() == Blocks.field_150383_bp && event.entityPlayer.func_70694_bm() != null && event.entityPlayer.func_70694_bm().func_77973_b() != null && event.entityPlayer.func_70694_bm().func_77973_b() instanceof ItemBow && event.entityPlayer.func_70694_bm().func_77942_o()) {
			if(event.entityPlayer.func_70694_bm().func_77978_p().func_74764_b("display") && event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_74764_b("color")) {
				int metadata = Blocks.field_150383_bp.func_176201_c(event.world.func_180495_p(event.pos));

				// Metadata 0 leaves the bow unchanged. Each clear uses up one level, so 3 becomes
				// 2.
				if(metadata > 0) {
					event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_82580_o("color");
					NBTTagList loreList = event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_150295_c("Lore", 8);

					int oldLore = -1;
					// Only the first line with the mod prefix is removed, as in dyeItemStack.
					for (int i = 0, tagCount = loreList.func_74745_c(); i < tagCount && oldLore < 0; i++) {
						String lore = loreList.func_150307_f(i);

						if (lore.startsWith(RecipeBowDyes.arrowTrailsLore)) {
							oldLore = i;
						}
					}

					if(oldLore >= 0){
						loreList.func_74744_a(oldLore);
					}
					
					metadata--;
					
					event.world.func_175656_a(event.pos, Blocks.field_150383_bp.func_176203_a(metadata));
				}
			}
		}
	}
	
	/**
	 * LOWEST priority lets other handlers act first. The flag check keeps an entity from being
	 * queued again once it has been processed.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if(!event.world.field_72995_K && event.entity instanceof EntityLiving) {
			EntityLiving entity = (EntityLiving)event.entity;
			
			NBTTagCompound entityData = entity.getEntityData();
			if(entityData.func_74771_c("ArrowTrailsInit") == (byte)1) {
				return;
			}
			
			entitiesToAddColors.add(entity);
		}
	}
	
	public static void addColoursToEntityBows(EntityLiving entity) {
		ItemStack heldItemStack = entity.func_70694_bm();

		// Nothing happens unless the held item is a bow and the random roll falls below
		// ArrowTrailsMod.spawnChance.
		if(heldItemStack != null && heldItemStack.func_77973_b() != null && heldItemStack.func_77973_b() instanceof ItemBow && rand.nextDouble() < ArrowTrailsMod.spawnChance) {

			NBTTagCompound tag;
			if (heldItemStack.func_77942_o()) {
				tag = heldItemStack.func_77978_p();
			} else {
				// This new compound is only read for the check. dyeItemStack creates and attaches
				// the stack's own tag.
				tag = new NBTTagCompound();
			}

			if (!tag.func_74764_b("display") || !tag.func_74775_l("display").func_74764_b("color")) {
				int color;

				// About three in four colors are random RGB values from 0 to 0xFFFFFF. The rest
				// are ints from 0 down to -23, where the negative ones select special items.
				if(rand.nextFloat() < 0.75) {
					color = rand.nextInt(0xFFFFFF + 1);
				} else {
					color = -rand.nextInt(24);
				}
				
				RecipeBowDyes.dyeItemStack(heldItemStack, color);
			}
		}
	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent tick) {
		if(tick.side == Side.SERVER && !entitiesToAddColors.isEmpty()) {
			Iterator<EntityLiving> iterator = entitiesToAddColors.iterator();
			
			while(iterator.hasNext()) {
				EntityLiving entity = iterator.next();
				NBTTagCompound entityData = entity.getEntityData();
				// The flag is set before coloring, so the entity is skipped if it joins the world
				// again.
				entityData.func_74774_a("ArrowTrailsInit", (byte)1);
				
				addColoursToEntityBows(entity);
			}
			
			// The queue is emptied in one step once every queued entity has been handled.
			entitiesToAddColors.clear();
		}
	}
}
