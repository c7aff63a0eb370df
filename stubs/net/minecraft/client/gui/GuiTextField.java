// Stand-in for Minecraft's GuiTextField.
package net.minecraft.client.gui;

public class GuiTextField
{
	private final int x, y, width, height;
	private String text = "";
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146180_a(String text)
	{
		this.text = text;
	}

	public String func_146179_b()
	{
		return text;
	}

	public void func_146194_f()
	{
		System.out.println((focused ? "*" : "") + "__" + text + "__ " + x + "," + y);
	}

	/**
	 * Appends only at the end, with no length cap, unlike vanilla's cursor handling and its 32
	 * character default limit.
	 */
	public boolean func_146201_a(char c, int key)
	{
		if (!focused) return false;
		if (key == 14 && !text.isEmpty()) text = text.substring(0, text.length() - 1);
		else if (c >= ' ') text += c;
		return true;
	}

	public void func_146192_a(int mouseX, int mouseY, int button)
	{
		focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
