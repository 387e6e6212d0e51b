// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public int func_74745_c() {
		return tags.size();
	}

	public String func_150307_f(int index) {
		return index < tags.size() && tags.get(index) instanceof NBTTagString ? ((NBTTagString) tags.get(index)).data : "";
	}

	public NBTBase func_74744_a(int index) {
		return tags.remove(index);
	}

	public void func_74742_a(NBTBase tag) {
		// Any tag is added here; Minecraft drops one whose type differs from the list's.
		tags.add(tag);
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags) {
			copy.tags.add(tag.func_74737_b());
		}
		return copy;
	}
}
