// Stand-in for Minecraft's ServerPlayer: the server's player. Its messages show on its client; a
// menu it closes closes on the client too.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		Connection.send(() -> Minecraft.m_91087_().f_91074_.clientSideCloseContainer());
		doCloseContainer();
	}

	/** Closes the menu here alone, as when the client tells the server it closed it. */
	public void doCloseContainer() {
		super.m_6915_();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, (ServerLevel) f_19853_, new Vec3(m_20185_(), m_20186_(), m_20189_()), MinecraftServer.get().getPermissionLevel());
	}
}
