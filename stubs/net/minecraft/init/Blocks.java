// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150451_bX = new Block(Material.field_151576_e);
	public static final Block field_150323_B = new Block(Material.field_151576_e);
}
