// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.common.config;

public class Property {

	public final String name;
	public String comment;
	String value;

	Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public double getDouble() {
		return Double.parseDouble(value);
	}
}
