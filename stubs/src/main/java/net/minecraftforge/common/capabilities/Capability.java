// Stand-in for Forge's Capability: the key under which providers hand out one type of data.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}
}
