/*
 * Checks the painter item, its two recipes and handlers on both event buses, dye mixing, trail
 * particles and cauldron washing against the older game API. Helpers such as spawn, shoot, craft,
 * bow, dye, painter, display and wash come from the statically imported Play class, and craft
 * returns null for a refused grid. The game is loaded once for the class and tests count particles
 * in the shared client effect list, clearing it after arrows are spawned so only tick output is
 * counted.
 */
package com.galrator.arrowtrails;

import static com.galrator.arrowtrails.Play.*;
import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

/** What part 002 does, through the stand-in's loader, crafting grid, worlds and ticks. */
public class ArrowTrailsModTest {

	private static final List<EntityFX> effects = Minecraft.func_71410_x().field_71452_i.effects;

	@BeforeClass
	public static void load() throws Exception {
		Main.load(ArrowTrailsMod.class, new File("target/run"));
	}

	private static Entity clientArrow(ItemStack bow) {
		// Spawns a mob holding the bow, shoots from it on the server, and returns the client copy
		// of that arrow by its id.
		return Main.client.func_73045_a(shoot(spawn(bow)));
	}

	@Test
	public void initRegistersTheItemRecipesAndHandlersOnBothBuses() {
		assertSame(ArrowTrailsMod.itemBowPainter, GameRegistry.items.get("arrowtrails:bow_painter"));
		List<?> recipes = CraftingManager.func_77594_a().func_77592_b();
		// The dye recipe must come first in the recipe list, followed by the painter's shaped ore
		// recipe.
		assertTrue(recipes.get(0) instanceof RecipeBowDyes && recipes.get(1) instanceof ShapedOreRecipe);
		for (Object bus : new Object[] {MinecraftForge.EVENT_BUS, FMLCommonHandler.instance().bus()}) {
			assertTrue(bus.toString().contains("ClientEventHandler.onClientTick") && bus.toString().contains("ServerEventHandler.onPlayerInteract"));
		}
	}

	@Test
	public void painterRecipeTakesWoolStringAndStickOnTheDiagonal() {
		ItemStack wool = new ItemStack(Blocks.field_150325_L), string = new ItemStack(Items.field_151007_F);
		// Wool, string and stick sit at indexes 2, 4 and 6, the anti-diagonal of a 3x3 grid;
		// without the stick nothing is crafted.
		InventoryCrafting grid = new InventoryCrafting(null, null, wool, null, string, null, new ItemStack(Items.field_151055_y));
		assertSame(ArrowTrailsMod.itemBowPainter, craft(grid).func_77973_b());
		// Crafting consumes the wool slot, leaving it null.
		assertNull(grid.func_70301_a(2));
		assertNull(craft(null, null, wool, null, string));
	}

	@Test
	public void dyeRecipeMixesTheDyesOrTakesTheSpecialCodeAndKeepsThePainter() {
		InventoryCrafting grid = new InventoryCrafting(painter(), bow(null), dye(1), dye(11));
		// Red plus yellow averages to 255, 127, 0 with brightness 255, so the mix is 0xFF7F00.
		assertEquals(0xFF7F00, display(craft(grid)).func_74762_e("color"));
		assertSame(ArrowTrailsMod.itemBowPainter, grid.func_70301_a(0).func_77973_b());
		assertNull(grid.func_70301_a(1));
		assertEquals(-2, display(craft(painter(), bow(null), new ItemStack(Blocks.field_150335_W))).func_74762_e("color"));
		// A bow coloured -2 is not blended; light gray and gray average to 127 per channel, giving
		// 0x7F7F7F.
		assertEquals(0x7F7F7F, display(craft(painter(), bow(-2), dye(7), dye(8))).func_74762_e("color"));
	}

	@Test
	public void dyeRecipeRefusesBadGrids() {
		// Two painters, two bows, a dye with a special item, an unknown item, or no dye each craft
		// nothing.
		assertNull(craft(painter(), painter(), bow(null), dye(1)));
		assertNull(craft(painter(), bow(null), bow(null), dye(1)));
		assertNull(craft(painter(), bow(null), dye(1), new ItemStack(Blocks.field_150335_W)));
		assertNull(craft(painter(), bow(null), new ItemStack(Items.field_151007_F)));
		assertNull(craft(painter(), bow(null)));
	}

	@Test
	public void trailAddsATintedParticleEachTickUntilTheArrowStops() {
		Entity arrow = clientArrow(bow(0x00FF00));
		effects.clear();
		Main.tick();
		assertEquals(1, effects.size());
		assertTrue(effects.get(0) instanceof EntityArrowTrailFX && effects.get(0).func_70542_f() == 1.0F && effects.get(0).func_70534_d() == 0.0F);
		// Stopping the client arrow ends its trail, so two more ticks add only one particle.
		arrow.field_70159_w = 0;
		Main.tick();
		Main.tick();
		assertEquals(2, effects.size());
		assertFalse(ClientEventHandler.arrowsTracked.containsKey(arrow));
	}

	@Test
	public void trailOfANegativeCodeIsItsVanillaParticleUntilTheArrowDies() {
		Entity arrow = clientArrow(bow(-2));
		// An undyed bow gives an arrow that is never tracked, while the -2 arrow gives one large
		// explosion particle per tick until it dies.
		Entity plain = clientArrow(bow(null));
		effects.clear();
		Main.tick();
		assertEquals(1, effects.size());
		assertTrue(effects.get(0) instanceof EntityLargeExplodeFX);
		assertFalse(ClientEventHandler.arrowsTracked.containsKey(plain));
		arrow.func_70106_y();
		Main.tick();
		assertEquals(1, effects.size());
	}

	@Test
	public void cauldronWashesThePaintOffALevelAtATimeAndNothingWhenEmpty() {
		// A cauldron at level 1 drops to 0 and removes the colour; an empty one stays at 0 and
		// leaves the colour intact.
		ItemStack bow = bow(0xFF0000);
		assertEquals(0, wash(bow, 1));
		assertFalse(display(bow).func_74764_b("color"));
		bow = bow(0xFF0000);
		assertEquals(0, wash(bow, 0));
		assertTrue(display(bow).func_74764_b("color"));
	}
}
