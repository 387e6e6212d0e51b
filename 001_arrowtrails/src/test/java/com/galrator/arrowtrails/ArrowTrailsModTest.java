/*
 * Exercises the arrow trail mod from loading to particles: config reading, the bow dye recipe, the
 * mob bow roll, server-to-client trail messages, trail particle colours and pending arrow ids on
 * the client. The game is loaded once for the class, time advances only through Main.tick, and
 * particles are counted in the shared client effect list. Because that list and the pending-id map
 * are static and outlive each test, clear() empties both before every test so each count starts
 * from zero.
 */
package com.galrator.arrowtrails;

import static org.junit.Assert.*;

import com.galrator.arrowtrails.network.SToCMessage;
import com.galrator.arrowtrails.particles.ParticleTrail;
import com.galrator.arrowtrails.particles.ParticleTrailExplosionLarge;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** What part 001 does, through the stand-in's loader, registries, crafting grid, worlds, channel and ticks. */
public class ArrowTrailsModTest {

	/**
	 * Game directory for load and for the config test, which deletes and rewrites
	 * config/arrowtrails.cfg beneath it.
	 */
	private static final File RUN = new File("target/run");
	/**
	 * Captured when the class initialises, before load() runs; tests read this list directly to
	 * count spawned particles.
	 */
	private static final List<Particle> effects = Minecraft.getMinecraft().effectRenderer.effects;

	@BeforeClass
	public static void load() throws Exception {
		// Runs once, so registries, the channel and the event handlers persist across all tests.
		Main.load(ArrowTrailsMod.class, RUN);
	}

	@Before
	public void clear() {
		// Leftover particles or pending ids from an earlier test would inflate counts or keep ids
		// alive past their expected drop.
		effects.clear();
		ClientEventHandler.possibleArrows.clear();
	}

	/**
	 * A null colour leaves the bow without any tag, so hasColorTag is false and the recipe treats
	 * it as undyed.
	 */
	private static ItemStack bow(Integer color) {
		ItemStack bow = new ItemStack(Items.BOW);
		if (color != null) {
			RecipeBowDyes.dyeItemStack(bow, color);
		}
		return bow;
	}

	/**
	 * Integer.MIN_VALUE marks a missing colour; mixed colours are never below zero and special ids
	 * only go down to -24, so it cannot clash.
	 */
	private static int color(ItemStack stack) {
		return RecipeBowDyes.hasColorTag(stack) ? stack.getTagCompound().getCompoundTag("display").getInteger("color") : Integer.MIN_VALUE;
	}

	private static ItemStack craft(ItemStack... grid) {
		return CraftingManager.craft(new InventoryCrafting(grid), Main.server);
	}

	private static ItemStack painter() {
		return new ItemStack(ArrowTrailsMod.ITEM_BOW_PAINTER);
	}

	/**
	 * Damage values 1, 11, 7 and 8 are used below as red, yellow, light gray and gray dyes through
	 * the ore dictionary.
	 */
	private static ItemStack dye(int meta) {
		return new ItemStack(Items.DYE, 1, meta);
	}

	/**
	 * Joining the server world queues the mob, so its bow is only rolled on the next server tick.
	 */
	private static EntityLiving spawn(ItemStack bow) {
		EntityLiving skeleton = new EntityLiving(Main.server);
		skeleton.setHeldItem(EnumHand.MAIN_HAND, bow);
		Main.server.spawnEntity(skeleton);
		return skeleton;
	}

	/** An arrow moving along x, in the given world only. */
	private static EntityArrow arrow(World world) {
		EntityArrow arrow = new EntityArrow(world);
		arrow.setPosition(0, 65.5, 0);
		arrow.motionX = 1;
		world.spawnEntity(arrow);
		return arrow;
	}

	private static void send(int entityId, int color) {
		// Writes packet id 0, then entity id and colour, the three-int layout that SToCMessage
		// carries to the client.
		ArrowTrailsMod.networkWrapper.sendToAll(new SToCMessage(Unpooled.buffer().writeInt(0).writeInt(entityId).writeInt(color)));
	}

	@Test
	public void loadReadsTheConfigAndRegistersChannelPainterModelAndRecipe() throws Exception {
		File config = new File(RUN, "config/arrowtrails.cfg");
		// Deleting the file first makes the loader write defaults, so 0.05 comes from the default
		// and not an older run.
		config.delete();
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.05, ArrowTrailsMod.spawnChance, 0);
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("    # Chance for skeletons (and other mobs) to spawn with an arrow trail bow [0.0 - 1.0, Default: 0.05]\n    D:Chance:=0.05"));
		// Rewriting the value to 0.75 and firing pre-init again shows the setting is read back
		// from disk.
		Files.write(config.toPath(), "spawning {\n    D:Chance:=0.75\n}\n".getBytes("UTF-8"));
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.75, ArrowTrailsMod.spawnChance, 0);
		assertEquals("[arrowtrails: 0 SToCMessage -> PacketHandlerClient on CLIENT]", NetworkRegistry.INSTANCE.channels.values().toString());
		assertEquals("arrowtrails:bow_painter#inventory", Minecraft.getMinecraft().getRenderItem().getItemModelMesher().models.get("arrowtrails:bow_painter@0").toString());
		assertSame(ArrowTrailsMod.ITEM_BOW_PAINTER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("arrowtrails", "bow_painter")));
		assertTrue(ForgeRegistries.RECIPES.getValue(new ResourceLocation("arrowtrails", "bow_dyes")) instanceof RecipeBowDyes);
	}

	@Test
	public void dyeRecipeMixesTheDyesOrTakesTheSpecialCodeAndKeepsThePainter() {
		// Red plus yellow sums to 510, 255, 0 over two dyes, averaging 255, 127, 0; brightness 255
		// already equals the largest channel, so the result is 0xFF7F00.
		InventoryCrafting grid = new InventoryCrafting(painter(), bow(null), dye(1), dye(11));
		assertEquals(0xFF7F00, color(CraftingManager.craft(grid, Main.server)));
		// The painter stays in its slot after crafting while the bow slot is used up.
		assertSame(ArrowTrailsMod.ITEM_BOW_PAINTER, grid.getStackInSlot(0).getItem());
		assertTrue(grid.getStackInSlot(1).isEmpty());
		assertEquals(-2, color(craft(painter(), bow(null), new ItemStack(Blocks.TNT))));
		// A bow coloured -2 is not blended; light gray 178 and gray 76 per channel average 127
		// with brightness 127, giving 0x7F7F7F.
		assertEquals(0x7F7F7F, color(craft(painter(), bow(-2), dye(7), dye(8))));
	}

	@Test
	public void dyeRecipeRefusesBadGrids() {
		// Two painters, two bows, a dye beside a special item, an unknown item, and no dye at all
		// are each refused.
		assertTrue(craft(painter(), painter(), bow(null), dye(1)).isEmpty());
		assertTrue(craft(painter(), bow(null), bow(null), dye(1)).isEmpty());
		assertTrue(craft(painter(), bow(null), dye(1), new ItemStack(Blocks.TNT)).isEmpty());
		assertTrue(craft(painter(), bow(null), new ItemStack(Items.STICK)).isEmpty());
		assertTrue(craft(painter(), bow(null)).isEmpty());
	}

	@Test
	public void mobBowsAreRolledOnceOnTheNextServerTickAtTheSpawnChance() {
		// Chance 0 always fails the roll, yet the mob is still flagged as processed.
		ArrowTrailsMod.spawnChance = 0.0;
		EntityLiving skeleton = spawn(bow(null));
		Main.tick();
		assertFalse(RecipeBowDyes.hasColorTag(skeleton.getHeldItemMainhand()));
		ArrowTrailsMod.spawnChance = 1.0;
		// Rejoining at chance 1 changes nothing, because the flag set on the first tick keeps the
		// mob out of the queue.
		Main.server.spawnEntity(skeleton);
		Main.tick();
		assertFalse(RecipeBowDyes.hasColorTag(skeleton.getHeldItemMainhand()));
		EntityLiving lucky = spawn(bow(null));
		Main.tick();
		// At chance 1 a fresh mob is always dyed, either with RGB up to 0xFFFFFF or with
		// -rand.nextInt(24), which lies between -23 and 0.
		assertTrue(color(lucky.getHeldItemMainhand()) >= -23 && color(lucky.getHeldItemMainhand()) <= 0xFFFFFF);
	}

	@Test
	public void trailFromASkeletonsPaintedBowReachesTheClientAndStopsWithTheArrow() {
		EntityArrow shot = new EntityArrow(Main.server);
		shot.setPosition(0, 65.5, 0);
		shot.motionX = 1;
		// A shooter holding a 0x00FF00 bow makes the server send that colour when the arrow joins
		// the world.
		shot.shootingEntity = spawn(bow(0x00FF00));
		Main.server.spawnEntity(shot);
		Entity arrow = Main.client.func_73045_a(shot.getEntityId());
		Main.tick();
		// One tick gives one trail particle, and 0x00FF00 unpacks to red 0 and green 1.
		assertEquals(1, effects.size());
		assertTrue(effects.get(0) instanceof ParticleTrail && effects.get(0).getGreenColorF() == 1.0F && effects.get(0).getRedColorF() == 0.0F);
		// Stopping the client arrow ends its trail: two more ticks add only one particle and the
		// arrow leaves the tracked map.
		arrow.motionX = 0;
		Main.tick();
		Main.tick();
		assertEquals(2, effects.size());
		assertFalse(ClientEventHandler.arrowsTracked.containsKey(arrow));
	}

	@Test
	public void trailOfAnArrowAlreadyOnTheClientStartsAtOnceUntilItDies() {
		// The client arrow exists before the message arrives, so its trail starts on the next
		// tick; -2 draws large explosion particles.
		EntityArrow arrow = arrow(Main.client);
		send(arrow.getEntityId(), -2);
		Main.tick();
		assertTrue(effects.get(0) instanceof ParticleTrailExplosionLarge);
		// After the arrow dies no particle is added, so the count stays at one.
		arrow.setDead();
		Main.tick();
		assertEquals(1, effects.size());
	}

	@Test
	public void everyCodeFromMinus1ToMinus29GivesItsParticlesAndOthersNone() {
		// Counts are indexed by the negated code; index 30 checks one code past the handled range.
		int[] counts = new int[31];
		for (int code = -1; code >= -30; code--) {
			effects.clear();
			ClientEventHandler.spawnParticle(arrow(Main.client), code);
			counts[-code] = effects.size();
		}
		for (int code = 1; code <= 29; code++) {
			// Codes 7, 9, 15 and 19 must spawn more than one particle per call, every other code
			// from 1 to 29 at least one.
			assertTrue(counts[code] > (code == 7 || code == 9 || code == 15 || code == 19 ? 1 : 0));
		}
		assertEquals(0, counts[30]);
	}

	@Test
	public void trailParticleUnpacksItsColourOrCyclesTheRainbow() {
		// 0xFF8000 unpacks to red 255/255, green 128/255 and blue 0.
		Particle particle = new ParticleTrail(Main.client, 0, 0, 0, 0, 0, 0, 0xFF8000);
		assertEquals(Arrays.asList(1.0F, 128 / 255.0F, 0.0F), Arrays.asList(particle.getRedColorF(), particle.getGreenColorF(), particle.getBlueColorF()));
		// With no colour the particle changes colour as it updates, and eight distinct colours
		// must appear before it dies.
		ParticleTrail rainbow = new ParticleTrail(Main.client, 0, 0, 0, 0, 0, 0);
		Set<List<Float>> colours = new HashSet<List<Float>>();
		while (rainbow.isAlive()) {
			rainbow.func_189213_a();
			colours.add(Arrays.asList(rainbow.getRedColorF(), rainbow.getGreenColorF(), rainbow.getBlueColorF()));
		}
		assertEquals(8, colours.size());
	}

	@Test
	public void pendingIdsWaitForTheirArrowAndAreDroppedAfter1000Ticks() {
		// No entity has id -5, so the id stays pending through 999 ticks and is dropped on the
		// 1000th.
		send(-5, 0xFF0000);
		for (int tick = 1; tick < 1000; tick++) {
			Main.tick();
		}
		assertTrue(ClientEventHandler.possibleArrows.containsKey(-5));
		Main.tick();
		assertTrue(ClientEventHandler.possibleArrows.isEmpty());
		// An id received while no client world is loaded is not pending once the world is loaded
		// again.
		Minecraft.getMinecraft().loadWorld(null);
		send(-6, 0xFF0000);
		Minecraft.getMinecraft().loadWorld(Main.client);
		assertTrue(ClientEventHandler.possibleArrows.isEmpty());
	}
}
