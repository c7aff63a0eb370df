/*
 * The Forge mod entry point. preInit makes sure three native library files exist in the working
 * directory, downloading any that are missing, and copies them into the natives folders of
 * matching game version directories. It then creates and registers the block and its crafting
 * recipe. init registers the tile entity class and the GUI handler, which builds the client screen
 * for id 1 from the tile entity at the given position. The server side always returns null, so no
 * container is used.
 */
package mod.theGhastModding.midiplayer;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.net.URL;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.apache.commons.io.FileUtils;

@Mod(modid = MidiPlayerMod.MODID, version = MidiPlayerMod.VERSION, name = MidiPlayerMod.NAME)
public class MidiPlayerMod
{
    public static final String MODID = "midiplayer";
    public static final String VERSION = "1.0";
    public static final String NAME = "MIDI player";
    
    public static Block midiplayer;
    
    @Mod.Instance(MODID)
    public static MidiPlayerMod instance;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	// These relative paths resolve against the process's working directory.
    	File nativeBass = new File("NativeBass64.dll");
    	File bass = new File("bass.dll");
    	File bassmidi = new File("bassmidi.dll");
    	// Each file is downloaded only when absent; a failure is printed and preInit carries on,
    	// and any later copy of that file then fails and prints too.
    	if (!nativeBass.exists())
    	{
    		try
    		{
    			URL url = new URL("https://files.example/NativeBass64.dll?dl=1");
    			FileUtils.copyURLToFile(url, nativeBass);
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	if (!bass.exists())
    	{
    		try
    		{
    			URL url = new URL("https://files.example/bass.dll?dl=1");
    			FileUtils.copyURLToFile(url, bass);
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	if (!bassmidi.exists())
    	{
    		try
    		{
    			URL url = new URL("https://files.example/bassmidi.dll?dl=1");
    			FileUtils.copyURLToFile(url, bassmidi);
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	// Copy the native libraries into the natives folders of the installed Forge versions
    	File versionsDirectory = new File(System.getenv("appdata")+"/.minecraft/versions/");
    	if (versionsDirectory.exists())
    	{
    		for (File f : versionsDirectory.listFiles())
    		{
    			// Only version directories whose name starts with this prefix get the libraries.
    			if (f.getName().startsWith("1.7.10-Forge"))
    			{
    				for (File f2 : f.listFiles())
    				{
    					if (f2.getName().contains("natives") && f2.isDirectory())
    					{
    						// All three copies share one try, so the first failure skips the
    						// remaining copies for that folder.
    						try
							{
								FileUtils.copyFile(bass, new File(f2.getPath()+"/bass.dll"));
	    						FileUtils.copyFile(bassmidi, new File(f2.getPath()+"/bassmidi.dll"));
	    						FileUtils.copyFile(nativeBass, new File(f2.getPath()+"/NativeBass64.dll"));
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
    					}
    				}
    			}
    		}
    	}
		// Each setter in the chain returns the block, so the configured block is what gets stored
		// and registered.
		midiplayer = new BlockMidiplayer().func_149647_a(CreativeTabs.field_78031_c).func_149663_c("block_midiplayer").func_149658_d("midiplayer:midiplayer");
		GameRegistry.registerBlock(midiplayer, "block_midiplayer");
		// instance is set here as well, because init passes it when registering the GUI handler.
		instance = this;
		// Eight Blocks.field_150451_bX placed around one Blocks.field_150323_B make one player
		// block.
		GameRegistry.addRecipe(new ItemStack(midiplayer, 1), "###", "#X#", "###", '#', Blocks.field_150451_bX, 'X', Blocks.field_150323_B);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	GameRegistry.registerTileEntity(MidiplayerTileEntity.class, "midiplayerTileEntity");
    	NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    }
    
    private class GuiHandler implements IGuiHandler
	{
		@Override
		public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
		{
			return null;
		}
	
		@Override
		public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
		{
			TileEntity entity = world.func_147438_o(x, y, z);
			// Id 1 matches what BlockMidiplayer opens; the cast relies on that block opening the
			// GUI only for a MidiplayerTileEntity.
			if (ID == 1)
			{
				return new GuiMidiplayer((MidiplayerTileEntity)entity);
			}
			return null;
		}
	}
}
