// Stand-in for Minecraft's I18n: reads the mod's en_US.lang.
package net.minecraft.client.resources;

import java.util.Properties;

public class I18n
{
	private static final Properties texts = new Properties();

	static
	{
		try
		{
			// Only English; Minecraft follows the chosen language.
			texts.load(I18n.class.getResourceAsStream("/assets/midiplayer/lang/en_US.lang"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static String func_135052_a(String key, Object... args)
	{
		return String.format(texts.getProperty(key, key), args);
	}
}
