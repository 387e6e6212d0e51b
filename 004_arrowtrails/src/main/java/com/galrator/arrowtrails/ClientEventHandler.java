/*
 * Draws particle trails behind arrows on the client, using colour codes that wait in
 * possibleArrows, keyed by entity id, until the matching arrow appears. When an arrow joins a
 * world where field_72995_K is true and its id is pending, the code is moved into arrowsTracked.
 * At the start of each client tick, every tracked arrow that passes the movement test gets a
 * particle from spawnParticle, and any other arrow is dropped. At the end of each tick, pending
 * entries that are never matched are all cleared after 1000 ticks.
 */
package com.galrator.arrowtrails;

import com.galrator.arrowtrails.particles.EntityATAuraFX;
import com.galrator.arrowtrails.particles.EntityATCloudFX;
import com.galrator.arrowtrails.particles.EntityATCritFX;
import com.galrator.arrowtrails.particles.EntityATEnchantmentTableParticleFX;
import com.galrator.arrowtrails.particles.EntityATExplodeFX;
import com.galrator.arrowtrails.particles.EntityATFireworkSparkFX;
import com.galrator.arrowtrails.particles.EntityATFishWakeFX;
import com.galrator.arrowtrails.particles.EntityATFlameFX;
import com.galrator.arrowtrails.particles.EntityATFootStepFX;
import com.galrator.arrowtrails.particles.EntityATHeartFX;
import com.galrator.arrowtrails.particles.EntityATHugeExplodeFX;
import com.galrator.arrowtrails.particles.EntityATLargeExplodeFX;
import com.galrator.arrowtrails.particles.EntityATLavaFX;
import com.galrator.arrowtrails.particles.EntityATNoteFX;
import com.galrator.arrowtrails.particles.EntityATPortalFX;
import com.galrator.arrowtrails.particles.EntityATReddustFX;
import com.galrator.arrowtrails.particles.EntityATSmokeFX;
import com.galrator.arrowtrails.particles.EntityATSnowShovelFX;
import com.galrator.arrowtrails.particles.EntityATSpellParticleFX;
import com.galrator.arrowtrails.particles.EntityATSplashFX;
import com.galrator.arrowtrails.particles.EntityArrowTrailFX;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class ClientEventHandler {
	
	public static final boolean DEBUG = false;
	
	/**
	 * Keys are entity objects, not ids. ConcurrentHashMap iterators do not throw
	 * ConcurrentModificationException, so the tick loop can remove entries while it walks the map.
	 */
	public static Map<Entity, Integer> arrowsTracked = new ConcurrentHashMap<Entity, Integer>();
	
	public static Map<Integer, Integer> possibleArrows = new ConcurrentHashMap<Integer, Integer>();
	/**
	 * One timer covers the whole map, not each entry: an entry added at tick 0 and another added
	 * at tick 990 are both cleared when the count reaches 1000.
	 */
	public static int possibleArrowsTimer = 0;
	
	/**
	 * A single static Random is shared by every particle choice in this class.
	 */
	private static Random rand = new Random();
	
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// The id is consumed by put followed by remove, so only the first arrow seen with a given
		// pending id is tracked, and an arrow already tracked is never overwritten.
		if(event.world.field_72995_K && event.entity instanceof EntityArrow && !arrowsTracked.containsKey(event.entity) && possibleArrows.containsKey(event.entity.func_145782_y())) {
			arrowsTracked.put(event.entity, possibleArrows.get(event.entity.func_145782_y()));
			possibleArrows.remove(event.entity.func_145782_y());
		}
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if(event.phase == TickEvent.Phase.START) {
			// Entries are removed through the iterator.
			Iterator<Map.Entry<Entity, Integer>> it = arrowsTracked.entrySet().iterator();
			
			while(it.hasNext()) {
				Map.Entry<Entity, Integer> entry = it.next();
				Entity arrow = entry.getKey();
				
				// An entry stays only while field_70128_L is false and at least one of the three
				// coordinate pairs differs. Once all three pairs are equal, the entry is removed
				// and this handler never adds it back, because its id has already left
				// possibleArrows.
				if(!arrow.field_70128_L && (arrow.field_70169_q != arrow.field_70165_t || arrow.field_70167_r != arrow.field_70163_u || arrow.field_70166_s != arrow.field_70161_v)) {
					int color = entry.getValue().intValue();
					spawnParticle(arrow, color);
				}
				else {
					it.remove();
				}
			}
		}
		if(event.phase == TickEvent.Phase.END) {
			if(!possibleArrows.isEmpty()) {
				possibleArrowsTimer++;
				// The timer counts only END-phase ticks during which possibleArrows is non-empty,
				// and the else branch resets it whenever the map is empty.
				if(possibleArrowsTimer >= 1000) {
					possibleArrows.clear();
					possibleArrowsTimer = 0;
				}
			}
			else {
				possibleArrowsTimer = 0;
			}
		}
	}
	
	/**
	 * Non-negative values are RGB colours; negative values select a special particle type.
	 */
	public static void spawnParticle(Entity arrow, int color) {
		
		// mc is read only in case -22; the other branches call Minecraft.func_71410_x() again.
		Minecraft mc = Minecraft.func_71410_x();
		
		EntityFX particle = null;
		
		// Non-negative codes pass straight through as the colour, so 0x00FF00 gives a green
		// particle.
		if(color >= 0) {
			particle = new EntityArrowTrailFX(arrow.field_70170_p,
					arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
					0.0D, 0.0D, 0.0D,
					color);
		}
		else {
			switch(color) {
				// A fresh random pick is made on each call, so successive particles of one trail
				// can differ in colour.
				case -23:
					particle = new EntityArrowTrailFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D, getRainbowColor());
					break;
				case -24:
					particle = new EntityArrowTrailFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -17:
					particle = new EntityATFootStepFX(arrow.field_70170_p, arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v);
					break;
				case -19:
					// Codes -19, -15, -7 and -9 add each particle inside a loop and then return,
					// skipping the single add at the end of the method.
					for(int i = 0; i < 8; i++) {
						particle = new EntityATSplashFX(arrow.field_70170_p,
								arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
								rand.nextGaussian() * 0.1D, 0.0D, rand.nextGaussian() * 0.1D);
						Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
					}
					return;
				case -20:
					particle = new EntityATFishWakeFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -18:
					particle = new EntityATSnowShovelFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -21:
					particle = new EntityATAuraFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					particle.func_70536_a(82);
					particle.func_70538_b(1.0F, 1.0F, 1.0F);
					break;
				case -15:
					for(int i = 0; i < 8; i++) {
						particle = new EntityATEnchantmentTableParticleFX(arrow.field_70170_p,
								arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, rand.nextGaussian(), 0.0D, rand.nextGaussian());
						Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
					}
					return;
				case -14:
					particle = new EntityATLavaFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v);
					break;
				case -8:
					particle = new EntityATFireworkSparkFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -16:
					particle = new EntityATNoteFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					// Each channel is drawn on its own from {0.3, 0.5, 1.0}, giving 27
					// combinations, for example (1.0, 0.3, 0.5).
					particle.func_70538_b(new float[] {0.3F, 0.5F, 1.0F}[rand.nextInt(3)], new float[] {0.3F, 0.5F, 1.0F}[rand.nextInt(3)], new float[] {0.3F, 0.5F, 1.0F}[rand.nextInt(3)]);
					break;
				case -13:
					particle = new EntityATFlameFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -7:
					for(int i = 0; i < 16; i++) {
						particle = new EntityATPortalFX(arrow.field_70170_p,
								arrow.field_70165_t, arrow.field_70163_u + rand.nextDouble() * 2.0D - 1.0D, arrow.field_70161_v, rand.nextGaussian(), 0.0D, rand.nextGaussian());
						Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
					}
					return;
				case -10:
					particle = new EntityATCritFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					// Only the first two channels are scaled, by 0.3 and 0.8. If the getters
					// return 1.0 each, the colour becomes (0.3, 0.8, 1.0).
					particle.func_70538_b(particle.func_70534_d() * 0.3F, particle.func_70542_f() * 0.8F, particle.func_70535_g());
					particle.func_94053_h();
					break;
				case -12:
					particle = new EntityATHeartFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -6:
					particle = new EntityATReddustFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0F, 0.0F, 0.0F);
					break;
				case -25:
					particle = new EntityATHeartFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					// Code -25 uses the same particle class as -12 but then calls func_70536_a(81)
					// and sets all three channels to 1.0.
					particle.func_70536_a(81);
					particle.func_70538_b(1.0F, 1.0F, 1.0F);
					break;
				case -5:
					particle = new EntityATSmokeFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -4:
					particle = new EntityATCloudFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -3:
					particle = new EntityATExplodeFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -2:
					particle = new EntityATLargeExplodeFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -1:
					particle = new EntityATHugeExplodeFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -11:
					particle = new EntityATSpellParticleFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					break;
				case -22:
					particle = new EntityATSpellParticleFX(arrow.field_70170_p,
							arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v,
							0.0D, 0.0D, 0.0D);
					((EntitySpellParticleFX)particle).func_70589_b(144);
					// The shade falls in [0.35, 0.85). Red and blue are scaled equally and green
					// stays 0. This draws from the random of mc.field_71441_e rather than rand.
					float shade = mc.field_71441_e.field_73012_v.nextFloat() * 0.5F + 0.35F;
					particle.func_70538_b(1.0F * shade, 0.0F * shade, 1.0F * shade);
					break;
				case -9:
					for(int i = 0; i < 4; i++) {
						particle = new EntityATAuraFX(arrow.field_70170_p,
							arrow.field_70165_t + rand.nextGaussian() * 0.2D - 0.1D, arrow.field_70163_u + rand.nextGaussian() * 0.2D - 0.1D, arrow.field_70161_v + rand.nextGaussian() * 0.2D - 0.1D,
							0.0D, 0.0D, 0.0D);
						Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
					}
					return;
				// An unlisted negative code leaves particle null, so nothing is spawned for that
				// arrow this tick.
				default:
					break;
			}
		}
		
		// particle is null here only after the default case, since every other remaining branch
		// assigns it.
		if(particle != null) {
			Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
		}
		
	}
	
	public static int getRainbowColor() {
		// Twelve colours are picked with equal chance. This table's order differs from
		// getRainbowColor(int): index 3 here is 0x77FF00, but there it is 0x00FF00.
		int[] colors = {0xFF0000, 0xFF7700, 0xFFFF00, 0x77FF00, 0x00FF00, 0x00FF77, 0x00FFFF, 0x0077FF, 0x0000FF, 0x7700FF, 0xFF00FF, 0xFF0077};
		return colors[rand.nextInt(colors.length)];
	}
	
	/**
	 * Eight colours for 0 to 7. Every other value, negatives included, returns red as 0 does.
	 */
	public static int getRainbowColor(int index) {
		switch(index) {
			case 0:
				return 0xFF0000;
			case 1:
				return 0xFF7700;
			case 2:
				return 0xFFFF00;
			case 3:
				return 0x00FF00;
			case 4:
				return 0x00FFFF;
			case 5:
				return 0x0000FF;
			case 6:
				return 0x7700FF;
			case 7:
				return 0xFF00FF;
			default:
				return 0xFF0000;
		}
	}
}
