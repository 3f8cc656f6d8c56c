// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private final int count;

    public ItemStack(int count) { this.count = count; }

    /**
     * Checks only the count; Minecraft also treats air stacks as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return (T) components.getOrDefault(type, defaultValue);
    }

    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
}
