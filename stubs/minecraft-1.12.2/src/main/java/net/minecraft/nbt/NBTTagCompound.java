// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: bytes and ints as numbers (types 1 and 3), compounds (type 10) as they are. */
public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean hasKey(String key) {
		return values.containsKey(key);
	}

	public boolean hasKey(String key, int type) {
		Object value = values.get(key);
		// Type 99 never matches here, unlike Minecraft's any-number type.
		return value != null && (value instanceof Byte ? 1 : value instanceof Integer ? 3 : 10) == type;
	}

	public NBTTagCompound getCompoundTag(String key) {
		return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
	}

	public int getInteger(String key) {
		// A stored byte reads as 0 here; Minecraft converts any number tag.
		return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0;
	}

	public void setInteger(String key, int value) {
		values.put(key, value);
	}

	public byte getByte(String key) {
		return values.get(key) instanceof Byte ? (Byte) values.get(key) : 0;
	}

	public void setByte(String key, byte value) {
		values.put(key, value);
	}

	public void setTag(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public NBTTagCompound copy() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			copy.values.put(entry.getKey(), entry.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) entry.getValue()).copy() : entry.getValue());
		}
		return copy;
	}
}
