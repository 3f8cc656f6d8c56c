/*
 * Removes every curse-tagged enchantment from item stacks, both the applied enchantments component
 * and the stored enchantments component. Stacks are cleaned after each player tick across main
 * inventory, armor and offhand slots, and when an item entity joins a level. The ItemEnchantments
 * overload hands back the very same instance when it removes nothing. The stack overload relies on
 * that to decide whether to write the component back.
 */
package com.eldevex.cursesremoved;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@Mod(CursesRemovedMod.MOD_ID)
@EventBusSubscriber(modid = CursesRemovedMod.MOD_ID)
public final class CursesRemovedMod
{
    public static final String MOD_ID = "cursesremoved";

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event)
    {
        Player player = event.getEntity();

        for (ItemStack stack : player.getInventory().items) {
            removeCurses(stack);
        }

        for (ItemStack stack : player.getInventory().armor) {
            removeCurses(stack);
        }

        for (ItemStack stack : player.getInventory().offhand) {
            removeCurses(stack);
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event)
    {
        // Dropped or spawned items are cleaned once, as they enter the level, not on every tick.
        if (event.getEntity() instanceof ItemEntity itemEntity) {
            removeCurses(itemEntity.getItem());
        }
    }

    public static boolean removeCurses(ItemStack stack)
    {
        // The non-short-circuit | makes sure both components are always cleaned, even when the
        // first one changed; the result is true if either changed.
        return removeCurses(stack, DataComponents.ENCHANTMENTS) | removeCurses(stack, DataComponents.STORED_ENCHANTMENTS);
    }

    public static ItemEnchantments removeCurses(ItemEnchantments enchantments)
    {
        // An empty set is returned as-is, so callers see the same instance and treat it as
        // unchanged.
        if (enchantments.isEmpty()) {
            return enchantments;
        }
        // Removals go into a mutable copy while the original's key set is iterated, so the
        // collection being looped over is never modified.
        ItemEnchantments.Mutable modifiedEnchantments = new ItemEnchantments.Mutable(enchantments);

        boolean hasCurses = false;

        for (Holder<Enchantment> enchantment : enchantments.keySet()) {
            if (enchantment.is(EnchantmentTags.CURSE)) {
                modifiedEnchantments.removeIf(other -> other.equals(enchantment));
                hasCurses = true;
            }
        }

        // With no curse the argument itself comes back. For example, {Mending, Curse of Vanishing}
        // yields a new {Mending}, while {Mending} alone yields the identical object.
        return hasCurses ? modifiedEnchantments.toImmutable() : enchantments;
    }

    private static boolean removeCurses(ItemStack stack, DataComponentType<ItemEnchantments> componentType)
    {
        if (stack.isEmpty() || !stack.has(componentType)) {
            return false;
        }

        ItemEnchantments enchantments = stack.getOrDefault(componentType, ItemEnchantments.EMPTY);
        ItemEnchantments cleanedEnchantments = removeCurses(enchantments);

        // Reference comparison is enough because the overload above returns its argument untouched
        // when nothing was removed, so unchanged stacks are never rewritten.
        if (cleanedEnchantments == enchantments) {
            return false;
        } else {
            stack.set(componentType, cleanedEnchantments);
            return true;
        }
    }
}
