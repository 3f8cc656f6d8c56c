// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
    /**
     * Only tag checks are declared; Minecraft's Holder has many more methods.
     */
    boolean is(TagKey<T> tag);
}
