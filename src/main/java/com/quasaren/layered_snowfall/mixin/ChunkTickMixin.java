/*
 * Hooks the head of class_3218's tickChunk, so Main.chunkTick runs before each chunk tick; the
 * callback is never cancelled.
 */
package com.quasaren.layered_snowfall.mixin;

import com.quasaren.layered_snowfall.Main;

import net.minecraft.class_2818;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class ChunkTickMixin {

    @Inject(
            at = @At(value = "HEAD"),
            cancellable = true,
            method = "tickChunk"
    )
    private void tickChunk(class_2818 chunk, int randomTickSpeed, CallbackInfo info) {
        // Casting through Object lets the mixin pass itself as the world.
        Main.chunkTick((class_3218) (Object) this, chunk, randomTickSpeed);
    }
}
