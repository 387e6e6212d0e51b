/*
 * On the server only, right-clicking the checked block while holding a bow whose tag has a display
 * color removes that color entry and lowers the block's metadata by one. The chained checks test
 * for a held stack and its tags before the display and color lookups read them.
 */
package com.galrator.arrowtrails;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBow;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerEventHandler {
	
	public static final boolean DEBUG = false;
	
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {

		if(!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK
				&& event.world.func_147439_a(event.x, event.y, event.z) == Blocks.field_150383_bp
				&& event.entityPlayer.func_70694_bm() != null
				&& event.entityPlayer.func_70694_bm().func_77973_b() != null
				&& event.entityPlayer.func_70694_bm().func_77973_b() instanceof ItemBow
				&& event.entityPlayer.func_70694_bm().func_77942_o()
				&& event.entityPlayer.func_70694_bm().func_77978_p().func_74764_b("display")
				&& event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_74764_b("color"))
		{
			//Wash the color off the bow and use up one level of the cauldron.
			
			int metadata = event.world.func_72805_g(event.x, event.y, event.z);
			// At metadata zero nothing changes and the bow keeps its color; otherwise the color
			// goes and the lowered value is written back with flag 2.
			if(metadata > 0){
				event.entityPlayer.func_70694_bm().func_77978_p().func_74775_l("display").func_82580_o("color");
				metadata = metadata - 1;
				event.world.func_72921_c(event.x, event.y, event.z, metadata, 2);
			}
		}
	}
}
