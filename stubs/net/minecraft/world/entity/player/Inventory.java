// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * These lists start empty and grow, whereas Minecraft's Inventory fills fixed-size lists with
     * empty stacks.
     */
    public final NonNullList<ItemStack> items = new NonNullList<>();
    public final NonNullList<ItemStack> armor = new NonNullList<>();
    public final NonNullList<ItemStack> offhand = new NonNullList<>();
}
