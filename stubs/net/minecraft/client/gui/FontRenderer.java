// Stand-in for Minecraft's FontRenderer: GuiScreen prints the text itself.
package net.minecraft.client.gui;

public class FontRenderer
{
}
