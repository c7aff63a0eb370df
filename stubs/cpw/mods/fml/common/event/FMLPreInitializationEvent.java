// Stand-in for Forge's preInit event.
package cpw.mods.fml.common.event;

/**
 * Empty here; Forge's event also gives the config file and log.
 */
public class FMLPreInitializationEvent
{
}
