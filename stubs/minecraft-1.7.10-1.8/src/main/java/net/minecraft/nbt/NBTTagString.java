// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {

	final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		// Minecraft's copy is a new tag; this one returns itself.
		return this;
	}
}
