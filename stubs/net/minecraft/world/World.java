// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.tileentity.TileEntity;

public class World
{
	private final Map<String, TileEntity> tileEntities = new HashMap<>();

	/**
	 * Stores only a container block's tile entity, never the block itself.
	 */
	public void func_147449_b(int x, int y, int z, Block block)
	{
		if (block instanceof BlockContainer) tileEntities.put(x + "," + y + "," + z, ((BlockContainer)block).func_149915_a(this, 0));
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(x + "," + y + "," + z);
	}

	public void func_147475_p(int x, int y, int z)
	{
		tileEntities.remove(x + "," + y + "," + z);
	}
}
