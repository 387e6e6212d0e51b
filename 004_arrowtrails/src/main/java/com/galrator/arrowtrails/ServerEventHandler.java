package com.galrator.arrowtrails;

import com.galrator.arrowtrails.network.PacketHandlerClient;
import com.galrator.arrowtrails.network.SToCMessage;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Handles server events: washing bows in cauldrons, sending the colours of shot arrows to the
 * clients, and adding colours to entity bows on spawn.
 */
public class ServerEventHandler {
	
	public static final boolean DEBUG = false;
	
	/**
	 * Static because the join handler and the tick handler run on two separate instances, one per
	 * bus; a list per instance would never be drained.
	 */
	private static ArrayList<EntityLiving> entitiesToAddColors = new ArrayList<EntityLiving>();
	private static Random rand = new Random();
	
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Runs only on the server, when a player right-clicks a cauldron while holding a bow that
		// has an NBT tag.
		if(!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && event.world.func_147439_a(event.x, event.y, event.z) == Blocks.field_150383_bp && event.entityPlayer.func_70694_bm() != null && event.entityPlayer.func_70694_bm().func_77973_b() instanceof ItemBow && event.entityPlayer.func_70694_bm().func_77942_o()) {
			// A bow with a tag but no colour is left as it is, and the level does not drop.
			if(event.entityPlayer.func_70694_bm().func_77978_p().func_74764_b("display") && event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_74764_b("color")) {
				// Metadata is the fill level: washing needs it above 0, and each wash lowers it by
				// one, with flag 2 sending the change to clients.
				int metadata = event.world.func_72805_g(event.x, event.y, event.z);

				if(metadata > 0) {
					// Removing the color tag also removes the mod's lore line, so the tooltip does
					// not show a color that is gone.
					event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_82580_o("color");
					NBTTagList loreList = event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_150295_c("Lore", 8);

					int oldLore = -1;
					// The loop stops at the first line with the mod's prefix, so only that one is
					// removed and the other lore keeps its order.
					for (int i = 0, tagCount = loreList.func_74745_c(); i < tagCount && oldLore < 0; i++) {
						if (loreList.func_150307_f(i).startsWith(RecipeBowDyes.arrowTrailsLore)) {
							oldLore = i;
						}
					}

					if(oldLore >= 0){
						loreList.func_74744_a(oldLore);
					}
					
					// At level 1 this leaves 0, after which further washes do nothing.
					event.world.func_72921_c(event.x, event.y, event.z, metadata - 1, 2);
				}
			}
		}
	}
	
	/**
	 * Runs after every other handler for this event. An arrow shot from a coloured bow sends its
	 * colour to the clients; the coloring of a living entity waits until the next server tick.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// The arrow's entity id is sent, which the client may not have loaded yet;
		// PacketHandlerClient then keeps the colour pending.
		if(!event.world.field_72995_K && event.entity instanceof EntityArrow) {
			Entity shooter = ((EntityArrow)event.entity).field_70250_c;
			
			if(shooter instanceof EntityLivingBase && ((EntityLivingBase)shooter).func_70694_bm() != null && RecipeBowDyes.hasColorTag(((EntityLivingBase)shooter).func_70694_bm())) {
				// Negative codes are sent as they are, as plain ints.
				int color = ((EntityLivingBase)shooter).func_70694_bm().func_77978_p().func_74775_l("display").func_74762_e("color");
				
				// Packet ID, entity ID, then color, as PacketHandlerClient reads them.
				ArrowTrailsMod.networkWrapper.sendToAll(new SToCMessage(Unpooled.buffer().writeInt(PacketHandlerClient.ARROW).writeInt(event.entity.func_145782_y()).writeInt(color)));
			}
		}
		
		if(!event.world.field_72995_K && event.entity instanceof EntityLiving) {
			EntityLiving entity = (EntityLiving)event.entity;
			
			// This flag is set once the entity has been processed, so it is not queued again when
			// it rejoins.
			if(entity.getEntityData().func_74771_c("ArrowTrailsInit") == (byte)1) {
				return;
			}
			
			entitiesToAddColors.add(entity);
		}
	}
	
	public static void addColoursToEntityBows(EntityLiving entity) {
		ItemStack heldItemStack = entity.func_70694_bm();

		// rand.nextDouble() lies in [0, 1), so a chance of 0 or less never passes and 1 or more
		// always does.
		if(heldItemStack != null && heldItemStack.func_77973_b() instanceof ItemBow && rand.nextDouble() < ArrowTrailsMod.spawnChance) {

			// Only used to look for a colour; dyeItemStack is given the stack itself.
			NBTTagCompound tag = heldItemStack.func_77942_o() ? heldItemStack.func_77978_p() : new NBTTagCompound();

			// Bows that already have a colour keep it, even at chance 1.
			if (!tag.func_74764_b("display") || !tag.func_74775_l("display").func_74764_b("color")) {
				// 75% of bows get a random RGB value from 0 to 0xFFFFFF. The rest get a value from
				// 0 down to -23, where 0 is treated as an ordinary color (black).
				int color = rand.nextFloat() < 0.75 ? rand.nextInt(0xFFFFFF + 1) : -rand.nextInt(24);
				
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
				// The flag is set before the chance roll, so each entity gets only one roll.
				entity.getEntityData().func_74774_a("ArrowTrailsInit", (byte)1);
				
				addColoursToEntityBows(entity);
			}
			
			// Entities leave the queue whether or not their roll gave a colour, and stay flagged
			// so they are never rolled again.
			entitiesToAddColors.clear();
		}
	}
}
