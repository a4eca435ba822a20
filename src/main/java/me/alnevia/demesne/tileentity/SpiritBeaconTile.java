/*
 * Plain tile entity that adds no fields, behaviour or saved data of its own.
 */
package me.alnevia.demesne.tileentity;

import net.minecraft.tileentity.TileEntity;

public class SpiritBeaconTile extends TileEntity
{
}
