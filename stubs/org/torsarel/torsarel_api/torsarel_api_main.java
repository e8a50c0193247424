// Stand-in for torsarel_api's config helper, in config/<name>.toml.
package org.torsarel.torsarel_api;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class torsarel_api_main {
    private static final Map<String, CommentedFileConfig> configs = new HashMap<>();

    // Each parameter is {type, comment, default, min, max}
    public static void createConfig(String modid, String name, FMLJavaModLoadingContext context, Map<String, List<Object>> params) {
        new File("config").mkdirs();
        CommentedFileConfig config = CommentedFileConfig.of("config/" + name + ".toml");
        config.load();
        params.forEach((key, param) -> {
            if (!config.contains(key)) {
                config.set(key, param.get(2));
                config.setComment(key, (String) param.get(1));
            }
        });
        config.save();
        configs.put(modid, config);
    }

    public static Object getValue(String id) {
        String[] parts = id.split(":");
        return configs.get(parts[0]).get(parts[1]);
    }
}
