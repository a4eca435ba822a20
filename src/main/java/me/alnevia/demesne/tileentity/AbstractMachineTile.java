/*
 * Base for powered machine tiles: power queries and transfers are forwarded to a PowerVessel that
 * each subclass must create before any of them is called. The tile can also be linked to an altar
 * position. drawPowerFromAltar moves power from that altar into the vessel. The link is saved and
 * synced as an x, y, z int array under "altarPos".
 */
package me.alnevia.demesne.tileentity;

import me.alnevia.demesne.power.IPowerHandler;
import me.alnevia.demesne.power.PowerVessel;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractMachineTile extends TileEntity implements ITickable, IPowerHandler
{
    protected PowerVessel vessel;
    protected BlockPos altarPos;
    
    @Override
    public int getCapacity() { return this.vessel.getCapacity(); }
    @Override
    public int getAmpacity() { return this.vessel.getAmpacity(); }
    @Override
    public int getReservoir() { return this.vessel.getReservoir(); }
    
    @Override
    public int infusePower(int amount) {
        return this.vessel.infusePower(amount);
    }
    
    @Override
    public int drawPower(int amount) {
        return this.vessel.drawPower(amount);
    }
    
    @Override
    public BlockPos getAltarPos() { return this.altarPos; }
    
    @Override
    public boolean setAltarPos(World world, BlockPos pos) {
        // The tile at pos is cast to AbstractAltarTile directly. The link is stored only if that
        // altar reports this tile's position as within its influence; otherwise the previous link
        // stays and false is returned.
        AbstractAltarTile te = (AbstractAltarTile)world.func_175625_s(pos);
        if (te.posIsInfluenced(func_174877_v())){
            this.altarPos = pos;
            return true;
        } else return false;
    }
    
    @Override
    public boolean setAltarPos(World world, int x, int y, int z) {
        return setAltarPos(world, new BlockPos(x, y, z));
    }
    
    protected void drawPowerFromAltar(int amount) {
        // All three must hold: the vessel is below capacity, a link exists, and the block there
        // still holds an altar tile. Then whatever the altar's drawPower(amount) returns is
        // infused into this vessel.
        if ((this.getReservoir() < this.getCapacity())
                && this.altarPos != null
                && this.field_145850_b.func_175625_s(this.altarPos)
                instanceof AbstractAltarTile){
            AbstractAltarTile altar
                    = (AbstractAltarTile)this.field_145850_b.func_175625_s(this.altarPos);
            this.infusePower(altar.drawPower(amount));
        }
    }
    
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_189515_b(nbtTag);
        return new SPacketUpdateTileEntity(this.func_174877_v(), 1, nbtTag);
    }
    
    @Override
    public void onDataPacket(NetworkManager net,
                             SPacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Without the key the current altarPos is left unchanged; the array is read as x, y, z,
        // the order func_189515_b writes it in.
        if (compound.func_74764_b("altarPos")) {
            int[] coords = compound.func_74759_k("altarPos");
            this.altarPos = new BlockPos(coords[0], coords[1], coords[2]);
        }
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // A null link writes no key at all, which the read side treats as no change.
        if (this.altarPos != null) {
            int[] coords = {this.altarPos.func_177958_n(), this.altarPos.func_177956_o(),
                    this.altarPos.func_177952_p()};
            compound.func_74783_a("altarPos", coords);
        }
        
        return compound;
    }
}
