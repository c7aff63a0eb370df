// Stand-in for Forge's GameRegistry.
package cpw.mods.fml.common.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new HashMap<>();

	public static void registerBlock(Block block, String name)
	{
		blocks.put(name, block);
	}

	/**
	 * Recipes are dropped here, whereas Forge registers them.
	 */
	public static void addRecipe(ItemStack output, Object... params)
	{
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
	}
}
