// Stand-in for Minecraft's RecipeManager, as woven with RecipesManagerMixin.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixins;
import org.torsarel.recipe_parcer.mixins.RecipesManagerMixin;

public class RecipeManager extends RecipesManagerMixin {
    private static final Logger f_44006_ = LogUtils.getLogger();
    public Map<ResourceLocation, JsonElement> recipes;

    public void apply(Map<ResourceLocation, JsonElement> map) {
        // Minecraft parses recipes here, but this keeps the mixin's returned raw JSON.
        recipes = Mixins.apply(RecipeManager.class, RecipesManagerMixin.class, this, "onApply", map);
    }
}
