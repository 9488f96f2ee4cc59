/*
 * Forge event listeners for the mod's item and world rules. Filling a bucket from a still poison
 * source gives the poison bucket. Breaking a BDaggerID item hurts its player. A WBID item in armor
 * slot 0 boosts jumps and shortens falls, and worn K pieces can halve damage. Bone meal spreads
 * Tgrass on Block.field_71980_u when the biome is BF, and can grow the GTree sapling. Each handler
 * reads only its own event and the world, and they share no state.
 */
package alrimex;

import alrimex.block.APVBlockGTreeSapling;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class APVPlayerEventHooks {
    @ForgeSubscribe
    public void BucketEvent(FillBucketEvent event){
        EntityPlayer ep=event.entityPlayer;
        MovingObjectPosition hit=event.target;
        World wd=event.world;
        ItemStack item=event.current;
        // Runs on the server only, and only when the hit is a block.
        if (!wd.field_72995_K && hit.field_72313_a == EnumMovingObjectType.TILE)
        {
            int x = hit.field_72311_b;
            int y = hit.field_72312_c;
            int z = hit.field_72309_d;

            // Stops when the player may not mine or edit the target block.
            if (!wd.func_72962_a(ep, x, y, z))
            {
                return;
            }

            if (!ep.func_82247_a(x, y, z, hit.field_72310_e, item))
            {
                return;
            }
            // The still poison ID, material field_76244_g and metadata 0 must all match, so only a
            // source block is taken; flowing poison leaves the event unhandled.
            if(wd.func_72798_a(x, y, z)==mod_AlriMex.poisonstillID&&wd.func_72803_f(x, y, z)==Material.field_76244_g&&wd.func_72805_g(x, y, z)==0){
                wd.func_94571_i(x,y,z);
                event.result= new ItemStack(mod_AlriMex.
                bucketpoison);
                // Setting result and ALLOW makes Forge give the player this stack in place of the
                // empty bucket.
                event.setResult(Event.Result.ALLOW);
            }
        }
    }
    
    @ForgeSubscribe
    public void BreakItem(PlayerDestroyItemEvent event){
        ItemStack is= event.original;
        EntityPlayer ep=event.entityPlayer;
        // Breaking a BDaggerID item deals 1 damage to its player from DamageSource.field_76376_m.
        if(is.field_77993_c==mod_AlriMex.BDaggerID){
            ep.func_70097_a(DamageSource.field_76376_m, 1);            
        }
    }

    @ForgeSubscribe
    public void Jump(LivingEvent.LivingJumpEvent event){
        EntityLivingBase el=event.entityLiving;
        // A sneaking player gets no boost.
        if(el instanceof EntityPlayer&&!el.func_70093_af()){
            EntityPlayer ep=(EntityPlayer)el;
            InventoryPlayer ip=ep.field_71071_by;
            // Armor slot 0 is checked; null means the slot is empty.
            ItemStack is=ip.func_70440_f(0);
            if(is!=null&&is.field_77993_c==mod_AlriMex.WBID){
            // Horizontal motion is multiplied by 1.7 and vertical by 1.5 at the jump; e.g. an
            // upward speed of 0.4 becomes 0.6.
            ep.field_70159_w*=1.7D;
            ep.field_70179_y*=1.7D;
            ep.field_70181_x*=1.5D;
            }
        }
    }
    // 落下耐性
    @ForgeSubscribe
    public void Fall(LivingFallEvent event){
        EntityLivingBase el=event.entityLiving;
        if(el instanceof EntityPlayer){
            EntityPlayer ep=(EntityPlayer)el;
            InventoryPlayer ip=ep.field_71071_by;
            ItemStack is=ip.func_70440_f(0);
            if(is!=null&&is.field_77993_c==mod_AlriMex.WBID){
                // The fall distance is cut by 10 blocks, e.g. 14 becomes 4.
                event.distance-=10.0f;
            }
            
        }
    }
    @ForgeSubscribe
    public void Damage(LivingHurtEvent event){
        EntityLivingBase el=event.entityLiving;
        // Slot i must hold armorID[i], from KbootsID in slot 0 to KhelmID in slot 3, so a piece in
        // any other slot does not count.
        int armorID[]={mod_AlriMex.KbootsID,mod_AlriMex.KleggingsID,mod_AlriMex.KarmorID,mod_AlriMex.KhelmID};
        Random rand=new Random();
        if(el instanceof EntityPlayer){
            EntityPlayer ep=(EntityPlayer)el;
            InventoryPlayer ip=ep.field_71071_by;
            int bonus=0;
            for(int i=0;i<armorID.length;i++){
                if(ip.func_70440_f(i)!=null&&ip.func_70440_f(i).field_77993_c==armorID[i]){
                    bonus+=1;
                }
            }
            // The chance is 1 in (6 - bonus): one matching piece gives 1/5 and all four give 1/2;
            // a hit below 2 is never halved.
            if(bonus>0&&rand.nextInt(6-bonus)==0){
                if(event.ammount>=2.0f){
                    // The player gets a message and the damage is halved, e.g. 7 becomes 3.5.
                    ep.func_71035_c("Resist!!");
                    event.ammount/=2.0f;
                }
            }
        }
    }
    
    // biome
    @SuppressWarnings("static-access")
    @ForgeSubscribe
    public void onUsedBonemeal(BonemealEvent event){
        int x=event.X;
        int y=event.Y;
        int z=event.Z;
        int blockID=event.ID;
        World wd=event.world;
        int state=wd.func_72798_a(x, y, z);
        BiomeGenBase biomegenbase = wd.func_72807_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(z));
        // The clicked block must be Block.field_71980_u and the biome must equal BF.
        if(biomegenbase==mod_AlriMex.BF&&state==Block.field_71980_u.field_71990_ca){
            int grassX=x;
            int grassY=y+1;
            int grassZ=z;
            if (!wd.field_72995_K)
            {
                // 128本、草を生やそうとする
                outer:
                for (int attempt = 0; attempt < 128; ++attempt)
                {
                    int PicX = grassX;
                    int PicY = grassY;
                    int PicZ = grassZ;

                    // Attempt n takes n/16 random steps, from 0 for attempts 0 to 15 up to 7 for
                    // the last 16. Each step moves x and z by -1 to 1 and y by -1, 0 or 1. If a
                    // step lands where the block below is not Block.field_71980_u, or where
                    // func_72809_s is true, that attempt is dropped.
                    for (int jump = 0; jump < attempt / 16; ++jump)
                    {
                        PicX += wd.field_73012_v.nextInt(3) - 1;
                        PicY += (wd.field_73012_v.nextInt(3) - 1) * wd.field_73012_v.nextInt(3) / 2;
                        PicZ += wd.field_73012_v.nextInt(3) - 1;

                        if (wd.func_72798_a(PicX, PicY - 1, PicZ) != Block.field_71980_u.field_71990_ca || wd.func_72809_s(PicX, PicY, PicZ))
                        {
                            continue outer;
                        }
                    }

                    // Tgrass is placed only into ID 0, with a 1 in 10 chance, and only where
                    // Tgrass accepts the spot; metadata 1 or 0 is chosen evenly.
                    if (wd.func_72798_a(PicX, PicY, PicZ) == 0 && wd.field_73012_v.nextInt(10) == 0 && mod_AlriMex.Tgrass.func_71854_d(wd, PicX, PicY, PicZ))
                    {
                        if (wd.field_73012_v.nextInt(2) == 0)
                        {
                            wd.func_72832_d(PicX, PicY, PicZ, mod_AlriMex.TgrassID, 1, 3);
                        }
                        else
                        {
                            wd.func_72832_d(PicX, PicY, PicZ, mod_AlriMex.TgrassID, 0, 3);
                        }
                    }
                }
            }
            // ALLOW is set whenever the block and biome match, even on the client, so the bone
            // meal is used up even if no Tgrass is placed.
            event.setResult(Event.Result.ALLOW);
        }
        // event.ID is the clicked block's ID; the sapling grows with a 45% chance, and ALLOW is
        // set either way, so the bone meal is used up.
        if (!wd.field_72995_K&&blockID==mod_AlriMex.GTreeID)
        {
           if (!wd.field_72995_K && wd.field_73012_v.nextFloat() < 0.45D)
           {
               ((APVBlockGTreeSapling)mod_AlriMex.GTree).growTree(wd, x, y, z, wd.field_73012_v);
           }
            event.setResult(Event.Result.ALLOW);
        }
    }
}
