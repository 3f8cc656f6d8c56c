// Minecraft stand-in.
package net.minecraft.tags;

/**
 * Compares by identity here; Minecraft's record compares registry and location.
 */
public final class TagKey<T> {
}
