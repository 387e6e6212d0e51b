// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: bytes and ints as numbers (types 1 and 3), other tags as they are. */
public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public boolean func_150297_b(String key, int type) {
		Object value = values.get(key);
		// Minecraft's type 99, meaning any number, matches nothing here.
		return value != null && (value instanceof Byte ? 1 : value instanceof Integer ? 3 : ((NBTBase) value).func_74732_a()) == type;
	}

	public NBTTagCompound func_74775_l(String key) {
		return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		// The type is ignored here; Minecraft gives an empty list when the stored list holds
		// another type.
		return values.get(key) instanceof NBTTagList ? (NBTTagList) values.get(key) : new NBTTagList();
	}

	public int func_74762_e(String key) {
		return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public byte func_74771_c(String key) {
		return values.get(key) instanceof Byte ? (Byte) values.get(key) : 0;
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public void func_82580_o(String key) {
		values.remove(key);
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			copy.values.put(entry.getKey(), entry.getValue() instanceof NBTBase ? ((NBTBase) entry.getValue()).func_74737_b() : entry.getValue());
		}
		return copy;
	}
}
