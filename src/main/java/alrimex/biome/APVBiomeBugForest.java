/*
 * A biome that empties its three inherited spawn lists and refills field_76761_J with five mod
 * bugs. It also supplies an APVBDecorator with fixed per-chunk counts, its own big-tree generator,
 * and a grass colour blended from the climate colour.
 */
package alrimex.biome;

import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;
import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.SpawnListEntry;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVBiomeBugForest extends BiomeGenBase {

	public APVBiomeBugForest(int id) {
		super(id);
		// Clearing before the adds leaves only the five bug entries; weights come from mod_AlriMex
		// fields, with groups of exactly 5 for fly and virus bugs and 1 for the rest.
		field_76761_J.clear();
		field_76762_K.clear();
		field_76755_L.clear();
	    this.field_76761_J.add(new SpawnListEntry(APVEntityFlyBug.class, mod_AlriMex.Flyspawn, 5, 5));
		this.field_76761_J.add(new SpawnListEntry(APVEntityVirusbug.class, mod_AlriMex.Bugspawn, 5, 5));
		this.field_76761_J.add(new SpawnListEntry(APVEntitySoldierBug.class, mod_AlriMex.Soldierspawn, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(APVEntityCarrierBug.class, mod_AlriMex.Carrierspawn, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(APVEntityKnightBug.class, mod_AlriMex.Knightspawn, 1, 1));
	    
	    // field_76760_I already holds the APVBDecorator returned by func_76729_a, so these counts
	    // set how many attempts its loops make.
	    this.field_76760_I.field_76832_z = 50;
	    this.field_76760_I.field_76798_D = 3;
	    this.field_76760_I.field_76806_I = 3;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 1;
		this.field_76760_I.field_76833_y = 10;
		this.field_76760_I.field_76799_E = 20;
	}
	    
	@Override
	public BiomeDecorator func_76729_a() {
		return new APVBDecorator(this);
	}
	
	public int func_76737_k() {
        double temperature = (double)this.func_76743_j();
        double rainfall = (double)this.func_76727_i();
        // Masking with 16711422 clears each channel's lowest bit, and 1969742's channels are even,
        // so every channel sum is even and halving the packed sum gives each channel's exact mean.
        return ((ColorizerGrass.func_77480_a(temperature, rainfall) & 16711422) + 1969742) / 2;
    }


	public WorldGenerator func_76740_a(Random par1Random) {
		return new APVWorldGenBigTree(false,0);	// 虫の森の大きな木
		}
}
