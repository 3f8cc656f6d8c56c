// Minecraft stand-in.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null elements, unlike Minecraft's NonNullList, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
}
