/*
 * Keeps a set of per-player numbers as a Forge capability and mirrors them to the client. Every
 * player that is not a FakePlayer gets a PlayerVariablesProvider under the key
 * gwsas:player_variables. That provider owns one PlayerVariables, which is saved and loaded with
 * the player through writeNBT and readNBT. The server pushes a full copy with
 * PlayerVariablesSyncMessage on login and respawn, and the client handler overwrites its local
 * copy from it. On clone, all fields are carried from the old player entity to the new one.
 */
package net.mcreator.gwsas.network;

import java.util.function.Supplier;

import net.mcreator.gwsas.GwsasMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GwsasModVariables {
	/**
	 * Registers the sync message on the shared channel during common setup, so it runs on both
	 * sides and takes its id in call order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		GwsasMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync goes ahead only when the player's level fails the m_5776_ check, and
			// syncPlayerVariables also ignores anything that is not a ServerPlayer. If the
			// capability is absent, a fresh object with every field at 0 or false is sent instead.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same as on login: a respawned player is a new entity, so the client needs the values
			// the clone handler copied over.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge invalidates a dead player's capabilities; they are revived to be read.
			event.getOriginal().reviveCaps();
			// If either player lacks the capability, orElse yields a throwaway object, so the copy
			// reads defaults or is discarded instead of failing.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// All twelve fields are copied whether the clone comes from death or not. A new field
			// must be added here as well as to writeNBT and readNBT, or it resets on respawn.
			clone.PlayerSkillLevel = original.PlayerSkillLevel;
			clone.PlayerPips = original.PlayerPips;
			clone.PlayerSkillPoints = original.PlayerSkillPoints;
			clone.BlocksMined = original.BlocksMined;
			clone.BlocksPlaced = original.BlocksPlaced;
			clone.ItemsCrafted = original.ItemsCrafted;
			clone.PlayerStrengthLevel = original.PlayerStrengthLevel;
			clone.PlayerSpeedLevel = original.PlayerSpeedLevel;
			clone.PlayerToughnessLevel = original.PlayerToughnessLevel;
			clone.PlayerLuckLevel = original.PlayerLuckLevel;
			clone.StubbornSurvivalRank = original.StubbornSurvivalRank;
			clone.StubbornSurvival = original.StubbornSurvival;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players are skipped, so they never carry or save these values.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("gwsas", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this provider's single PlayerVariables, so every lookup
		 * on the same player sees and changes one shared object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Fields are public and written directly, as clonePlayer does; counters such as BlocksMined
	 * are held as doubles like the levels.
	 */
	public static class PlayerVariables {
		public double PlayerSkillLevel = 0;
		public double PlayerPips = 0;
		public double PlayerSkillPoints = 0;
		public double BlocksMined = 0;
		public double BlocksPlaced = 0;
		public double ItemsCrafted = 0;
		public double PlayerStrengthLevel = 0;
		public double PlayerSpeedLevel = 0;
		public double PlayerToughnessLevel = 0;
		public double PlayerLuckLevel = 0;
		public double StubbornSurvivalRank = 0;
		public boolean StubbornSurvival = false;

		/**
		 * Sends this whole object to that one player; a call with any other entity, including on
		 * the client, sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				GwsasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is written under a key equal to its own name; readNBT must use the same keys,
		 * or saved values come back as defaults.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PlayerSkillLevel", PlayerSkillLevel);
			nbt.m_128347_("PlayerPips", PlayerPips);
			nbt.m_128347_("PlayerSkillPoints", PlayerSkillPoints);
			nbt.m_128347_("BlocksMined", BlocksMined);
			nbt.m_128347_("BlocksPlaced", BlocksPlaced);
			nbt.m_128347_("ItemsCrafted", ItemsCrafted);
			nbt.m_128347_("PlayerStrengthLevel", PlayerStrengthLevel);
			nbt.m_128347_("PlayerSpeedLevel", PlayerSpeedLevel);
			nbt.m_128347_("PlayerToughnessLevel", PlayerToughnessLevel);
			nbt.m_128347_("PlayerLuckLevel", PlayerLuckLevel);
			nbt.m_128347_("StubbornSurvivalRank", StubbornSurvivalRank);
			nbt.m_128379_("StubbornSurvival", StubbornSurvival);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag or the cast throws; keys missing from it read as 0 or
			// false, so a partial tag loads and leaves the rest at defaults.
			CompoundTag nbt = (CompoundTag) tag;
			PlayerSkillLevel = nbt.m_128459_("PlayerSkillLevel");
			PlayerPips = nbt.m_128459_("PlayerPips");
			PlayerSkillPoints = nbt.m_128459_("PlayerSkillPoints");
			BlocksMined = nbt.m_128459_("BlocksMined");
			BlocksPlaced = nbt.m_128459_("BlocksPlaced");
			ItemsCrafted = nbt.m_128459_("ItemsCrafted");
			PlayerStrengthLevel = nbt.m_128459_("PlayerStrengthLevel");
			PlayerSpeedLevel = nbt.m_128459_("PlayerSpeedLevel");
			PlayerToughnessLevel = nbt.m_128459_("PlayerToughnessLevel");
			PlayerLuckLevel = nbt.m_128459_("PlayerLuckLevel");
			StubbornSurvivalRank = nbt.m_128459_("StubbornSurvivalRank");
			StubbornSurvival = nbt.m_128471_("StubbornSurvival");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoding side: rebuilds a fresh PlayerVariables from the compound tag read off the
		 * buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoding side: the wire form is the same compound tag used for saving, so the two
		 * formats stay in step.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data; a copy reaching the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The round trip through writeNBT and readNBT overwrites every field of the
					// client's existing object in place, keeping the capability instance the
					// client already holds.
					variables.readNBT(message.data.writeNBT());
				}
			});
			// Marked handled at once; the copy itself runs later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
