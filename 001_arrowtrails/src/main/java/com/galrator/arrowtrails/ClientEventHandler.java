/*
 * Draws particle trails behind arrows on the client. An entity id paired with a trail code waits
 * in possibleArrows until an arrow with that id joins the client world. It is then moved into
 * arrowsTracked, keyed by the arrow object itself. At the start of every client tick, each tracked
 * arrow that moved gets particles from spawnParticle. At the end of the tick, pending ids that
 * waited too long are dropped. A code of zero or more is used as a colour, and the negative codes
 * from -29 to -1 each choose a particle effect.
 */
package com.galrator.arrowtrails;

import com.galrator.arrowtrails.particles.ParticleTrail;
import com.galrator.arrowtrails.particles.ParticleTrailCloud;
import com.galrator.arrowtrails.particles.ParticleTrailCrit;
import com.galrator.arrowtrails.particles.ParticleTrailDragonBreath;
import com.galrator.arrowtrails.particles.ParticleTrailEnchantmentTable;
import com.galrator.arrowtrails.particles.ParticleTrailEndRod;
import com.galrator.arrowtrails.particles.ParticleTrailExplosion;
import com.galrator.arrowtrails.particles.ParticleTrailExplosionHuge;
import com.galrator.arrowtrails.particles.ParticleTrailExplosionLarge;
import com.galrator.arrowtrails.particles.ParticleTrailFallingDust;
import com.galrator.arrowtrails.particles.ParticleTrailFirework;
import com.galrator.arrowtrails.particles.ParticleTrailFlame;
import com.galrator.arrowtrails.particles.ParticleTrailFootStep;
import com.galrator.arrowtrails.particles.ParticleTrailHeart;
import com.galrator.arrowtrails.particles.ParticleTrailLava;
import com.galrator.arrowtrails.particles.ParticleTrailNote;
import com.galrator.arrowtrails.particles.ParticleTrailPortal;
import com.galrator.arrowtrails.particles.ParticleTrailRedstone;
import com.galrator.arrowtrails.particles.ParticleTrailSmokeLarge;
import com.galrator.arrowtrails.particles.ParticleTrailSnowShovel;
import com.galrator.arrowtrails.particles.ParticleTrailSpell;
import com.galrator.arrowtrails.particles.ParticleTrailSplash;
import com.galrator.arrowtrails.particles.ParticleTrailSuspendTown;
import com.galrator.arrowtrails.particles.ParticleTrailTotem;
import com.galrator.arrowtrails.particles.ParticleTrailWaterWake;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = ArrowTrailsMod.MOD_ID)
public class ClientEventHandler {
	
	public static final boolean DEBUG = false;
	
	/**
	 * Both maps are ConcurrentHashMaps, whose iterators do not throw
	 * ConcurrentModificationException, so entries can be added or removed while the tick loop
	 * walks arrowsTracked.
	 */
	public static Map<Entity, Integer> arrowsTracked = new ConcurrentHashMap<Entity, Integer>();
	public static Map<Integer, Integer> possibleArrows = new ConcurrentHashMap<Integer, Integer>();
	/**
	 * Counts END phases while possibleArrows is non-empty. One counter covers all pending ids, so
	 * an id added late can be cleared after far fewer than 1000 ticks.
	 */
	public static int possibleArrowsTimer = 0;
	
	private static Random rand = new Random();
	
	/**
	 * LOWEST priority makes this run after other handlers of the same event.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// All four tests must pass: a client world, an arrow, not yet tracked so an existing code
		// is kept, and its id pending. For example, pending id 42 with code -13 makes arrow 42
		// trail flames from the next tick start.
		if (event.getWorld().isRemote && event.getEntity() instanceof EntityArrow && !arrowsTracked.containsKey(event.getEntity()) && possibleArrows.containsKey(event.getEntity().getEntityId())) {
			arrowsTracked.put(event.getEntity(), possibleArrows.get(event.getEntity().getEntityId()));
			// Removing the promoted id lets possibleArrows empty out, which resets the timer at
			// the end of the tick.
			possibleArrows.remove(event.getEntity().getEntityId());
		}
	}
	
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			//Spawn particles next to moving arrows you're tracking
			for (Iterator<Map.Entry<Entity, Integer>> itr = arrowsTracked.entrySet().iterator(); itr.hasNext(); ) {
				Map.Entry<Entity, Integer> entry = itr.next();
				Entity arrow = entry.getKey();
				// Tracking stops for good once the arrow is dead or did not move this tick, for
				// example when stuck in a block. It is not picked up again if it later moves.
				if (!arrow.isDead && (arrow.prevPosX != arrow.posX || arrow.prevPosY != arrow.posY || arrow.prevPosZ != arrow.posZ)) {
					int color = entry.getValue().intValue();
					spawnParticle(arrow, color);
				} else {
					// Removal goes through the iterator, which the ConcurrentHashMap entry set
					// supports.
					itr.remove();
				}
			}
		}
		if (event.phase == TickEvent.Phase.END) {
			if (!possibleArrows.isEmpty()) {
				// The pre-increment counts this tick first, so the clear happens on the 1000th
				// consecutive END phase with ids still pending. That is about 50 seconds at 20
				// ticks per second.
				if (++possibleArrowsTimer >= 1000) {
					possibleArrows.clear();
					possibleArrowsTimer = 0;
				}
			} else {
				// An empty map resets the count, so the next pending id starts from zero.
				possibleArrowsTimer = 0;
			}
		}
	}
	
	/**
	 * Spawns one tick's worth of particles at the arrow's current position, with zero velocity
	 * unless a case sets one. Codes below -29 match no case, leave particle null and spawn
	 * nothing.
	 */
	public static void spawnParticle(Entity arrow, int color) {
		Minecraft mc = Minecraft.getMinecraft();
		Particle particle = null;
		
		// Non-negative codes go straight to ParticleTrail as its colour, so code 0 is a colour,
		// not an effect.
		if (color >= 0) particle = new ParticleTrail(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D, color);
		else switch (color) {
			case -29:
				particle = new ParticleTrailDragonBreath(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -28:
				particle = new ParticleTrailFallingDust(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.85882354F, 0.82745098F, 0.62745098F);
				break;
			case -27:
				particle = new ParticleTrailTotem(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -26:
				particle = new ParticleTrailEndRod(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -25:
				particle = new ParticleTrailHeart(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				// Same particle class as code -12, but with its own texture index and a white
				// tint.
				particle.setParticleTextureIndex(81);
				particle.setRBGColorF(1.0F, 1.0F, 1.0F);
				break;
			case -24:
				particle = new ParticleTrail(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -23:
				// A new random colour is drawn for every particle, so the trail changes colour
				// from tick to tick.
				particle = new ParticleTrail(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D, getRainbowColor());
				break;
			case -22:
				particle = new ParticleTrailSpell(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				((ParticleTrailSpell)particle).func_70589_b(144);
				// shade lies in [0.35, 0.85). For example, shade = 0.6 gives the tint (0.6, 0, 0.6).
				float shade = mc.world.rand.nextFloat() * 0.5F + 0.35F;
				particle.setRBGColorF(1.0F * shade, 0.0F * shade, 1.0F * shade);
				break;
			case -21:
				particle = new ParticleTrailSuspendTown(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				particle.setParticleTextureIndex(82);
				particle.setRBGColorF(1.0F, 1.0F, 1.0F);
				break;
			case -20:
				particle = new ParticleTrailWaterWake(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -19:
				// Multi-particle cases add each particle as it is made and then return, skipping
				// the single add at the end. Here eight splashes get horizontal velocities from a
				// Gaussian scaled by 0.1.
				for (int i = 0; i < 8; i++) {
					particle = new ParticleTrailSplash(arrow.world, arrow.posX, arrow.posY, arrow.posZ, rand.nextGaussian() * 0.1D, 0.0D, rand.nextGaussian() * 0.1D);
					Minecraft.getMinecraft().effectRenderer.addEffect(particle);
				}
				return;
			case -18:
				particle = new ParticleTrailSnowShovel(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -17:
				particle = new ParticleTrailFootStep(arrow.world, arrow.posX, arrow.posY, arrow.posZ);
				break;
			case -16:
				particle = new ParticleTrailNote(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				// Each channel is picked separately from three levels, giving one of 27 tints, for
				// example (0.3, 1.0, 0.5).
				particle.setRBGColorF(new float[]{0.3F, 0.5F, 1.0F}[rand.nextInt(3)], new float[]{0.3F, 0.5F, 1.0F}[rand.nextInt(3)], new float[]{0.3F, 0.5F, 1.0F}[rand.nextInt(3)]);
				break;
			case -15:
				for (int i = 0; i < 8; i++) {
					// Unlike the splash case, these Gaussian velocities are not scaled down.
					particle = new ParticleTrailEnchantmentTable(arrow.world, arrow.posX, arrow.posY, arrow.posZ, rand.nextGaussian(), 0.0D, rand.nextGaussian());
					Minecraft.getMinecraft().effectRenderer.addEffect(particle);
				}
				return;
			case -14:
				particle = new ParticleTrailLava(arrow.world, arrow.posX, arrow.posY, arrow.posZ);
				break;
			case -13:
				particle = new ParticleTrailFlame(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -12:
				particle = new ParticleTrailHeart(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -11:
				particle = new ParticleTrailSpell(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -10:
				particle = new ParticleTrailCrit(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				// Red drops to 30% and green to 80% of the particle's starting colour, while blue
				// is kept. nextTextureIndexX then advances the texture index along X.
				particle.setRBGColorF(particle.getRedColorF() * 0.3F, particle.getGreenColorF() * 0.8F, particle.getBlueColorF());
				particle.nextTextureIndexX();
				break;
			case -9:
				for (int i = 0; i < 4; i++) {
					// Each axis is offset by a Gaussian times 0.2 minus 0.1, so the four particles
					// cluster around a point 0.1 below the arrow on every axis. A Gaussian draw of
					// 0.5 gives an offset of 0.0.
					particle = new ParticleTrailSuspendTown(arrow.world, arrow.posX + rand.nextGaussian() * 0.2D - 0.1D, arrow.posY + rand.nextGaussian() * 0.2D - 0.1D, arrow.posZ + rand.nextGaussian() * 0.2D - 0.1D, 0.0D, 0.0D, 0.0D);
					Minecraft.getMinecraft().effectRenderer.addEffect(particle);
				}
				return;
			case -8:
				particle = new ParticleTrailFirework(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -7:
				for (int i = 0; i < 16; i++) {
					// Sixteen particles spread vertically over [-1, 1) around the arrow. For
					// example, a nextDouble of 0.75 gives posY + 0.5.
					particle = new ParticleTrailPortal(arrow.world, arrow.posX, arrow.posY + rand.nextDouble()* 2.0D - 1.0D, arrow.posZ, rand.nextGaussian(), 0.0D, rand.nextGaussian());
					Minecraft.getMinecraft().effectRenderer.addEffect(particle);
				}
				return;
			case -6:
				particle = new ParticleTrailRedstone(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0F, 0.0F, 0.0F);
				break;
			case -5:
				particle = new ParticleTrailSmokeLarge(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -4:
				particle = new ParticleTrailCloud(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -3:
				particle = new ParticleTrailExplosion(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -2:
				particle = new ParticleTrailExplosionLarge(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
			case -1:
				particle = new ParticleTrailExplosionHuge(arrow.world, arrow.posX, arrow.posY, arrow.posZ, 0.0D, 0.0D, 0.0D);
				break;
		}
		
		if (particle != null) {
			Minecraft.getMinecraft().effectRenderer.addEffect(particle);
		}
		
	}
	
	/**
	 * Chooses uniformly among twelve hex colours, each with a 1 in 12 chance, using the class's
	 * shared rand.
	 */
	public static int getRainbowColor() {
		int[] colors = new int[]{0xFF0000, 0xFF7700, 0xFFFF00, 0x77FF00, 0x00FF00, 0x00FF77, 0x00FFFF, 0x0077FF, 0x0000FF, 0x7700FF, 0xFF00FF, 0xFF0077};
		
		return colors[rand.nextInt(colors.length)];
	}
	
	/**
	 * Maps indices 0 to 7 to eight fixed colours. Any other index, negatives included, falls back
	 * to the index 0 value.
	 */
	public static int getRainbowColor(int index) {
		switch (index) {
			case 0: return 0xFF0000;
			case 1: return 0xFF7700;
			case 2: return 0xFFFF00;
			case 3: return 0x00FF00;
			case 4: return 0x00FFFF;
			case 5: return 0x0000FF;
			case 6: return 0x7700FF;
			case 7: return 0xFF00FF;
			default: return 0xFF0000;
		}
	}
	
}
