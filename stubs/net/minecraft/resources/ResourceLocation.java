// Stand-in for Minecraft's ResourceLocation: an id "namespace:path".
package net.minecraft.resources;

/**
 * No parsing or checks here; Minecraft's class adds the minecraft namespace when none is given.
 */
public record ResourceLocation(String id) {
    public String toString() {
        return id;
    }
}
