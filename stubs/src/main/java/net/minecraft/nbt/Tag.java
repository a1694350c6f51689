// Stand-in for Minecraft's NBT Tag: the type of a saved value.
package net.minecraft.nbt;

public interface Tag {
}
