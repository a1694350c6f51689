package net.mcreator.gwsas.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.mcreator.gwsas.procedures.IncreaselevelProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge bus, so the command is registered again each time RegisterCommandsEvent
 * fires.
 */
@Mod.EventBusSubscriber
public class IncreasePlayerLevelCommand {
   @SubscribeEvent
   public static void registerCommand(RegisterCommandsEvent event) {
      // The root literal only accepts sources that pass the check against 2. Every branch under it
      // inherits that check.
      event.getDispatcher()
         .register(
            (LiteralArgumentBuilder)((LiteralArgumentBuilder)((LiteralArgumentBuilder)((LiteralArgumentBuilder)((LiteralArgumentBuilder)Commands.m_82127_("GW Stats Increase Level")
                           .requires(s -> s.m_6761_(2)))
                        .then(
                           ((RequiredArgumentBuilder)Commands.m_82129_("players", EntityArgument.m_91470_())
                              .then(
                                 Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0))
                                    .executes(
                                       arguments -> {
                                          // All six executes bodies are the same. The players and
                                          // quantity arguments do not change what any branch does.
                                          ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
                                          double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
                                          double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
                                          double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
                                          Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
                                          // When the source has no entity, a fake player for the
                                          // source level is used instead. The procedure therefore
                                          // never receives null.
                                          if (entity == null) {
                                             entity = FakePlayerFactory.getMinecraft(world);
                                          }

                                          ((Entity)entity).m_6350_();
                                          // The procedure runs once per command call, on the
                                          // source entity, whichever branch matched.
                                          IncreaselevelProcedure.execute((Entity)entity);
                                          // Every call reports 0 as its result, whatever the
                                          // procedure did.
                                          return 0;
                                       }
                                    )
                              ))
                              .executes(
                                 arguments -> {
                                    ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
                                    double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
                                    double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
                                    double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
                                    Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
                                    if (entity == null) {
                                       entity = FakePlayerFactory.getMinecraft(world);
                                    }

                                    ((Entity)entity).m_6350_();
                                    IncreaselevelProcedure.execute((Entity)entity);
                                    return 0;
                                 }
                              )
                        ))
                     .then(
                        ((RequiredArgumentBuilder)Commands.m_82129_("players", EntityArgument.m_91466_())
                           .then(Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0)).executes(arguments -> {
                              ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
                              double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
                              double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
                              double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
                              Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
                              if (entity == null) {
                                 entity = FakePlayerFactory.getMinecraft(world);
                              }

                              ((Entity)entity).m_6350_();
                              IncreaselevelProcedure.execute((Entity)entity);
                              return 0;
                           })))
                           .executes(arguments -> {
                              ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
                              double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
                              double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
                              double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
                              Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
                              if (entity == null) {
                                 entity = FakePlayerFactory.getMinecraft(world);
                              }

                              ((Entity)entity).m_6350_();
                              IncreaselevelProcedure.execute((Entity)entity);
                              return 0;
                           })
                     ))
                  .then(
                     Commands.m_82129_("quantity", DoubleArgumentType.doubleArg(0.0, 6400.0))
                        .executes(
                           arguments -> {
                              ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
                              double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
                              double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
                              double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
                              Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
                              if (entity == null) {
                                 entity = FakePlayerFactory.getMinecraft(world);
                              }

                              ((Entity)entity).m_6350_();
                              IncreaselevelProcedure.execute((Entity)entity);
                              return 0;
                           }
                        )
                  ))
            .executes(arguments -> {
               ServerLevel world = ((CommandSourceStack)arguments.getSource()).m_81372_();
               double x = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7096_();
               double y = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7098_();
               double z = ((CommandSourceStack)arguments.getSource()).m_81371_().m_7094_();
               Entity entity = ((CommandSourceStack)arguments.getSource()).m_81373_();
               if (entity == null) {
                  entity = FakePlayerFactory.getMinecraft(world);
               }

               ((Entity)entity).m_6350_();
               IncreaselevelProcedure.execute((Entity)entity);
               return 0;
            })
      );
   }
}
