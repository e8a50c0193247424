// Stand-in for Forge's ModConfig: one mod's config.
package net.minecraftforge.fml.config;

public record ModConfig(String modId) {
    public String getModId() {
        return modId;
    }
}
