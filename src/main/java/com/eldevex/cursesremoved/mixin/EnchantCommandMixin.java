/*
 * Makes the enchant command refuse curse enchantments. A mixin runs at the start of
 * EnchantCommand.enchant and throws a command syntax error for any curse-tagged enchantment before
 * any target is handled. For any other enchantment it returns and the original method body runs.
 */
package com.eldevex.cursesremoved.mixin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.EnchantCommand;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantCommand.class)
public abstract class EnchantCommandMixin {
    /**
     * One shared exception type with a fixed message; create() builds a new exception for each
     * rejected command.
     */
    private static final SimpleCommandExceptionType CURSESREMOVED_ERROR_CURSE = new SimpleCommandExceptionType(Component.literal("Curse enchantments are disabled."));

    @Inject(method = "enchant", at = @At("HEAD"), cancellable = true)
    private static void cursesremoved$blockCurseCommand(CommandSourceStack source, Collection<? extends Entity> targets, Holder<Enchantment> enchantment, int level, CallbackInfoReturnable<Integer> cir) throws CommandSyntaxException {
        // Throwing, rather than cancelling through cir, reports the refusal as a command error to
        // the command source.
        if (enchantment.is(EnchantmentTags.CURSE))
            throw CURSESREMOVED_ERROR_CURSE.create();
    }
}
