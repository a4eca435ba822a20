/*
 * Reacts to Forge game events for the mod, each method subscribed with @SubscribeEvent and run by
 * the event bus, with no state of its own. World save and load events for dimension 0 write and
 * read the heart map through DemesneMap, and a joining player is sent one DemesneEntryPacket per
 * stored heart. The SHRINK effect is handled on player tick, on tracking and on interaction, where
 * a shrunk mob can be turned into an item or sealed in a jar. Anvil and living updates add an
 * enchantment-copying anvil result and a random chicken drop.
 */
package me.alnevia.demesne;

import java.util.Iterator;
import java.util.Map;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.MobItem;
import me.alnevia.demesne.item.MobJarItemBlock;
import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.DemesneEntryPacket;
import me.alnevia.demesne.network.EffectNotifyPacket;
import me.alnevia.demesne.potion.DemEffects;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class DemEventHandler {

    /**
     * Saves only from the dimension 0 world with field_72995_K false, so the one shared map file
     * is written once per save rather than once per dimension.
     */
    @SubscribeEvent
    public void onWorldSave(WorldEvent.Save event) {
        if (!event.getWorld().field_72995_K && event.getWorld().field_73011_w.getDimension() == 0) {
            DemesneMap.saveToJson();
        }
    }

    /**
     * Loads under the same dimension 0 and field_72995_K test as the save.
     */
    @SubscribeEvent
    public void onWorldLoaded(WorldEvent.Load event) {
        if (event.getWorld().field_73011_w.getDimension() == 0 && !event.getWorld().field_72995_K) {
            DemesneMap.loadFromJson();
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntityPlayer && !event.getWorld().field_72995_K) {
            // The cast relies on the field_72995_K check above; each stored heart goes to the
            // joining player as chunk x, chunk z and base power level, and an empty map sends
            // nothing.
            EntityPlayerMP player = (EntityPlayerMP)event.getEntity();
            for (Map.Entry<String,DemesneHeart> entry : DemesneMap.getMap().entrySet()) {
                int x = entry.getValue().getChunkX();
                int z = entry.getValue().getChunkZ();
                int pl = entry.getValue().getBasePL();
                DemPacketHandler.sendTo(new DemesneEntryPacket(x, z, pl), player);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.func_70644_a(DemEffects.SHRINK)) {
            MiscHelper.growEntity(event.player, 0.4f);
        }
        // Runs every tick with no side check, after any growEntity call, so eyeHeight follows
        // whatever field_70131_O now holds; e.g. a field_70131_O of 1.8 gives 1.53.
        if (event.player.eyeHeight != event.player.field_70131_O * 0.85f) {
            event.player.eyeHeight = event.player.field_70131_O * 0.85f;
        }
    }

    @SubscribeEvent
    public void onPlayerStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof EntityLiving) {
            EntityLiving target = (EntityLiving)event.getTarget();
            if (target.func_70644_a(DemEffects.SHRINK)) {
                // The new tracker receives the target's func_145782_y() and the effect's
                // func_76459_b(); targets without SHRINK send nothing.
                DemPacketHandler.sendTo(new EffectNotifyPacket(target.func_145782_y(), target.func_70660_b(DemEffects.SHRINK).func_76459_b()), (EntityPlayerMP)event.getEntityPlayer());
            }
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        if (!event.getWorld().field_72995_K && !event.getTarget().field_70128_L && event.getTarget() instanceof EntityLiving) {
            EntityLiving entity = (EntityLiving)event.getTarget();
            if (entity instanceof EntityTameable) {
                // Entities whose func_70902_q() is a player are left untouched, so they can never
                // be captured here.
                if (((EntityTameable)entity).func_70902_q() instanceof EntityPlayer) {
                    return;
                }
            }
            // The empty-hand branch is tested first, so an empty hand never reaches the jar
            // branch.
            if (entity.func_70660_b(DemEffects.SHRINK) != null) {
                if (event.getEntityPlayer().func_184614_ca().func_190926_b() && entity instanceof EntityAnimal) {
                    ItemStack stack = new ItemStack(DemItems.mobItem);
                    // The item records the mob and the effect's func_76459_b() value, is spawned
                    // at the mob's position, and only then is the mob removed.
                    MobItem.setMobInfo(stack, entity, entity.func_70660_b(DemEffects.SHRINK).func_76459_b());
                    event.getWorld().func_72838_d(new EntityItem(event.getWorld(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,  stack));
                    event.getTarget().func_70106_y();
                }
                else if (event.getEntityPlayer().func_184614_ca().func_77973_b() instanceof MobJarItemBlock) {
                    ItemStack stack = event.getEntityPlayer().func_184614_ca();
                    // Only a jar without an "id" tag is filled. Jars that already hold a mob are
                    // left alone. One jar is consumed and a filled jar item is given to the
                    // player, or dropped at the player when the inventory has no room.
                    if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("id")) {
                        stack.func_190918_g(1);
                        ItemStack splitStack = new ItemStack(DemBlocks.mobJarBlock);
                        MobJarItemBlock.setMobInfo(splitStack, entity);
                        event.getTarget().func_70106_y();
                        if (!event.getEntityPlayer().func_191521_c(splitStack))
                            event.getEntityPlayer().func_71019_a(splitStack, false);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onAnvilUsed(AnvilUpdateEvent event) {
        // Applies when the left stack passes func_77948_v() and the right stack is
        // Items.field_151122_aG.
        if (event.getLeft().func_77948_v() && event.getRight().func_77973_b() == Items.field_151122_aG) {
            Map<Enchantment, Integer> enchMap = EnchantmentHelper.func_82781_a(event.getLeft());

            ItemStack output = new ItemStack(Items.field_151134_bR);
            EnchantmentHelper.func_82782_a(enchMap, output);

            // Cost starts at 2 and adds the ordinal of each enchantment's func_77324_c() value;
            // e.g. two enchantments with ordinals 1 and 3 give 6.
            int cost = 2;
            for (Iterator iter = enchMap.keySet().iterator(); iter.hasNext();) {
                cost = cost + ((Enchantment) iter.next()).func_77324_c().ordinal();
            }

            event.setOutput(output);
            event.setCost(cost);
        }
    }

    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntity().func_130014_f_().field_72995_K) {
            World world = event.getEntity().func_130014_f_();
            // Each server-side update of a chicken has a 1 in 1000 chance to drop one
            // Items.field_151008_G at its block position.
            if (event.getEntityLiving() instanceof EntityChicken && world.field_73012_v.nextInt(1000) == 0) {
                world.func_72838_d(new EntityItem(world, event.getEntity().func_180425_c().func_177958_n(), event.getEntity().func_180425_c().func_177956_o(), event.getEntity().func_180425_c().func_177952_p(), new ItemStack(Items.field_151008_G)));
            }
        }
    }
}
