// Stand-in for Minecraft's GuiScreen and Gui, with console input.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l;
	public List<GuiButton> field_146292_n = new ArrayList<>();

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (GuiButton button : field_146292_n)
			button.func_146112_a(field_146297_k, mouseX, mouseY);
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	protected void func_73869_a(char c, int key)
	{
		if (key == 1) field_146297_k.func_147108_a(null);
	}

	/**
	 * Any mouse button clicks here; vanilla reacts only to the left button.
	 */
	protected void func_73864_a(int x, int y, int mouseButton)
	{
		for (GuiButton button : field_146292_n)
			if (button.func_146116_c(field_146297_k, x, y)) func_146284_a(button);
	}

	public void func_146276_q_()
	{
		System.out.println("--------");
	}

	/**
	 * Centres the text by assuming each character is 6 pixels wide, instead of measuring it with
	 * the font.
	 */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		func_73731_b(font, text, x - text.length() * 3, y, color);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		System.out.println(text + " " + x + "," + y);
	}

	public void handleInput(String line)
	{
		String[] words = line.split(" ");
		if (line.matches("click \\d+ \\d+")) func_73864_a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
		else if (line.equals("esc")) func_73869_a((char)0, 1);
		else if (line.equals("back")) func_73869_a('\b', 14);
		else for (char c : line.toCharArray()) func_73869_a(c, 0);
	}
}
