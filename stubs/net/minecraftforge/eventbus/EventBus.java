// Stand-in for Forge's event bus, for config events.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.event.config.ModConfigEvent;

public class EventBus {
    private final List<Consumer<ModConfigEvent.Loading>> listeners = new ArrayList<>();

    public void addListener(Consumer<ModConfigEvent.Loading> listener) {
        listeners.add(listener);
    }

    /**
     * Forge's post returns a boolean, but this one returns nothing.
     */
    public void post(ModConfigEvent.Loading event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
