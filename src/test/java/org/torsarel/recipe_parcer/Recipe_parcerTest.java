/*
 * Runs the stubbed server start on ../example.json, then checks three things: the printed recipes
 * and loot tables, the config file left under config/, and the parsed item map. The tests share
 * static state (the config file, parseRecipes, itemsMap and the single event bus), so each test
 * resets what it relies on.
 */
package org.torsarel.recipe_parcer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Recipe_parcerTest {
    private static final Path CONFIG = Path.of("config/RecipesParser.toml");

    /**
     * Swaps System.out for a buffer to capture all that Main prints, and the finally puts the real
     * stream back even if Main throws. Double quotes become single ones, so the expected JSON
     * needs no escaping.
     */
    private static String start() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[]{"../example.json"});
        } finally {
            System.setOut(out);
        }
        return printed.toString().replace("\"", "'");
    }

    @Test
    public void startReplacesItemsAndWithParsingOffOnlyInRecipesChangedBefore() throws Exception {
        // Removing the config makes the run start from the default item list, which the file check
        // below expects.
        Files.deleteIfExists(CONFIG);
        assertEquals("recipes: {minecraft:iron_block={'ingredient':{'item':'minecraft:barrier'}}, minecraft:stick={'ingredient':{'item':'minecraft:bamboo_planks'}}}\n"
                + "loot_tables: {minecraft:chests/village_weaponsmith={'entries':[{'name':'minecraft:barrier'},{'name':'minecraft:bamboo_planks'}]}}\n", start());
        assertTrue(Files.readString(CONFIG).startsWith("#List of items to disable.\nListOfItemsToChange = [\"minecraft:iron_ingot minecraft:barrier\"]"));
        // parseRecipes is static and shared, so the finally sets it back for the other test.
        Recipe_parcer.parseRecipes = false;
        try {
            String printed = start();
            assertTrue(printed, printed.contains("barrier") && printed.contains("'name':'minecraft:iron_ingot'"));
        } finally {
            Recipe_parcer.parseRecipes = true;
        }
    }

    @Test
    public void editedConfigIsReadAndOtherModsConfigIsIgnored() throws Exception {
        // JUnit 4 fixes no test order, so config/ may not exist yet.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "ListOfItemsToChange = [\"minecraft:bamboo minecraft:diamond\"]");
        // Cleared so the map holds only what this run reads from the edited file.
        Recipe_parcer.itemsMap.clear();
        assertTrue(!start().contains("diamond"));
        // Each entry "a b" becomes key a with value b, so "minecraft:bamboo minecraft:diamond"
        // maps bamboo to diamond.
        assertEquals("{minecraft:bamboo=minecraft:diamond}", Recipe_parcer.itemsMap.toString());
        Recipe_parcer.itemsMap.clear();
        // A Loading event carrying another mod id must leave the map empty.
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(new ModConfig("other_mod")));
        assertTrue(Recipe_parcer.itemsMap.isEmpty());
    }
}
