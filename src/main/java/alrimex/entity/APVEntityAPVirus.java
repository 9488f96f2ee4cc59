/*
 * A thrown projectile that spreads a virus block on impact. On the server, a hit on a block face
 * makes the cell beside that face the centre of a search. canNeighborInfection scans a cube around
 * the centre with canBlockCatchInfection, which accepts blocks according to
 * mod_AlriMex.VirusInfection. If a match is found and func_72799_c holds at the centre, each cell
 * of the 3x3x3 around it whose id is 0 gets mod_AlriMex.virusID. The meta field is written to and
 * read from NBT under "meta".
 */
package alrimex.entity;

import alrimex.mod_AlriMex;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class APVEntityAPVirus extends EntityThrowable{
    
	int meta;
    
	public APVEntityAPVirus(World world){
		super(world);
    }
    
	public APVEntityAPVirus(World world, EntityLivingBase entitylivingbase){
		super(world, entitylivingbase);
    }
    
	public APVEntityAPVirus(World world, double d, double d1, double d2){
    	super(world, d, d1, d2);
    }
    
    public boolean canBlockCatchInfection(IBlockAccess blockAccess, int x, int y, int z){
    	// A setting of 0 disables infection. A setting of 2 accepts the three block types at any
    	// metadata, and any other non-zero value accepts only the listed id/metadata pairs.
    	if (mod_AlriMex.VirusInfection != 0) {
	    	if (mod_AlriMex.VirusInfection == 2) {
	    		if (blockAccess.func_72798_a(x, y, z) == Block.field_71951_J.field_71990_ca) return true;
	    		if (blockAccess.func_72798_a(x, y, z) == Block.field_71952_K.field_71990_ca) return true;
	    		if (blockAccess.func_72798_a(x, y, z) == Block.field_71998_bu.field_71990_ca) return true;
	    	}
	    	else {
		    	if (blockAccess.func_72798_a(x, y, z) == Block.field_71951_J.field_71990_ca 
		    			&& blockAccess.func_72805_g(x, y, z) == 0) return true;
		    	if (blockAccess.func_72798_a(x, y, z) == Block.field_71951_J.field_71990_ca
		    			&& blockAccess.func_72805_g(x, y, z) == 4) return true;
		    	if (blockAccess.func_72798_a(x, y, z) == Block.field_71951_J.field_71990_ca
		    			&& blockAccess.func_72805_g(x, y, z) == 8) return true;
		    	
		    	if (blockAccess.func_72798_a(x, y, z) == Block.field_71952_K.field_71990_ca
		    			&& blockAccess.func_72805_g(x, y, z) == 0) return true;
		    	if (blockAccess.func_72798_a(x, y, z) == Block.field_71952_K.field_71990_ca 
		    			&& blockAccess.func_72805_g(x, y, z) == 8) return true;
	    	}
        	return false;
    	}
    	return false;
    }
    
    private boolean canNeighborInfection(World world, int x, int y, int z){
    	// Offsets 0..4 under eight sign combinations cover a 9x9x9 cube from -4 to +4 on each
    	// axis. That is up to 1000 checks, and the scan stops at the first match.
    	int rng = 5;
    	for(int i = 0; i < rng; i ++)
    		for(int j = 0; j < rng; j ++)
    			for(int k = 0; k < rng; k ++){
    				if(canBlockCatchInfection(world, x + i, y + j, z + k)) return true;
    				if(canBlockCatchInfection(world, x + i, y + j, z - k)) return true;
    				if(canBlockCatchInfection(world, x + i, y - j, z - k)) return true;
    				if(canBlockCatchInfection(world, x - i, y - j, z - k)) return true;
    				if(canBlockCatchInfection(world, x + i, y - j, z + k)) return true;
    				if(canBlockCatchInfection(world, x - i, y - j, z + k)) return true;
    				if(canBlockCatchInfection(world, x - i, y + j, z + k)) return true;
    				if(canBlockCatchInfection(world, x - i, y + j, z - k)) return true;
    			}
        return false;
    }
    
    @Override
	protected void func_70184_a(MovingObjectPosition movingobjectposition){
        if(!field_70170_p.field_72995_K){
        	field_70170_p.func_72926_e(2002, (int)Math.round(field_70165_t), (int)Math.round(field_70163_u), (int)Math.round(field_70161_v), 1);
            if(movingobjectposition.field_72313_a == EnumMovingObjectType.TILE){
            	int x = movingobjectposition.field_72311_b;
            	int y = movingobjectposition.field_72312_c;
            	int z = movingobjectposition.field_72309_d;
                // Side 0/1 steps y down/up, 2/3 steps z and 4/5 steps x. For example, a hit on
                // side 1 of (10, 64, 10) targets (10, 65, 10), and the search then spans x 6..14,
                // y 61..69 and z 6..14.
                switch(movingobjectposition.field_72310_e){
                    case 0: 	y --; break;
                    case 1: 	y ++; break;
                    case 2: 	z --; break;
                    case 3: 	z ++; break;
                    case 4: 	x --; break;
                    case 5: 	x ++; break;
                    default: break;
                }
            	int s = 1;
            	int dx = -1;
            	int dy = -1;
            	int dz = -1;
            	if(canNeighborInfection(field_70170_p, x, y, z) && field_70170_p.func_72799_c(x, y, z)){
    	        	// Each loop runs from -s to s inclusive because the test is < 1 + s, so s = 1
    	        	// gives 27 cells.
    	        	for(dx = -1 * s; dx < 1 + s; dx ++)
    	            	for(dy = -1 * s; dy < 1 + s; dy ++)
    	                	for(dz = -1 * s; dz < 1 + s; dz ++)
    	            			if(field_70170_p.func_72798_a(x + dx, y + dy, z + dz) == 0)
    	            				field_70170_p.func_72832_d(x + dx, y + dy, z + dz, mod_AlriMex.virusID, 0, 3);
            	}
            }
        }
        
        // This runs on both sides, whether or not a block was hit.
        func_70106_y();
    }
    
    @Override
	public void func_70014_b(NBTTagCompound par1nbtTagCompound){
        super.func_70014_b(par1nbtTagCompound);
        // The int is narrowed to a byte, so a value outside -128..127 comes back wrapped on the
        // read below.
        par1nbtTagCompound.func_74774_a("meta", (byte)meta);
    }

    @Override
	public void func_70037_a(NBTTagCompound par1nbtTagCompound){
        super.func_70037_a(par1nbtTagCompound);
        meta = par1nbtTagCompound.func_74771_c("meta");
    }
}
