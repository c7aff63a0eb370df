// Stand-in for the Minecraft client; its main is the example host.
package net.minecraft.client;

import java.io.*;

import cpw.mods.fml.common.event.*;

import mod.theGhastModding.midiplayer.MidiPlayerMod;

import net.minecraft.client.gui.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if (screen == null) return;
		screen.field_146297_k = this;
		screen.field_146289_q = new FontRenderer();
		// Width is fixed at 320 and height is never set, while the real client sizes screens to
		// its window.
		screen.field_146294_l = 320;
		screen.func_73866_w_();
	}

	public static World start(EntityPlayer player)
	{
		MidiPlayerMod.instance = new MidiPlayerMod();
		MidiPlayerMod.instance.preInit(new FMLPreInitializationEvent());
		MidiPlayerMod.instance.init(new FMLInitializationEvent());
		World world = new World();
		world.func_147449_b(0, 64, 0, MidiPlayerMod.midiplayer);
		MidiPlayerMod.midiplayer.func_149727_a(world, 0, 64, 0, player, 1, 0.5f, 0.5f, 0.5f);
		return world;
	}

	public static void main(String[] args) throws Exception
	{
		start(new EntityPlayer());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; line != null; line = in.readLine())
		{
			instance.field_71462_r.handleInput(line);
			if (instance.field_71462_r == null) break;
			instance.field_71462_r.func_73863_a(0, 0, 0);
		}
		System.exit(0);
	}
}
