/*
 * JUnit tests that load the mod once into a run directory, then drive it through config reloads,
 * crafting, cauldron washing and server ticks, checking the NBT each step leaves on bows. All
 * tests share the static spawnChance and the server world, so each mob test sets spawnChance
 * itself before it spawns anything. The lore helper reads the "Lore" list of string tags (NBT type
 * 8) from a stack's display compound.
 */
package com.galrator.arrowtrails;

import static com.galrator.arrowtrails.Play.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

/** What part 003 does, through the stand-in's loader, crafting grid, worlds and ticks. */
public class ArrowTrailsModTest {

	private static final File RUN = new File("target/run");
	private static final String LORE = "\u00a77Arrow trail: ";

	@BeforeClass
	public static void load() throws Exception {
		Main.load(ArrowTrailsMod.class, RUN);
	}

	private static NBTTagList lore(ItemStack stack) {
		return display(stack).func_150295_c("Lore", 8);
	}

	@Test
	public void loadReadsTheConfigAndRegistersItemRecipesAndHandler() throws Exception {
		File config = new File(RUN, "config/arrowtrails.cfg");
		config.delete();
		// Deleting the file first shows that pre-initialization writes the default. Rewriting it
		// with 0.5 and firing again shows that the value is read anew each time.
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.05, ArrowTrailsMod.spawnChance, 0);
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("D:Chance:=0.05"));
		Files.write(config.toPath(), "spawning {\n    D:Chance:=0.5\n}\n".getBytes("UTF-8"));
		Loader.fire(ArrowTrailsMod.instance, "FMLPreInitializationEvent");
		assertEquals(0.5, ArrowTrailsMod.spawnChance, 0);
		assertSame(ArrowTrailsMod.itemBowPainter, cpw.mods.fml.common.registry.GameRegistry.items.get("arrowtrails:bow_painter"));
		List<?> recipes = CraftingManager.func_77594_a().func_77592_b();
		assertTrue(recipes.get(0) instanceof RecipeBowDyes && recipes.get(1) instanceof ShapedOreRecipe);
		for (Object bus : new Object[] {MinecraftForge.EVENT_BUS, FMLCommonHandler.instance().bus()}) {
			assertTrue(bus.toString().contains("ServerEventHandler.onPlayerInteract") && bus.toString().contains("ServerEventHandler.onServerTick"));
		}
	}

	@Test
	public void dyeRecipeColoursTheBowAndReplacesOnlyItsOwnLoreLine() {
		NBTTagCompound tag = new NBTTagCompound(), display = new NBTTagCompound();
		NBTTagList story = new NBTTagList();
		story.func_74742_a(new NBTTagString("Grandfather's"));
		display.func_74782_a("Lore", story);
		tag.func_74782_a("display", display);
		ItemStack old = bow(null);
		old.func_77982_d(tag);
		// The bow already carries a foreign lore line. Dyes 1 and 11 mix to 0xFF7F00, the foreign
		// line must stay at index 0 with the trail line after it, and the painter must remain in
		// slot 0.
		InventoryCrafting grid = new InventoryCrafting(painter(), old, dye(1), dye(11));
		ItemStack bow = craft(grid);
		assertEquals(0xFF7F00, display(bow).func_74762_e("color"));
		assertEquals(LORE + "Color #FF7F00", lore(bow).func_150307_f(1));
		assertSame(ArrowTrailsMod.itemBowPainter, grid.func_70301_a(0).func_77973_b());
		// Recrafting with a diamond changes the colour to code -23 and replaces the trail line
		// rather than appending one, so the lore keeps two entries. Dyes 7 and 8 then mix to
		// 0x7F7F7F.
		bow = craft(painter(), bow, new ItemStack(Items.field_151045_i));
		assertEquals(-23, display(bow).func_74762_e("color"));
		assertEquals(2, lore(bow).func_74745_c());
		assertEquals("Grandfather's", lore(bow).func_150307_f(0));
		assertEquals(LORE + "Diamond", lore(bow).func_150307_f(1));
		assertEquals(0x7F7F7F, display(craft(painter(), bow, dye(7), dye(8))).func_74762_e("color"));
	}

	@Test
	public void dyeRecipeRefusesBadGrids() {
		// Each grid breaks one rule: two painters, two bows, TNT mixed with a dye, string as the
		// only extra item, or no colour source at all. Every one of these crafts returns null.
		assertNull(craft(painter(), painter(), bow(null), dye(1)));
		assertNull(craft(painter(), bow(null), bow(null), dye(1)));
		assertNull(craft(painter(), bow(null), dye(1), new ItemStack(Blocks.field_150335_W)));
		assertNull(craft(painter(), bow(null), new ItemStack(Items.field_151007_F)));
		assertNull(craft(painter(), bow(null)));
	}

	@Test
	public void cauldronWashesColourAndLoreOffALevelAtATime() {
		// A level-3 cauldron drops to 2 and strips the colour and the trail line. A level-0
		// cauldron stays at 0 and leaves the colour in place.
		ItemStack bow = bow(0xFF0000);
		assertEquals(2, wash(bow, 3));
		assertFalse(display(bow).func_74764_b("color"));
		assertEquals(0, lore(bow).func_74745_c());
		bow = bow(0xFF0000);
		assertEquals(0, wash(bow, 0));
		assertTrue(display(bow).func_74764_b("color"));
	}

	@Test
	public void mobBowsAreRolledOnceOnTheNextServerTickAtTheSpawnChance() {
		// With chance 0 the first tick still marks the mob with ArrowTrailsInit = 1. Adding that
		// mob again with chance 1 leaves its bow plain because of the mark, while a fresh mob gets
		// a colour from -23 to 0xFFFFFF.
		ArrowTrailsMod.spawnChance = 0.0;
		EntityLiving skeleton = spawn(bow(null));
		Main.tick();
		assertEquals(1, skeleton.getEntityData().func_74771_c("ArrowTrailsInit"));
		assertFalse(display(skeleton.func_70694_bm()).func_74764_b("color"));
		ArrowTrailsMod.spawnChance = 1.0;
		Main.server.func_72838_d(skeleton);
		Main.tick();
		assertFalse(display(skeleton.func_70694_bm()).func_74764_b("color"));
		EntityLiving lucky = spawn(bow(null));
		Main.tick();
		int color = display(lucky.func_70694_bm()).func_74762_e("color");
		assertTrue(display(lucky.func_70694_bm()).func_74764_b("color") && color >= -23 && color <= 0xFFFFFF);
	}
}
