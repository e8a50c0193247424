// Stand-in for Forge's config events.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent {
    public static class Loading extends ModConfigEvent {
        private final ModConfig config;

        public Loading(ModConfig config) {
            this.config = config;
        }

        /**
         * Forge declares getConfig on ModConfigEvent itself.
         */
        public ModConfig getConfig() {
            return config;
        }
    }
}
