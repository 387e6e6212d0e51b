// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util;

public class ResourceLocation {

	private final String domain, path;

	public ResourceLocation(String domain, String path) {
		// Case kept here; Minecraft lowercases both parts.
		this.domain = domain;
		this.path = path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
