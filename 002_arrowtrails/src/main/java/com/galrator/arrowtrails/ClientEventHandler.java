/*
 * Gives client-side arrows a particle trail whose look comes from the integer stored at
 * display.color on the shooter's held item. When an arrow joins a world, onArrowSpawn looks for a
 * nearby living entity holding such an item and records the arrow with that value in the static
 * map. At the start of each client tick, onClientTick walks the map, drops arrows that are dead or
 * have stopped moving, and calls spawnParticle for the rest. spawnParticle treats a non-negative
 * value as a packed RGB tint for EntityArrowTrailFX and a negative value as a code that picks a
 * vanilla particle.
 */
package com.galrator.arrowtrails;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.client.particle.EntityCloudFX;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityEnchantmentTableParticleFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFireworkSparkFX;
import net.minecraft.client.particle.EntityFishWakeFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.particle.EntityFootStepFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityHugeExplodeFX;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.client.particle.EntityNoteFX;
import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.client.particle.EntityReddustFX;
import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.client.particle.EntitySnowShovelFX;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.client.particle.EntitySplashFX;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class ClientEventHandler {

    public final static boolean DEBUG = false;

    /**
     * Static so that both registered instances share it; each arrow maps to the color or code read
     * from its shooter's item, and recording the same arrow again replaces its earlier value.
     */
    public static HashMap<EntityArrow, Integer> arrowsTracked = new HashMap<EntityArrow, Integer>();

    @SubscribeEvent
    public void onArrowSpawn(EntityJoinWorldEvent event) {
        // Acts only when the world's field_72995_K flag is set and the joining entity is an arrow;
        // every other join event is ignored.
        if (event.world.field_72995_K && event.entity instanceof EntityArrow) {
            EntityArrow arrow = (EntityArrow) event.entity;
            // Searches a box 1.6 wide centred on the arrow, reaching from 2 below it up to its
            // height; an arrow at (10, 65, 10) gives the box (9.2, 63, 9.2) to (10.8, 65, 10.8).
            List<EntityLivingBase> shooters = event.world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(arrow.field_70165_t - 0.8, arrow.field_70163_u - 2, arrow.field_70161_v - 0.8, arrow.field_70165_t + 0.8, arrow.field_70163_u, arrow.field_70161_v + 0.8));
            for (EntityLivingBase shooter : shooters) {
                if (shooter.func_70694_bm() == null) continue;
                ItemStack bow = shooter.func_70694_bm();
                // The item needs a tag holding a display compound that has a color key; a held
                // item missing any of these is skipped, and so is an entity holding nothing.
                if (bow.func_77942_o() && bow.func_77978_p().func_74764_b("display") && bow.func_77978_p().func_74775_l("display").func_74764_b("color")) {
                    int color = bow.func_77978_p().func_74775_l("display").func_74762_e("color");
                    arrowsTracked.put(arrow, color);
                    // Only the first matching entity in list order is used, so if several qualify,
                    // the others are ignored.
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The event comes at the start and at the end of each tick; only the start spawns, so a
        // moving arrow leaves one particle a tick.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        // An explicit iterator is used so entries can be removed during the walk; removing through
        // the map instead would throw ConcurrentModificationException.
        Iterator<Map.Entry<EntityArrow, Integer>> it = arrowsTracked.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<EntityArrow, Integer> entry = it.next();
            EntityArrow arrow = entry.getKey();
            // An arrow whose previous and current coordinates match on all three axes counts as
            // stopped and is dropped for good, so it never trails again even if it later moves.
            if (arrow.field_70128_L || (arrow.field_70169_q == arrow.field_70165_t && arrow.field_70167_r == arrow.field_70163_u && arrow.field_70166_s == arrow.field_70161_v)) {
                it.remove();
                continue;
            }
            int color = entry.getValue();
            spawnParticle(arrow, color);
        }
    }

    /**
     * Spawns a trail particle at the arrow: a tinted trail particle for a
     * non-negative color, otherwise the vanilla particle picked by the color.
     * 
     * @param arrow
     * @param color
     */
    public static void spawnParticle(EntityArrow arrow, int color) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityFX particle = null;
        // Non-negative values are packed RGB handed to the custom particle; for example 0xFF8000
        // is split into the channels 255, 128 and 0.
        if (color >= 0) {
            particle = new EntityArrowTrailFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D, color);
        } else switch (color) {
            case -1:
                particle = new EntityHugeExplodeFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -3:
                particle = new EntityExplodeFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -2:
                particle = new EntityLargeExplodeFX(mc.field_71446_o, arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -4:
                particle = new EntityCloudFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -8:
                particle = new EntityFireworkSparkFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D, mc.field_71452_i);
                break;
            case -9:
                particle = new EntityAuraFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -5:
                particle = new EntitySmokeFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -11:
                particle = new EntitySpellParticleFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -15:
                particle = new EntityEnchantmentTableParticleFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -16:
                particle = new EntityNoteFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -22:
                particle = new EntitySpellParticleFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                ((EntitySpellParticleFX) particle).func_70589_b(144);
                // The random shade lies in [0.35, 0.85) and scales the red and blue channels
                // equally, leaving green at zero, so each particle gets a random darker or lighter
                // tint of one color.
                float shade = mc.field_71441_e.field_73012_v.nextFloat() * 0.5F + 0.35F;
                particle.func_70538_b(1.0F * shade, 0.0F * shade, 1.0F * shade);
                break;
            case -6:
                particle = new EntityReddustFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0F, 0.0F, 0.0F);
                break;
            case -7:
                particle = new EntityPortalFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -19:
                particle = new EntitySplashFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -20:
                particle = new EntityFishWakeFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -14:
                particle = new EntityLavaFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v);
                break;
            case -12:
                particle = new EntityHeartFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -13:
                particle = new EntityFlameFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -10:
                particle = new EntityCritFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                // Multiplies the particle's existing channels by 0.3, 0.8 and 1.0, keeping the
                // third channel and dimming the first most.
                particle.func_70538_b(particle.func_70534_d() * 0.3F, particle.func_70542_f() * 0.8F, particle.func_70535_g());
                particle.func_94053_h();
                break;
            case -17:
                particle = new EntityFootStepFX(mc.field_71446_o, arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v);
                break;
            case -18:
                particle = new EntitySnowShovelFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                break;
            case -21:
                particle = new EntityAuraFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, 0.0D, 0.0D, 0.0D);
                // Sets texture index 82 and full white color on the aura particle, giving it a
                // look apart from the plain aura of code -9.
                particle.func_70536_a(82);
                particle.func_70538_b(1.0F, 1.0F, 1.0F);
                break;
        }

        // Null means no case matched, so only a built particle is added to the client's effect
        // renderer.
        if (particle != null) {
            Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
        }
    }
}
