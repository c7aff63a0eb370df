/*
 * Defines the player block, which creates a MidiplayerTileEntity for itself and opens GUI id 1
 * when func_149727_a is called. func_149749_a stops any running playback before handing on to
 * super.
 */
package mod.theGhastModding.midiplayer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMidiplayer extends BlockContainer
{
	public BlockMidiplayer()
	{
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(1.0f);
		this.func_149752_b(1000.0f);
	}
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// When player.func_70093_af() is true, this returns false and opens nothing.
		if (player.func_70093_af()) return false;
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof MidiplayerTileEntity)
		{
			// Id 1 is the only id for which GuiHandler in MidiPlayerMod returns a screen.
			player.openGui(MidiPlayerMod.instance, 1, world, x, y, z);
		}
		// Returns true even when no MidiplayerTileEntity is found at the position.
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new MidiplayerTileEntity();
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Playback is stopped before super runs, while the tile entity can still be fetched at
		// these coordinates.
		if (tile instanceof MidiplayerTileEntity && ((MidiplayerTileEntity)tile).getPlayer() != null) ((MidiplayerTileEntity)tile).getPlayer().stopPlayback();
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
