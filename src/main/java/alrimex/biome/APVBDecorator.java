/*
 * Decorates one chunk of the biome in two stages. The entry method func_76796_a uses the chunk
 * origin it is given to place big trees, thorn columns and two kinds of web. It then turns water
 * inside mod_AlriMex.BF columns into the still poison block and calls the inherited entry. The
 * overridden func_76794_a reads world, random and origin from field_76815_a, field_76813_b,
 * field_76814_c and field_76811_d. Each of its feature groups is gated by a Forge decorate event,
 * and it adds the mod's tall grass, the flower generators swapped in by the constructor, and
 * poison and lava springs. func_76797_b supplies its ore step between Forge ore events.
 */
package alrimex.biome;

import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenPumpkin;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class APVBDecorator extends BiomeDecorator
{
	public APVBDecorator(BiomeGenBase biome) {
		super(biome);

		// Both flower generators are rebuilt to place mod_AlriMex.hikaritakeID; func_76794_a calls
		// them only in the draws gated by the SHROOM event.
		field_76828_s = new WorldGenFlowers(mod_AlriMex.hikaritakeID);
		field_76827_t = new WorldGenFlowers(mod_AlriMex.hikaritakeID);
	}

	@Override
	public void func_76796_a(World world, Random rand, int chunkX, int chunkZ) {
		// One call in ten builds the shared tree generator with trunk 1, otherwise with 0, and all
		// 40 tree attempts in this chunk use that same value.
		int trunk = 0;
		if (rand.nextInt(10) == 0)
		{
			trunk = 1;
		}

		APVWorldGenBigTree bigTree = new APVWorldGenBigTree(true, trunk);		

		for(int i = 0; i < 40; i++){
			// Every position in this class adds 8 plus 0 to 15 to the origin, so for chunkX 32 x
			// lands between 40 and 55.
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			int y = world.func_72976_f(x, z);
			// Attempts whose surface height from func_72976_f is 62 or lower are skipped, so no
			// tree starts at or below that level.
			if(y > 62){	//海より高い位置
				bigTree.func_76484_a(world, rand, x, y, z);
			}
		}
		
		APVWorldGenThorn thorn = new APVWorldGenThorn();
		for(int i = 0; i < 10;i++){
			int x = chunkX + rand.nextInt(16) + 8;
			// Thorn columns always start at 64, and APVWorldGenThorn climbs from there up to 79.
			int y = 64;
			int z = chunkZ + rand.nextInt(16) + 8;
			thorn.func_76484_a(world,rand,x,y,z);
		}

		APVWorldGenWeb web = new APVWorldGenWeb();
		for(int i = 0; i < 50;i++){
			int x = chunkX + rand.nextInt(16) + 8;
			// APVWorldGenWeb overwrites this y with its own heights between 60 and 90.
			int y = 0;
			int z = chunkZ + rand.nextInt(16) + 8;
			web.func_76484_a(world,rand,x,y,z);
		}

		APVWorldGenWebUnder webUnder = new APVWorldGenWebUnder();
		for(int i = 0; i < 650;i++){
			int x = chunkX + rand.nextInt(16) + 8;
			int y = 0;
			int z = chunkZ + rand.nextInt(16) + 8;
			webUnder.func_76484_a(world,rand,x,y,z);
		}
		
		//純化された水の生成
		for(int tY = 0; tY<80; tY++){
			// Scans the same 16 by 16 square, offset by 8 from the origin, for y 0 to 79. In
			// columns whose biome is mod_AlriMex.BF it replaces either of the two block ids marked
			// as water with mod_AlriMex.poisonstillID at metadata 0 and flag 3; water in columns
			// of other biomes is kept.
			for(int tX = 8; tX<24; tX++){
				for(int tZ = 8; tZ<24; tZ++){
					BiomeGenBase biome = world.func_72807_a(chunkX+tX	, chunkZ+tZ);
					if(biome == mod_AlriMex.BF){	//バイオームが虫の森であるとき
						int blockId = world.func_72798_a(chunkX+tX, tY, chunkZ+tZ);
						if(blockId == Block.field_71943_B.field_71990_ca || blockId ==Block.field_71942_A.field_71990_ca){//水
							world.func_72832_d(chunkX+tX, tY, chunkZ+tZ, mod_AlriMex.poisonstillID, 0, 3);
						}
					}
				}
			}
		}

		// Runs last, so the trees, thorns, webs and poison water above are already in the world
		// when the inherited entry runs.
		super.func_76796_a(world, rand, chunkX, chunkZ);
	}


/**
 * Decorates the current chunk
 */
	protected void func_76794_a()
	{
	    // Pre is posted before any feature and Post at the very end, so listeners bracket the
	    // whole pass; each TerrainGen.decorate call below decides whether its feature group runs.
	    MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));

	    func_76797_b();
	    // Clay is tried field_76806_I times (3 for APVBiomeBugForest), each at the height from
	    // func_72825_h plus 10.
	    boolean doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.CLAY);
	    for (int i = 0; doGen && i < this.field_76806_I; i++)
	    {
	        int x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        int z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        this.field_76809_f.func_76484_a(this.field_76815_a, this.field_76813_b, x, this.field_76815_a.func_72825_h(x, z) + 10, z);
	    }

	    int trees = this.field_76832_z;

	    if (this.field_76813_b.nextInt(10) == 0)
	    {
	        ++trees;
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.GRASS);
	    for (int i = 0; doGen && i < this.field_76803_B; i++)
	    {
	        int x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        int y = this.field_76813_b.nextInt(128);
	        int z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        // A new APVWorldGenTallGrass is built for each of the field_76803_B attempts, at a
	        // random y from 0 to 127 rather than at a surface height.
	        new APVWorldGenTallGrass().func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);	//TGrass! 
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.LILYPAD);
	    for (int i = 0; doGen && i < this.field_76833_y; i++)
	    {
	        int x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        int z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        int y = this.field_76813_b.nextInt(128);

	        // Lowers y while the block below has id 0, so the generator gets y 0 or the spot just
	        // above the first non-zero block; a start at 90 over a solid block at 70 gives 71.
	        while (y > 0 && this.field_76815_a.func_72798_a(x, y - 1, z) == 0)
	        {
	            --y;
	        }

	        this.field_76834_x.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.SHROOM);
	    int i=0;
	    int x=0;
	    int y=0;
	    int z=0;
	    // Each of the field_76798_D passes has a one in four chance to call field_76828_s at the
	    // surface height; i, x, y and z are declared outside so later blocks reuse them.
	    for (i = 0; doGen && i < this.field_76798_D; i++)
	    {
	        if (this.field_76813_b.nextInt(4) == 0)
	        {
	            x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	            z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	            y = this.field_76815_a.func_72976_f(x, z);
	            this.field_76828_s.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	        }
	    }

	    // These two single draws still use the SHROOM result held in doGen: one in four for
	    // field_76828_s and one in eight for field_76827_t, each at a random y from 0 to 127.
	    if (doGen && this.field_76813_b.nextInt(4) == 0)
	    {
	        x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        y = this.field_76813_b.nextInt(128);
	        z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        this.field_76828_s.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    if (doGen && this.field_76813_b.nextInt(8) == 0)
	    {
	        x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        y = this.field_76813_b.nextInt(128);
	        z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        this.field_76827_t.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.REED);
	    for (i = 0; doGen && i < this.field_76799_E; i++)
	    {
	        x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        y = this.field_76813_b.nextInt(128);
	        this.field_76825_v.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    // Ten extra field_76825_v attempts follow the field_76799_E ones and are gated by the same
	    // REED result.
	    for (i = 0; doGen && i < 10; i++)
	    {
	        x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        y = this.field_76813_b.nextInt(128);
	        z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        this.field_76825_v.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.PUMPKIN);
	    if (doGen && this.field_76813_b.nextInt(25) == 0)
	    {
	        x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	        y = this.field_76813_b.nextInt(128);
	        z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	        (new WorldGenPumpkin()).func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
	    }

	    doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.LAKE);
	    // Springs form only when the LAKE event allows it and field_76808_K is true; once inside,
	    // all 75 poison and 10 lava placements run without any further chance roll.
	    if (doGen && this.field_76808_K)
	    {
	    	//虫の森に溜まる謎液体
	        for (i = 0; i < 75; i++)
	        {
	            x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	            // The bound nextInt(120)+8 lies between 8 and 127, so y falls between 0 and 126
	            // and low heights are more likely; for example, a bound of 8 limits y to 0 to 7.
	            y = this.field_76813_b.nextInt(this.field_76813_b.nextInt(120)+8);
	            z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	            new WorldGenLiquids(mod_AlriMex.poisonmoveID).func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);	//純化された水
	        }	//溶岩もかぶせておかないと・・・大地の怒り　
	        for (i = 0; i < 10; i++)
	        {
	            x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	            // Three nested draws push lava lower still: the innermost bound is 8 to 119, the
	            // next is 8 to 126, and the final y is 0 to 125.
	            y = this.field_76813_b.nextInt(this.field_76813_b.nextInt(this.field_76813_b.nextInt(112)+8)+8);
	            z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	            new WorldGenLiquids(Block.field_71944_C.field_71990_ca).func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);

	        }
	    }

	    MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
	}
	
	
	/**
	 * Ore step called from func_76794_a. Each TerrainGen.generateOre call posts a GenerateMinable
	 * event, and its result decides whether that ore's placement runs, all between the ORE_GEN_BUS
	 * Pre and Post events. For func_76795_a the first argument is the attempt count and the last
	 * two are the y bounds, so iron gets 25 attempts within 0 to 64 and diamond gets 2 within 0 to
	 * 16.
	 */
	protected void func_76797_b()
    {
        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(field_76815_a, field_76813_b, field_76814_c, field_76811_d));
        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76823_i, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.DIRT))
        {
            func_76795_a(10, field_76823_i, 0, 128);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76820_j, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.GRAVEL))
        {
            func_76795_a(5, field_76820_j, 0, 128);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76821_k, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.COAL))
        {
            func_76795_a(25, field_76821_k, 0, 128);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76818_l, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.IRON))
        {
            func_76795_a(25, field_76818_l, 0, 64);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76819_m, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.GOLD))
        {
            func_76795_a(3, field_76819_m, 0, 32);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76816_n, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.REDSTONE))
        {
            func_76795_a(10, field_76816_n, 0, 16);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76817_o, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.DIAMOND))
        {
            func_76795_a(2, field_76817_o, 0, 16);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76831_p, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.LAPIS))
        {
            // Lapis alone uses func_76793_b, whose final 16 and 16 are a centre and a spread
            // rather than lower and upper bounds.
            func_76793_b(4, field_76831_p, 16, 16);
        }
        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(field_76815_a, field_76813_b, field_76814_c, field_76811_d));
    }
}
