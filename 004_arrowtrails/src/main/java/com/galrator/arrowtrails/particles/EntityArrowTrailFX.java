package com.galrator.arrowtrails.particles;

import com.galrator.arrowtrails.ClientEventHandler;

import net.minecraft.world.World;

/**
 * Part 002's trail particle. Made without a color, it cycles through the rainbow over its
 * lifetime.
 */
public class EntityArrowTrailFX extends com.galrator.arrowtrails.EntityArrowTrailFX {

	/**
	 * Fixed by the constructor used; only the one without a colour cycles.
	 */
	private final boolean rainbow;

	public EntityArrowTrailFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		// Starts on the first rainbow colour, so the first frame matches the cycle.
		super(world, x, y, z, velx, vely, velz, ClientEventHandler.getRainbowColor(0));
		this.rainbow = true;
	}

	public EntityArrowTrailFX(World world, double x, double y, double z, double velx, double vely, double velz, int color) {
		super(world, x, y, z, velx, vely, velz, color);
		this.rainbow = false;
	}

	@Override
	public void func_70071_h_() {
		if (rainbow) {
			// The argument runs from 0 up to 8 over the lifetime, so the trail goes through the
			// colors once.
			int color = ClientEventHandler.getRainbowColor(this.field_70546_d * 8 / this.field_70547_e);
			// For 0x0000FF, field_70551_j gets 1.0 and the other two 0; for 0xFF7F00,
			// field_70552_h gets 1.0 and field_70553_i 127/255.
			this.field_70551_j = (color & 0xFF) / 255.0F;
			this.field_70553_i = ((color >> 8) & 0xFF) / 255.0F;
			this.field_70552_h = (color >> 16) / 255.0F;
		}
		super.func_70071_h_();
	}
}
