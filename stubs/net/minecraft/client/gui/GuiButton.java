// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton
{
	public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = label;
	}

	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		System.out.println("[" + field_146126_j + "] " + field_146128_h + "," + field_146129_i);
	}

	/**
	 * Vanilla also requires the button to be enabled and visible; here any hit counts.
	 */
	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
}
