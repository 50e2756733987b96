/*
 * Tests Main against the stub world. Each test writes a settings file, starts the mod with rain
 * on, fills the top of one 16x16 chunk with a block, ticks that chunk, and counts the snow layers
 * that result. JUnit creates a fresh test instance for each method, so each test gets a new world.
 * Removing the file after each test lets later starts fall back to the defaults.
 */
package com.quasaren.layered_snowfall;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainTest {
    private static final Path SETTINGS = Path.of("config", "layered_snowfall.properties");
    private final class_3218 world = new class_3218();

    @AfterEach
    void removeSettings() throws IOException {
        Files.deleteIfExists(SETTINGS);
        // This removes the config directory only when it is empty; if other files remain, the call
        // throws.
        Files.deleteIfExists(SETTINGS.getParent());
    }

    // Starts the mod as Fabric Loader does, with these settings in the game directory, target/.
    private void start(String settings) throws IOException {
        Files.createDirectories(SETTINGS.getParent());
        Files.writeString(SETTINGS, settings);
        new Main().onInitialize();
        world.raining = true;
    }

    // Tops a chunk with the block, ticks it as the mixin does, and sums the snow layers.
    private int tick(class_2248 top, int ticks) {
        world.blocks.clear();
        for (int i = 0; i < 256; i++) {
            // Chunk (2,0) starts at x 32, so i=17 fills x 33, z 1; the 256 positions cover x
            // 32..47 and z 0..15.
            world.method_8501(new class_2338(32 + i % 16, world.topY, i / 16), top.method_9564());
        }
        for (int i = 0; i < ticks; i++) {
            Main.chunkTick(world, new class_2818(new class_1923(2, 0)), 3);
        }
        // Only snow states count, and each one adds its layer count; covered and untouched blocks
        // of other kinds add nothing.
        return world.blocks.values().stream().filter(state -> state.method_26204() == field_10477)
                .mapToInt(state -> state.method_11654(class_2488.field_11518)).sum();
    }

    @Test
    void rainAddsOneLayerPerHitUpToTheDepthAndCoversGrass() throws IOException {
        start("layeredFrequency=1");
        // There are 256 single-layer snows to begin with. With frequency 1, one tick adds one
        // layer to one position, giving 257.
        assertEquals(256 + 1, tick(field_10477, 1));
        // After enough ticks every position stops at the default depth of 3, so the total is 256 *
        // 3 = 768.
        assertEquals(256 * 3, tick(field_10477, 10000));
        // A tick replaces only one grass block with a single layer, so the total is 1.
        assertEquals(1, tick(GRASS, 1));
    }

    @Test
    void snowNeedsColdDarknessAndATopInsideTheWorld() throws IOException {
        start("layeredFrequency=1");
        world.topY = 255;
        world.blockLight = 9;
        assertEquals(1, tick(POPPY, 1));
        // A top at y 255 with light 9 still gets snow, but a top at y 256, light 10, a biome at
        // 0.8 or no rain each stop it.
        world.topY = 256;
        assertEquals(0, tick(GRASS, 1));
        world.topY = 0;
        world.blockLight = 10;
        assertEquals(0, tick(GRASS, 1));
        world.blockLight = 0;
        world.biome = new class_1959(0.8F);
        assertEquals(0, tick(GRASS, 1));
        world.biome = new class_1959(0);
        world.raining = false;
        assertEquals(0, tick(GRASS, 1));
    }

    @Test
    void theSettingsFileSetsFrequencyDepthAndReplacement() throws IOException {
        start("layeredFrequency=1\nlayerDepth=2\nreplaceFlowersGrass=false");
        // With replacement off, grass stays grass, so no layer appears.
        assertEquals(0, tick(GRASS, 1));
        assertEquals(256 * 2, tick(field_10477, 10000));
        // Deleting the file and starting the mod again should restore the defaults 16, 3 and true.
        removeSettings();
        new Main().onInitialize();
        assertEquals(16, Config.INSTANCE.getLayeredFrequency());
        assertEquals(3, Config.INSTANCE.getLayerDepth());
        assertTrue(Config.INSTANCE.shouldReplaceFlowersGrass());
    }

    private static JsonObject json(String resource) {
        return new JsonParser().parse(new InputStreamReader(MainTest.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    @Test
    void fabricModJsonStartsMainAndListsTheChunkTickMixin() throws ClassNotFoundException {
        JsonObject mod = json("fabric.mod.json");
        // Class.forName throws if the listed entrypoint class cannot be loaded, which fails the
        // test.
        assertEquals(Main.class, Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString()));
        JsonObject mixins = json(mod.getAsJsonArray("mixins").get(0).getAsString());
        // Loads the first mixin class named in the mixin config; a missing class throws
        // ClassNotFoundException.
        Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString());
    }
}
