/*
 * Registers a server command, GW Stats Increase Level, that calls IncreaselevelProcedure on
 * players or on the command source a chosen number of times. The tree offers four forms: a players
 * argument with optional quantity, a second players branch of the same shape, a bare quantity, or
 * nothing, each ending in an executes body. Forms without players act on the source entity and
 * substitute a fake player when the source has none, so the procedure still gets an entity.
 */
package net.mcreator.gwsas.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.gwsas.procedures.IncreaselevelProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the static handler is subscribed to the Forge event bus, where the
 * command-registration event is posted.
 */
@Mod.EventBusSubscriber
public class IncreasePlayerLevelCommand {
   /**
    * The whole tree is built in one register call through nested then calls; the lambdas below run
    * only when someone enters a matching command.
    */
   @SubscribeEvent
   public static void registerCommand(RegisterCommandsEvent event) {
      // The root literal GW only accepts sources that pass the check against 2. Every branch under it
      // inherits that check. The dispatcher reads a literal as one word, so the name is four literals.
      event.getDispatcher()
         .register(Commands.m_82127_("GW").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("Stats").then(Commands.m_82127_("Increase").then(
            Commands.m_82127_("Level")
                        .then(
                           Commands.m_82129_("players", EntityArgument.m_91470_())
                              .then(
                                 Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0))
                                    .executes(
                                       arguments -> {
                                          // Each executes body raises the level of the players
                                          // named, or else the source entity, quantity times
                                          // (once where the branch has no quantity).
                                          for (ServerPlayer player : EntityArgument.m_91477_(arguments, "players"))
                                             for (int i = 0; i < (int) DoubleArgumentType.getDouble(arguments, "quantity"); i++)
                                                IncreaselevelProcedure.execute(player);
                                          // The result is 0 whatever the count or number of
                                          // players, so the command's result does not report how
                                          // many levels were added. The quantity is cast to int at
                                          // each loop test, truncating: 2.7 gives two calls,
                                          // anything below 1 gives none, and the declared range
                                          // caps it at 6400 calls per player.
                                          return 0;
                                       }
                                    )
                              )
                              .executes(
                                 arguments -> {
                                    // With players but no quantity, each listed player gets
                                    // exactly one call.
                                    for (ServerPlayer player : EntityArgument.m_91477_(arguments, "players"))
                                       IncreaselevelProcedure.execute(player);
                                    return 0;
                                 }
                              )
                        )
                     .then(
                        Commands.m_82129_("players", EntityArgument.m_91466_())
                           .then(Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0)).executes(arguments -> {
                              // Same loop as the first players branch; only the argument type
                              // built for players differs.
                              for (ServerPlayer player : EntityArgument.m_91477_(arguments, "players"))
                                 for (int i = 0; i < (int) DoubleArgumentType.getDouble(arguments, "quantity"); i++)
                                    IncreaselevelProcedure.execute(player);
                              return 0;
                           }))
                           .executes(arguments -> {
                              for (ServerPlayer player : EntityArgument.m_91477_(arguments, "players"))
                                 IncreaselevelProcedure.execute(player);
                              return 0;
                           })
                     )
                  .then(
                     Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0))
                        .executes(
                           arguments -> {
                              // The level is used only to build a fake player if needed; it is not
                              // passed to the procedure.
                              ServerLevel world = arguments.getSource().m_81372_();
                              Entity entity = arguments.getSource().m_81373_();
                              // A source with no entity, such as the server console or a command
                              // block, reaches this fallback, and the procedure then runs on
                              // Forge's fake player for this level.
                              if (entity == null) {
                                 entity = FakePlayerFactory.getMinecraft(world);
                              }
                              // Quantity 3.0 here makes three calls on the same entity; quantity 0
                              // runs nothing yet still returns 0.
                              for (int i = 0; i < (int) DoubleArgumentType.getDouble(arguments, "quantity"); i++)
                                 IncreaselevelProcedure.execute(entity);
                              return 0;
                           }
                        )
                  )
            .executes(arguments -> {
               // Bare GW Stats Increase Level: one call on the source entity, with the same
               // fake-player fallback as the quantity form.
               ServerLevel world = arguments.getSource().m_81372_();
               Entity entity = arguments.getSource().m_81373_();
               if (entity == null) {
                  entity = FakePlayerFactory.getMinecraft(world);
               }
               IncreaselevelProcedure.execute(entity);
               return 0;
            }))))
      );
   }
}
