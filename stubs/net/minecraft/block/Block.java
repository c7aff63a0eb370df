// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block
{
	public Block(Material material)
	{
	}

	public void setHarvestLevel(String tool, int level)
	{
	}

	public Block func_149711_c(float hardness)
	{
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}

	public Block func_149663_c(String name)
	{
		return this;
	}

	public Block func_149658_d(String texture)
	{
		return this;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/**
	 * Removes the tile entity for any block; vanilla Minecraft does this only in BlockContainer.
	 */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		world.func_147475_p(x, y, z);
	}
}
