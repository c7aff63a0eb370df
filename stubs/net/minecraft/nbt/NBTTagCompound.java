// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	/**
	 * A missing key throws on unboxing here; vanilla returns a default value.
	 */
	public int func_74762_e(String key)
	{
		return (Integer)values.get(key);
	}

	public void func_74757_a(String key, boolean value)
	{
		values.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return (Boolean)values.get(key);
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return (String)values.get(key);
	}
}
