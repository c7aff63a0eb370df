// Stand-in for Forge's @Mod.
package cpw.mods.fml.common;

public @interface Mod
{
	String modid();
	String version();
	String name();

	@interface Instance
	{
		String value();
	}

	@interface EventHandler
	{
	}
}
