// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util;

import java.util.ArrayList;

/**
 * This stub accepts null elements, unlike Minecraft's list, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
}
