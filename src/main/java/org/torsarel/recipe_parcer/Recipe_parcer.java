/*
 * Holds the mod's shared replacement state and fills it from config. The constructor declares a
 * list option and registers a load listener. When that config loads, each entry becomes a
 * source-to-replacement pair in itemsMap. The mixins read itemsMap and parseRecipes while game
 * data is parsed, and the recipe mixin records the ids it changed in recipesList. So itemsMap must
 * be filled before data parsing for any swap to happen.
 */
package org.torsarel.recipe_parcer;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.torsarel_api.Torsarel_api;
import org.torsarel.torsarel_api.torsarel_api_main;
import org.slf4j.Logger;

@Mod(Recipe_parcer.MODID)
public class Recipe_parcer {

    public static final String MODID = "recipe_parcer";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static boolean parseRecipes = true;
    /**
     * Maps a source id to its replacement id; the mixins match each key in the JSON text with a
     * closing quote appended.
     */
    public static Map<String, String> itemsMap = new HashMap<>();
    public static List<ResourceLocation> recipesList = new ArrayList<>();
    public static List<String> debugItemsList = new ArrayList<>();

    public Recipe_parcer() {
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
        //CONFIG
        Map<String, List<Object>> configParams = new LinkedHashMap<>();
        // The default entry swaps iron ingots for barriers, using the same space-separated form
        // that onConfigLoad splits.
        configParams.put("ListOfItemsToChange",  Arrays.asList(List.class, "List of items to disable.", List.of("minecraft:iron_ingot minecraft:barrier"),null, null));
        torsarel_api_main.createConfig(MODID, "RecipesParser", context, configParams);

        context.getModEventBus().addListener(this::onConfigLoad);
    }

    public void onConfigLoad(final ModConfigEvent.Loading event) {

        // Other configs also fire this event, so only this mod's id reads the list.
        if(event.getConfig().getModId().equals(MODID)) {
                // Each entry is "<item to replace> <replacement item>"
                List<String> list = (List<String>) torsarel_api_main.getValue(MODID + ":ListOfItemsToChange");
                        // Entries are added to the existing map and never cleared, so a repeated
                        // key keeps its last replacement. An entry with no space splits into one
                        // part, and parts[1] then throws.
                        for(String entry : list){
                            String[] parts = entry.split(" ");
                            replaceItem(parts[0], parts[1]);
                        }
                if (Torsarel_api.debug_mode) {
                    LOGGER.info("[Recipes Parser] loaded items: {}", itemsMap.entrySet());
                }
        }
    }

    public static void replaceItem(String itemA, String itemB) {
        itemsMap.put(itemA, itemB);
    }
}
