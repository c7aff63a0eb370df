// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import java.util.*;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> classes = new HashMap<>();

	public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String id)
	{
		classes.put(id, tileEntityClass);
	}

	public static TileEntity func_145827_c(NBTTagCompound nbt) throws ReflectiveOperationException
	{
		// An unknown id throws here, whereas vanilla logs it and returns null.
		TileEntity entity = classes.get(nbt.func_74779_i("id")).getDeclaredConstructor().newInstance();
		entity.func_145839_a(nbt);
		return entity;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		for (String id : classes.keySet())
			if (classes.get(id) == getClass()) nbt.func_74778_a("id", id);
	}
}
