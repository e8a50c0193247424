/*
 * Edits the raw recipe JSON map before the recipe manager builds recipes from it, rewriting
 * configured item ids in each entry as text. With parseRecipes on, every recipe is scanned, and
 * any that held a key is recorded in recipesList. With it off, only recorded recipes are
 * rewritten. Rewritten JSON is reparsed and stored back under the same id, so the caller gets the
 * same map with updated values.
 */
package org.torsarel.recipe_parcer.mixins;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

import org.torsarel.torsarel_api.Torsarel_api;
import org.torsarel.recipe_parcer.Recipe_parcer;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(RecipeManager.class)
public abstract class RecipesManagerMixin {

    @Shadow @Final
    private static Logger f_44006_;


    /**
     * argsOnly at HEAD hands the incoming map to onApply before apply reads it, and the returned
     * map takes its place.
     */
    @ModifyVariable(method = "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V", at = @At("HEAD"), argsOnly = true)

    private Map<ResourceLocation, JsonElement> onApply(Map<ResourceLocation, JsonElement> map) {
        for(Map.Entry<ResourceLocation, JsonElement> entry : map.entrySet()) {
            if (Torsarel_api.debug_mode) {
                f_44006_.info("[Recipes Parser] recipe location: {}", entry.getKey());
            }
            if (Recipe_parcer.parseRecipes) {
                String jsonAsString = entry.getValue().toString();
                if(Recipe_parcer.debugItemsList.contains( entry.getKey().toString())) {
                    f_44006_.info("[Recipes Parser] test debug for {} = {}", entry.getKey(),jsonAsString);
                }
                for (String key : Recipe_parcer.itemsMap.keySet()) {
                    if (jsonAsString.contains(key + "\"")) {
                        // A recipe is added once for each key it matched, so a recipe holding two
                        // configured ids is listed twice.
                        Recipe_parcer.recipesList.add(entry.getKey());
                        // Example: with minecraft:iron_ingot mapped to minecraft:barrier,
                        // {"item":"minecraft:iron_ingot"} becomes {"item":"minecraft:barrier"}.
                        jsonAsString = jsonAsString.replace(key + "\"", Recipe_parcer.itemsMap.getOrDefault(key,key) + "\"");
                        if (Torsarel_api.debug_mode) {
                            f_44006_.info("[Recipes Parser] replacing {} at {}", key, entry.getKey());
                        }
                    }
                    // Runs once per key whether or not it matched, so while itemsMap has entries
                    // every recipe is reparsed and stored again.
                    map.put(entry.getKey(), JsonParser.parseString(jsonAsString));
                }
            } else {
            // Recipes changed on an earlier parse are still rewritten when parsing is off
            if(Recipe_parcer.recipesList.contains(entry.getKey())) {
                String jsonAsString = entry.getValue().toString();
                if(Recipe_parcer.debugItemsList.contains( entry.getKey().toString())) {
                    f_44006_.info("[Recipes Parser] test debug for {} = {}", entry.getKey(),jsonAsString);
                }
                for (String key : Recipe_parcer.itemsMap.keySet()) {
                    if (jsonAsString.contains(key + "\"")) {
                        jsonAsString = jsonAsString.replace(key + "\"", Recipe_parcer.itemsMap.getOrDefault(key,key) + "\"");
                        if (Torsarel_api.debug_mode) {
                            f_44006_.info("[Recipes Parser] replacing {} at {}", key, entry.getKey());
                        }
                    }
                }
                // Unlike the branch above, the reparse happens once after all keys are applied.
                map.put(entry.getKey(), JsonParser.parseString(jsonAsString));
            }
        }
        }
        return map;
    }

}
