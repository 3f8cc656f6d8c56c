/*
 * Hooks two EnchantmentHelper methods so enchantment changes made through them cannot leave curses
 * on a stack. After updateEnchantments returns, its result is stripped of curses, written back to
 * the stack and swapped in as the returned value. After setEnchantments finishes, the stack is
 * cleaned through CursesRemovedMod.removeCurses, which covers both enchantment components.
 */
package com.eldevex.cursesremoved.mixin;

import com.eldevex.cursesremoved.CursesRemovedMod;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public abstract class EnchantmentHelperMixin {
    @Inject(method = "updateEnchantments", at = @At("RETURN"), cancellable = true)
    private static void cursesremoved$stripUpdatedCurses(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater, CallbackInfoReturnable<ItemEnchantments> cir) {
        ItemEnchantments cleaned = CursesRemovedMod.removeCurses(cir.getReturnValue());
        // Identity check relies on removeCurses returning its argument when nothing was removed,
        // so curse-free stacks are not written a second time.
        if (cleaned != cir.getReturnValue()){
            // getComponentType picks the component the helper just updated for this stack, so the
            // cleaned set replaces exactly that one.
            stack.set(EnchantmentHelper.getComponentType(stack), cleaned);
            cir.setReturnValue(cleaned);
        }
    }

    @Inject(method = "setEnchantments", at = @At("TAIL"))
    private static void cursesremoved$stripSetCurses(ItemStack stack, ItemEnchantments enchantments, CallbackInfo ci) {
        // The boolean result is not needed here; the stack is modified in place.
        CursesRemovedMod.removeCurses(stack);
    }
}
