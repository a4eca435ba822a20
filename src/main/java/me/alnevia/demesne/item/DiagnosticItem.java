/*
 * Debug tool: using it on a block prints that block's energy, machine, altar or mob jar state to
 * standard output, and using it in the air prints the player's potion effects. The block handler
 * first checks for a Forge energy capability on the clicked face. It then enters at most one
 * branch of an else-if chain, chosen by tile or block type. Both handlers return SUCCESS on every
 * path.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.block.AltarGhostBlock;
import me.alnevia.demesne.block.MobJarBlock;
import me.alnevia.demesne.tileentity.AbstractAltarTile;
import me.alnevia.demesne.tileentity.AbstractMachineTile;
import me.alnevia.demesne.tileentity.LavaTankTile;
import me.alnevia.demesne.tileentity.MobJarTile;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

public class DiagnosticItem extends Item {

    private static final String unlocalizedName = "tool";

    public DiagnosticItem() {
        super();
        func_77655_b(unlocalizedName);
        setRegistryName(unlocalizedName);
    }

    //Prints various diagnostics to the console. For debugging and use solely by developers.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        Block targetBlock = world.func_180495_p(pos).func_177230_c();
        // The capability is checked for the clicked face only, so a tile that exposes energy only
        // on other sides prints nothing here.
        if(world.func_175625_s(pos) != null && world.func_175625_s(pos).hasCapability(CapabilityEnergy.ENERGY, facing)) {
            System.out.println("Debug: Energy Stored: " + world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, facing).getEnergyStored());
            System.out.println("Debug: Max Energy: " + world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, facing).getMaxEnergyStored());
        }
        // Machine tiles take priority: the altar ghost and mob jar checks are reached only when
        // the tile here is not an AbstractMachineTile.
        if(world.func_175625_s(pos) instanceof AbstractMachineTile){
            AbstractMachineTile tile = (AbstractMachineTile) world.func_175625_s(pos);
            System.out.println("Debug: Reservoir: " + tile.getReservoir());
            if(tile instanceof LavaTankTile){
                System.out.println("Debug: Liquid: " + ((LavaTankTile)tile).getFluidAmount());
            }
        }
        else if(targetBlock instanceof AltarGhostBlock){
            // The altar tile is read from the position getRealAltarPos derives from the ghost's
            // position and state, not from the clicked position. The cast relies on an
            // AbstractAltarTile being there.
            BlockPos altarPos = AltarGhostBlock.getRealAltarPos(pos, world.func_180495_p(pos));
            AbstractAltarTile tile = (AbstractAltarTile) world.func_175625_s(altarPos);
            System.out.println("Debug: Reservoir: " + tile.getReservoir());
            System.out.println("Debug: Owner: " + tile.getOwner());
            System.out.println("Debug: Ally List: " + tile.getAllies());
            System.out.println("Debug: Contents: " + tile.func_70301_a(0));
            // getQueue is called again for each line below, and this null check guards all three
            // reads.
            if(tile.getQueue() != null){
                System.out.println("Debug: Queue Catalyst: " + tile.getQueue().getCatalyst());
                System.out.println("Debug: Queue Ingredients: " + tile.getQueue().getIngredients());
                System.out.println("Debug: Queue List: " + tile.getQueue().getList());
            }
            else
                System.out.println("Debug: Altar has no current ritual queue.");
        }
        else if(targetBlock instanceof MobJarBlock){
            // The cast relies on a MobJarTile sitting at the same position as the MobJarBlock.
            MobJarTile tile = (MobJarTile) world.func_175625_s(pos);
            System.out.println("Debug: Entity: " + tile.getEntity());
        }
        return EnumActionResult.SUCCESS;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Runs when the item is used without a targeted block. The held stack is handed back
        // unchanged.
        System.out.println("Debug: potion effects " + player.func_70651_bq());
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
