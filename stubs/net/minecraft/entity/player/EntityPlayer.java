// Stand-in for Minecraft's player.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

public class EntityPlayer
{
	public boolean sneaking;

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		// Client element only; Forge also opens server containers.
		Minecraft.func_71410_x().func_147108_a((GuiScreen)NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z));
	}
}
