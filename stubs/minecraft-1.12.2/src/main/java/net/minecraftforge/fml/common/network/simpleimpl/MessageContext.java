// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

/**
 * Empty in this stub, while Forge's context carries the side and the net handler.
 */
public class MessageContext {
}
