/*
 * When the world is raining, builds up layered blocks on chunk surfaces. Each call from the
 * chunk-tick hook passes a one-in-frequency random draw, then picks one surface position in the
 * chunk. If shouldSnow accepts that position, the block there is either replaced with a single
 * layer or gains one layer, up to the configured depth. Config.INSTANCE must be loaded before the
 * first tick.
 */
package com.quasaren.layered_snowfall;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3614;

public class Main implements ModInitializer {


    @Override
    public void onInitialize() {
        // Fills Config.INSTANCE, which chunkTick reads on every call.
        Config.load();
    }

    public static void chunkTick(class_3218 world, class_2791 chunk, int randomTickSpeed) {
        class_1923 chunkpos = chunk.method_12004();
        boolean isRaining = world.method_8419();
        int chunkX = chunkpos.method_8326();
        int chunkZ = chunkpos.method_8328();

        // Only a zero draw continues. With a frequency of 16, roughly one call in 16 gets past
        // this check.
        if (world.field_9229.method_43048(Config.INSTANCE.getLayeredFrequency()) == 0) {
            // The mask 15 keeps the random column inside the chunk's 16x16 area. The heightmap
            // then sets the height of that column.
            class_2338 pos = world.method_8598(class_2902.class_2903.field_13197, world.method_8536(chunkX, 0, chunkZ, 15));
            class_1959 biome = world.method_23753(pos).comp_349();

            if (isRaining && shouldSnow(biome, world, pos)) {
                //Check for top surface snow placement
                if (Config.INSTANCE.shouldReplaceFlowersGrass() &&
                        (world.method_8320(pos).method_26207() == class_3614.field_15956 || world.method_8320(pos).method_26164(class_3481.field_20339))
                ) world.method_8501(pos, class_2246.field_10477.method_9564());
                else if (world.method_8320(pos).method_26204() == class_2246.field_10477) {
                    //Adds snow layers on top of the snow
                    int layers = world.method_8320(pos).method_11654(class_2488.field_11518);
                    // With a depth of 8, a spot holding 7 layers gains an eighth and then stops
                    // growing.
                    if (layers < Config.INSTANCE.getLayerDepth()) {
                        // Starts from the default state and sets only the layer count, so the old
                        // state's other properties are not kept.
                        world.method_8501(pos, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, layers + 1));
                    }
                }
            }
        }
    }

    /**
     * Returns true only if the biome check passes, y is within 0..255, light is below 10, and the
     * block matches the layered block, the material or the tag.
     */
    public static boolean shouldSnow(class_1959 biome, class_3218 world, class_2338 pos) {
        if (!biome.method_33599(pos)) {
            return false;
        } else if (pos.method_10264() >= 0 && pos.method_10264() < 256) {
            int light = world.method_8314(class_1944.field_9282, pos);
            if (light < 10) {
                class_2680 blockstate = world.method_8320(pos);
                if (blockstate.method_26204() == class_2246.field_10477) {
                    return true;
                }

                // Uses the same material as chunkTick's replacement test but a different tag.
                if (blockstate.method_26207() == class_3614.field_15956 || blockstate.method_26164(class_3481.field_15480)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }
}
