// Stand-in for Minecraft Forge 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
