// Stand-in for Minecraft's LootDataManager, as woven with LootDataManagerMixin.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixins;
import org.torsarel.recipe_parcer.mixins.LootDataManagerMixin;

public class LootDataManager {
    private static final Logger f_278476_ = LogUtils.getLogger();
    public Map<ResourceLocation, JsonElement> tables = new LinkedHashMap<>();

    public void reload(Map<ResourceLocation, JsonElement> elements) {
        // Minecraft parses loot tables, but this stores each element's mixin result as raw JSON.
        elements.forEach((id, element) -> tables.put(id, Mixins.apply(LootDataManager.class, LootDataManagerMixin.class, null, "onForEach", element)));
    }
}
