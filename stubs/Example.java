// The game's part: a player and a dropped item, their events posted on NeoForge's bus.
import com.eldevex.cursesremoved.CursesRemovedMod;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public enum Example implements Holder<Enchantment> {
    BINDING_CURSE, MENDING;

    /**
     * Tag membership here is a fixed rule (the curse tag, any constant but MENDING), whereas
     * Minecraft's Holder answers from the tags bound to it by registry data.
     */
    public boolean is(TagKey<Enchantment> tag) {
        return tag == EnchantmentTags.CURSE && this != MENDING;
    }

    public static void main(String[] args) {
        var enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (Example enchantment : values())
            enchantments.set(enchantment, 1);
        ItemStack[] stacks = {new ItemStack(1), new ItemStack(1), new ItemStack(1), new ItemStack(1)};
        for (ItemStack stack : stacks)
            stack.set(stack == stacks[2] ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        Player player = new Player();
        player.getInventory().items.add(stacks[0]);
        player.getInventory().armor.add(stacks[1]);
        player.getInventory().offhand.add(stacks[2]);
        var bus = BusBuilder.builder().build();
        bus.register(CursesRemovedMod.class);
        bus.post(new PlayerTickEvent.Post(player));
        bus.post(new EntityJoinLevelEvent(new ItemEntity(stacks[3])));
        for (ItemStack stack : stacks)
            System.out.println(stack.getOrDefault(DataComponents.ENCHANTMENTS, stack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, null)).keySet());
    }
}
