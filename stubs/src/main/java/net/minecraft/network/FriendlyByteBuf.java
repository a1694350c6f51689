// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf with the game's own value encodings
// (the stand-in writes NBT as JSON text and a BlockPos as three ints).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeNbt */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		byte[] text = tag.toString().getBytes(StandardCharsets.UTF_8);
		writeInt(text.length);
		source.writeBytes(text);
		return this;
	}

	/** readNbt */
	public CompoundTag m_130260_() {
		byte[] text = new byte[readInt()];
		source.readBytes(text);
		return CompoundTag.fromJson(new String(text, StandardCharsets.UTF_8));
	}
}
