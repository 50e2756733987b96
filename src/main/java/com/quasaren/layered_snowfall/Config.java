/*
 * Reads the mod's settings from config/layered_snowfall.properties into one shared instance,
 * keeping defaults for anything the file omits. load must run before INSTANCE is read, because
 * INSTANCE is null until then. Each getter parses its string again on every call, so a bad number
 * throws NumberFormatException when it is read, not during load.
 */
package com.quasaren.layered_snowfall;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class Config {
    public static Config INSTANCE;

    private final Properties properties = new Properties();

    // A missing file or key keeps the default.
    public static void load() {
        Config config = new Config();
        Path file = Path.of("config", "layered_snowfall.properties");
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                config.properties.load(reader);
            } catch (IOException e) {
                // If reading an existing file fails, the error propagates and INSTANCE keeps
                // whatever an earlier load stored.
                throw new UncheckedIOException(e);
            }
        }
        INSTANCE = config;
    }

    public int getLayeredFrequency() {
        return Integer.parseInt(properties.getProperty("layeredFrequency", "16"));
    }

    public int getLayerDepth() {
        return Integer.parseInt(properties.getProperty("layerDepth", "3"));
    }

    public boolean shouldReplaceFlowersGrass() {
        // Boolean.parseBoolean gives false for any text other than "true" in any case, so a
        // misspelt value turns replacement off.
        return Boolean.parseBoolean(properties.getProperty("replaceFlowersGrass", "true"));
    }
}
