/*
 * The small bug tree of sapling damage 2: a 1x1 trunk 4 to 6 high with a crown of radius 2.
 */
package alrimex.biome;

public class APVWorldGenTrees extends APVWorldGenBigTree
{

	public APVWorldGenTrees(boolean notify){
		super(notify, 0);
		this.height = 4;
		this.heightRand = 3;
		this.radius = 2;
	}
}
