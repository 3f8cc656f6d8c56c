// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public boolean isEmpty() { return enchantments.isEmpty(); }

    public Set<Holder<Enchantment>> keySet() { return enchantments.keySet(); }

    public record Mutable(Map<Holder<Enchantment>, Integer> enchantments) {
        public Mutable(ItemEnchantments enchantments) { this(new LinkedHashMap<>(enchantments.enchantments)); }

        /**
         * Stores any level as given; Minecraft's removes the entry for levels of zero or less and
         * caps levels at 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

        public void removeIf(Predicate<Holder<Enchantment>> predicate) { enchantments.keySet().removeIf(predicate); }

        public ItemEnchantments toImmutable() { return new ItemEnchantments(new LinkedHashMap<>(enchantments)); }
    }
}
