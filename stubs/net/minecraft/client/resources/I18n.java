// Stand-in for Minecraft's I18n: reads the en_US.lang files on the classpath.
package net.minecraft.client.resources;

import java.io.*;
import java.net.URL;
import java.util.*;

public class I18n
{
	private static final Properties texts = new Properties();

	static
	{
		try
		{
			for (URL assets : Collections.list(I18n.class.getClassLoader().getResources("assets")))
				for (File domain : new File(assets.toURI()).listFiles())
					if (new File(domain, "lang/en_US.lang").exists())
						texts.load(new FileReader(new File(domain, "lang/en_US.lang")));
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
