/*
 * JUnit tests that load the mod once, then check config reading, channel and registry setup, both
 * recipes, cauldron washing, mob bow rolls, and how trail colours travel from server to client and
 * become particles. Before each test the client's particle list and pending arrow ids are emptied.
 * clientArrow puts an arrow into the client world only, and send writes a message with the same
 * int order the server uses, so tests can feed the client handler directly.
 */
package com.galrator.arrowtrails;

import static com.galrator.arrowtrails.Play.*;
import static org.junit.Assert.*;

import com.galrator.arrowtrails.network.SToCMessage;
import com.galrator.arrowtrails.particles.EntityATLargeExplodeFX;
import com.galrator.arrowtrails.particles.EntityArrowTrailFX;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** What part 004 does, through the stand-in's loader, crafting grid, worlds, channel and ticks. */
public class ArrowTrailsModTest {

	private static final File RUN = new File("target/run");
	private static final List<EntityFX> effects = Minecraft.func_71410_x().field_71452_i.effects;
	private static final String LORE = "\u00a77Arrow trail: ";

	@BeforeClass
	public static void load() throws Exception {
		Main.load(ArrowTrailsMod.class, RUN);
	}

	@Before
	public void clear() {
		// Both lists are static and outlive a test, so each test starts with them empty.
		// arrowsTracked is not cleared here.
		effects.clear();
		ClientEventHandler.possibleArrows.clear();
	}

	private static NBTTagList lore(ItemStack stack) {
		return display(stack).func_150295_c("Lore", 8);
	}

	/** An arrow moving along x in the client's world only. */
	private static EntityArrow clientArrow() {
		EntityArrow arrow = new EntityArrow(Main.client);
		arrow.func_70107_b(0, 65.5, 0);
		arrow.field_70159_w = 1;
		Main.client.func_72838_d(arrow);
		return arrow;
	}

	private static void send(int entityId, int color) {
		// The leading 0 matches PacketHandlerClient.ARROW, followed by the entity id and then the
		// colour.
		ArrowTrailsMod.networkWrapper.sendToAll(new SToCMessage(Unpooled.buffer().writeInt(0).writeInt(entityId).writeInt(color)));
	}

	@Test
	public void loadReadsTheConfigAndRegistersChannelItemRecipesAndHandlers() throws Exception {
		File config = new File(RUN, "config/arrowtrails.cfg");
		config.delete();
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.05, ArrowTrailsMod.spawnChance, 0);
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("D:Chance:=0.05"));
		Files.write(config.toPath(), "spawning {\n    D:Chance:=0.25\n}\n".getBytes("UTF-8"));
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.25, ArrowTrailsMod.spawnChance, 0);
		// The channel's text shows discriminator 0 mapping SToCMessage to PacketHandlerClient on
		// the client side.
		assertEquals("arrowtrails: 0 SToCMessage -> PacketHandlerClient on CLIENT", NetworkRegistry.INSTANCE.channels.get("arrowtrails").toString());
		assertSame(ArrowTrailsMod.itemBowPainter, GameRegistry.items.get("arrowtrails:bow_painter"));
		List<?> recipes = CraftingManager.func_77594_a().func_77592_b();
		assertTrue(recipes.get(0) instanceof RecipeBowDyes && recipes.get(1) instanceof ShapedOreRecipe);
		for (Object bus : new Object[] {MinecraftForge.EVENT_BUS, FMLCommonHandler.instance().bus()}) {
			assertTrue(bus.toString().contains("ClientEventHandler.onClientTick") && bus.toString().contains("ServerEventHandler.onEntityJoinWorld"));
		}
	}

	@Test
	public void painterRecipeTakesWoolStringAndStickOnTheDiagonal() {
		// Slots run row by row, so wool at index 2, string at 4 and a stick at 6 make the diagonal
		// from top right to bottom left; null slots are empty.
		ItemStack painter = craft(null, null, new ItemStack(Blocks.field_150325_L), null, new ItemStack(Items.field_151007_F), null, new ItemStack(Items.field_151055_y));
		assertSame(ArrowTrailsMod.itemBowPainter, painter.func_77973_b());
	}

	@Test
	public void dyeRecipeColoursTheBowAndReplacesItsLoreLine() {
		ItemStack bow = craft(painter(), bow(null), dye(1), dye(11));
		assertEquals(0xFF7F00, display(bow).func_74762_e("color"));
		assertEquals(LORE + "Color #FF7F00", lore(bow).func_150307_f(0));
		// TNT alone gives code -2 and replaces the single trail line, so the lore count stays at
		// 1, while TNT mixed with a dye is refused.
		bow = craft(painter(), bow, new ItemStack(Blocks.field_150335_W));
		assertEquals(-2, display(bow).func_74762_e("color"));
		assertEquals(1, lore(bow).func_74745_c());
		assertEquals(LORE + "TNT", lore(bow).func_150307_f(0));
		assertNull(craft(painter(), bow(null), dye(1), new ItemStack(Blocks.field_150335_W)));
	}

	@Test
	public void cauldronWashesColourAndLoreOffALevelAtATime() {
		ItemStack bow = bow(0xFF0000);
		// A level-1 cauldron washes the bow and drains to 0. At level 0 nothing changes, and the
		// lore line stays.
		assertEquals(0, wash(bow, 1));
		assertFalse(display(bow).func_74764_b("color"));
		assertEquals(0, lore(bow).func_74745_c());
		bow = bow(0xFF0000);
		assertEquals(0, wash(bow, 0));
		assertEquals(1, lore(bow).func_74745_c());
	}

	@Test
	public void mobBowsAreRolledOnceOnTheNextServerTickAtTheSpawnChance() {
		ArrowTrailsMod.spawnChance = 0.0;
		EntityLiving skeleton = spawn(bow(null));
		Main.tick();
		assertFalse(display(skeleton.func_70694_bm()).func_74764_b("color"));
		ArrowTrailsMod.spawnChance = 1.0;
		Main.server.func_72838_d(skeleton);
		// The painted bow already has 0x123456 and keeps it even with chance 1, because only a bow
		// without a colour gets a new one.
		EntityLiving lucky = spawn(bow(null)), painted = spawn(bow(0x123456));
		Main.tick();
		assertFalse(display(skeleton.func_70694_bm()).func_74764_b("color"));
		assertTrue(display(lucky.func_70694_bm()).func_74764_b("color"));
		assertEquals(0x123456, display(painted.func_70694_bm()).func_74762_e("color"));
	}

	@Test
	public void trailColourReachesTheClientBeforeItsArrowJoins() {
		// The colour is expected in arrowsTracked right after the server-side shoot, before any
		// tick. One tick then makes one trail particle whose checked colour components read 1.0
		// and 0.0, as 0x0000FF gives.
		Entity arrow = Main.client.func_73045_a(shoot(spawn(bow(0x0000FF))));
		assertEquals(Integer.valueOf(0x0000FF), ClientEventHandler.arrowsTracked.get(arrow));
		Main.tick();
		assertEquals(1, effects.size());
		assertTrue(effects.get(0) instanceof EntityArrowTrailFX && effects.get(0).func_70535_g() == 1.0F && effects.get(0).func_70534_d() == 0.0F);
		// Once the arrow is dead, the next tick adds no particle, so the count stays at 1.
		arrow.func_70106_y();
		Main.tick();
		assertEquals(1, effects.size());
	}

	@Test
	public void trailOfAnArrowAlreadyOnTheClientStartsAtOnceAndCyclesTheRainbow() {
		EntityArrow arrow = clientArrow();
		// Code -24 sent for an arrow already in the client world is tracked at once. Its particle
		// is then ticked until dead, and eight distinct colour triples appear.
		send(arrow.func_145782_y(), -24);
		assertEquals(Integer.valueOf(-24), ClientEventHandler.arrowsTracked.get(arrow));
		Main.tick();
		EntityFX particle = effects.get(0);
		Set<List<Float>> colours = new HashSet<List<Float>>();
		while (!particle.field_70128_L) {
			particle.func_70071_h_();
			colours.add(Arrays.asList(particle.func_70534_d(), particle.func_70542_f(), particle.func_70535_g()));
		}
		assertEquals(8, colours.size());
	}

	@Test
	public void everyCodeFromMinus1ToMinus25GivesItsParticleAndOthersNone() {
		// Codes -1 through -25 each add a particle and -26 adds none. Code -2 gives the large
		// explosion particle.
		for (int code = -1; code >= -26; code--) {
			effects.clear();
			ClientEventHandler.spawnParticle(clientArrow(), code);
			assertEquals(code != -26, !effects.isEmpty());
		}
		effects.clear();
		ClientEventHandler.spawnParticle(clientArrow(), -2);
		assertTrue(effects.get(0) instanceof EntityATLargeExplodeFX);
	}

	@Test
	public void pendingIdsAreDroppedAfter1000Ticks() {
		// An id that no world holds waits in possibleArrows. It is still there after 999 ticks and
		// gone after the 1000th.
		send(-5, 0xFF0000);
		for (int tick = 1; tick < 1000; tick++) {
			Main.tick();
		}
		assertTrue(ClientEventHandler.possibleArrows.containsKey(-5));
		Main.tick();
		assertTrue(ClientEventHandler.possibleArrows.isEmpty());
	}
}
