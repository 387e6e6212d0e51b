package com.galrator.arrowtrails;

import com.galrator.arrowtrails.network.PacketHandlerClient;
import com.galrator.arrowtrails.network.SToCMessage;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registers the painter and its recipe, sends the colours of arrows shot from painted bows to the
 * clients, and adds colours to entity bows on spawn.
 */
@Mod.EventBusSubscriber(modid = ArrowTrailsMod.MOD_ID)
public class ServerEventHandler {
	
	/**
	 * Filled as living entities join the world and emptied on the next server tick, so coloring
	 * never runs inside the join event.
	 */
	private static ArrayList<EntityLiving> entitiesToAddColors = new ArrayList<EntityLiving>();
	private static Random rand = new Random();
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(ArrowTrailsMod.ITEM_BOW_PAINTER);
	}
	
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
		event.getRegistry().register(new RecipeBowDyes().setRegistryName(new ResourceLocation(ArrowTrailsMod.MOD_ID, "bow_dyes")));
	}
	
	/**
	 * Runs after every other handler for this event. The coloring of a living entity waits until
	 * the next server tick.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only the server sends trails and rolls bow colors; joins on the client side are ignored.
		if (event.getWorld().isRemote) {
			return;
		}
		
		if (event.getEntity() instanceof EntityArrow) {
			Entity shooter = ((EntityArrow) event.getEntity()).shootingEntity;
			
			// instanceof is false for a null shooter. The color is read from whatever the shooter
			// holds in its main hand when the arrow joins.
			if (shooter instanceof EntityLivingBase && RecipeBowDyes.hasColorTag(((EntityLivingBase) shooter).getHeldItemMainhand())) {
				int color = ((EntityLivingBase) shooter).getHeldItemMainhand().getTagCompound().getCompoundTag("display").getInteger("color");
				// Packet ID, entity ID, then color, as PacketHandlerClient reads them.
				ArrowTrailsMod.networkWrapper.sendToAll(new SToCMessage(Unpooled.buffer().writeInt(PacketHandlerClient.ARROW).writeInt(event.getEntity().getEntityId()).writeInt(color)));
			}
		}
		// The flag is set once the entity has been processed, so it is not queued again when it
		// rejoins.
		else if (event.getEntity() instanceof EntityLiving && event.getEntity().getEntityData().getByte("ArrowTrailsInit") != (byte)1) {
			entitiesToAddColors.add((EntityLiving) event.getEntity());
		}
	}
	
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent tick) {
		// ServerTickEvent fires at both START and END; whichever phase comes first after a join
		// empties the queue.
		if (tick.side == Side.SERVER && !entitiesToAddColors.isEmpty()) {
			for (EntityLiving entity : entitiesToAddColors) {
				// The flag is set before the chance roll, so each entity gets only one roll.
				entity.getEntityData().setByte("ArrowTrailsInit", (byte)1);
				ItemStack heldItemStack = entity.getHeldItemMainhand();
				
				// Only bows without a color are rolled, and the chance is drawn only when the held
				// item is a bow.
				if (heldItemStack.getItem() instanceof ItemBow && rand.nextDouble() < ArrowTrailsMod.spawnChance && !RecipeBowDyes.hasColorTag(heldItemStack)) {
					// 75% of bows get a random RGB value from 0 to 0xFFFFFF. The rest get a value
					// from 0 down to -23, where 0 is treated as an ordinary color (black).
					RecipeBowDyes.dyeItemStack(heldItemStack, rand.nextFloat() < 0.75 ? rand.nextInt(0xFFFFFF + 1) : -rand.nextInt(24));
				}
			}
			
			// Cleared after the whole loop, because removing entries during a for-each would
			// throw.
			entitiesToAddColors.clear();
		}
	}
}
