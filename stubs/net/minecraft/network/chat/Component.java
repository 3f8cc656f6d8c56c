// Minecraft stand-in.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
    /**
     * Keeps only the raw text, with no style or sibling components as in Minecraft.
     */
    static MutableComponent literal(String text) { return new MutableComponent(text); }
}
