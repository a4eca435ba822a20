/*
 * Altar tile that adds nothing to the behaviour of AbstractAltarTile.
 */
package me.alnevia.demesne.tileentity;

public class StoneAltarTile extends AbstractAltarTile
{	
}
