// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.item.enchantment.Enchantment;

public interface EnchantmentTags {
    /**
     * A bare instance with no registry key or location, unlike Minecraft's tag keys.
     */
    TagKey<Enchantment> CURSE = new TagKey<>();
}
