/*
 * Rewrites each loot data JSON element at the start of its parse by swapping configured item ids
 * as text. The changed string is parsed back into a new element, and elements with no match pass
 * through unchanged.
 */
package org.torsarel.recipe_parcer.mixins;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.world.level.storage.loot.LootDataManager;

import org.torsarel.torsarel_api.Torsarel_api;
import org.torsarel.recipe_parcer.Recipe_parcer;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LootDataManager.class)
public class LootDataManagerMixin {
    @Shadow @Final private static Logger f_278476_;

    /**Loot data parse: replaces configured items in each element's JSON**/

    @ModifyVariable(method = "lambda$scheduleElementParse$4", at = @At("HEAD"), argsOnly = true)
    private static JsonElement onForEach(JsonElement element) {
        if (Torsarel_api.dev_mode) {
            f_278476_.info("[Recipes Parser] map1.onForEach() current element:{}", element);
        }
        if (Recipe_parcer.parseRecipes) {
            String jsonAsString = element.toString();
            boolean replaced = false;
            // Keys run in HashMap order, so with chained pairs such as a to b and b to c, whether
            // an id ends as b or c depends on that order.
            for (String key : Recipe_parcer.itemsMap.keySet()) {
                // The trailing quote anchors the match at the end of a string value, so
                // minecraft:iron_ingot matches "minecraft:iron_ingot" but not
                // "minecraft:iron_ingot_block".
                if (jsonAsString.contains(key + "\"")) {
                    replaced = true;
                    jsonAsString = jsonAsString.replace(key + "\"", Recipe_parcer.itemsMap.getOrDefault(key, key) + "\"");
                }
            }
            if (replaced) {
                return JsonParser.parseString(jsonAsString);
            }
            return element;
        }
        return element;
    }

}
