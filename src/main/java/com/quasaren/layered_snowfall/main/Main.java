/*
 * With a configurable one-in-N chance per call, finds a surface position in the chunk through the
 * MOTION_BLOCKING heightmap. If isRaining is set and shouldSnow accepts the spot, it either turns
 * a qualifying block into one snow layer or adds a layer to existing snow, up to the configured
 * depth.
 */
package com.quasaren.layered_snowfall.main;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.fml.common.Mod;

@Mod(value = "layered_snowfall")
public class Main {

	public Main() {
		// Config.INSTANCE is read on every chunkTick, so it is loaded here when the mod is
		// constructed.
		Config.load();
	}

	public static void chunkTick(LevelChunk chunk, int tickSpeed) {
		ServerLevel world = (ServerLevel)chunk.m_62953_();
		ChunkPos chunkpos = chunk.m_7697_();
		boolean isRaining = world.m_46471_();
		int startX = chunkpos.m_45604_();
		int startZ = chunkpos.m_45605_();

		// nextInt(n) returns 0 with chance 1/n, so a frequency of 4 acts on about one call in
		// four; a value of 1 acts on every call.
		if (world.f_46441_.nextInt(Config.INSTANCE.getLayeredFrequency()) == 0) {
			BlockPos surfacePos = world.m_5452_(Heightmap.Types.MOTION_BLOCKING, world.m_46496_(startX, 0, startZ, 15));
			Biome biome = world.m_46857_(surfacePos);

			if (isRaining && shouldSnow(biome, world, surfacePos)) {
				if (Config.INSTANCE.shouldReplaceFlowersGrass() && (world.m_8055_(surfacePos).m_60767_() == Material.f_76302_ || world.m_8055_(surfacePos).m_60620_(BlockTags.f_13041_))) {
					world.m_46597_(surfacePos, Blocks.f_50125_.m_49966_());
				} else if (world.m_8055_(surfacePos).m_60734_() == Blocks.f_50125_) {
					int layers = world.m_8055_(surfacePos).m_61143_(SnowLayerBlock.f_56581_);
					// Layers grow by one per successful roll only while below the configured
					// depth; with depth 3, snow at 3 layers stays unchanged.
					if (layers < Config.INSTANCE.getLayerDepth()) world.m_46597_(surfacePos, Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, layers + 1));
				}
			}
		}
	}

	public static boolean shouldSnow(Biome biome, LevelReader level, BlockPos pos) {
		// A biome value of 0.15 or more at pos rules out snow whatever block is there.
		if (biome.m_47505_(pos) >= 0.15F) return false;
		// The y must lie in the half-open range between the level's two bounds, and block light
		// there must be below 10.
		if (pos.m_123342_() >= level.m_141937_() && pos.m_123342_() < level.m_151558_() && level.m_45517_(LightLayer.BLOCK, pos) < 10) {
			BlockState state = level.m_8055_(pos);
			return state.m_60734_() == Blocks.f_50125_ || state.m_60767_() == Material.f_76302_ || state.m_60620_(BlockTags.f_13037_);
		}
		return false;
	}

}
