package mod.theGhastModding.midiplayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

@SideOnly(Side.CLIENT)
public class GuiMidiplayer extends GuiScreen
{
	public GuiMidiplayer(MidiplayerTileEntity entity) 
	{
		
	}
}
