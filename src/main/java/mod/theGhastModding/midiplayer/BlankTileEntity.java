/*
 * An empty tile entity subclass that adds no fields or behaviour.
 */
package mod.theGhastModding.midiplayer;

import net.minecraft.tileentity.TileEntity;

public class BlankTileEntity extends TileEntity
{
}
