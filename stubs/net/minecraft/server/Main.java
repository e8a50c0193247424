// Stand-in for the game server's start: loads the mod, then a JSON file's recipes and loot tables.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.recipe_parcer.Recipe_parcer;

public class Main {
    /**
     * The real server entry runs a full server, but this one only builds the mod, posts its config
     * event, and then applies the recipes and loot tables from the JSON file at args[0].
     */
    public static void main(String[] args) throws Exception {
        new Recipe_parcer();
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(new ModConfig(Recipe_parcer.MODID)));
        JsonObject pack = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        RecipeManager recipeManager = new RecipeManager();
        recipeManager.apply(read(pack, "recipes"));
        LootDataManager lootDataManager = new LootDataManager();
        lootDataManager.reload(read(pack, "loot_tables"));
        System.out.println("recipes: " + recipeManager.recipes);
        System.out.println("loot_tables: " + lootDataManager.tables);
    }

    private static Map<ResourceLocation, JsonElement> read(JsonObject pack, String name) {
        Map<ResourceLocation, JsonElement> map = new LinkedHashMap<>();
        pack.getAsJsonObject(name).asMap().forEach((id, json) -> map.put(new ResourceLocation(id), json));
        return map;
    }
}
