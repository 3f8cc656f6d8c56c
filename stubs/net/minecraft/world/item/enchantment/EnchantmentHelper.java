// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static DataComponentType<ItemEnchantments> getComponentType(ItemStack stack) {
        // Picks by which component is present; Minecraft picks stored enchantments only for
        // enchanted books.
        return stack.has(DataComponents.STORED_ENCHANTMENTS) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
    }
}
