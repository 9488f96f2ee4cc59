/*
 * A wand that commands the player's own skeleton companion. On use, it ray-traces from the player
 * through APVHelper to find an entity. When the target is an APVEntitySkeletonFriend that is tamed
 * and owned by the user, it calls setCombatTask on the server side and plays a sound there. On
 * both sides, it then spends one point of the 50 set through func_77656_e.
 */
package alrimex.item;

import alrimex.APVHelper;
import alrimex.entity.living.APVEntitySkeletonFriend;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class APVItemScepterOfSkeleton
  extends Item
{
  public APVItemScepterOfSkeleton(int par1)
  {
    super(par1);
    this.field_77777_bU = 1;
    func_77656_e(50);
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.field_77791_bV = par1IconRegister.func_94245_a("apv:ScepterS");
  }
  
  @SideOnly(Side.CLIENT)
  public boolean func_77662_d()
  {
    return true;
  }
  
  public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    // The ray trace uses the player's own world, not the par2World argument. A null result ends
    // the method with the stack returned unchanged.
    Entity entity = APVHelper.getRayTraceEntity(par3EntityPlayer.field_70170_p, par3EntityPlayer);
    if (entity != null) {
      // The check compares exact classes, so a subclass of APVEntitySkeletonFriend is ignored.
      if (entity.getClass() == APVEntitySkeletonFriend.class)
      {
        APVEntitySkeletonFriend skeleton = (APVEntitySkeletonFriend)entity;
        // The owner match ignores case, so the names "Alex" and "alex" count as the same owner.
        if ((skeleton.isTamed()) && (par3EntityPlayer.field_71092_bJ.equalsIgnoreCase(skeleton.getOwnerName())))
        {
          if (!skeleton.field_70170_p.field_72995_K)
          {
            // The player's func_70093_af() result is passed as the first argument, so the state of
            // that flag at the moment of use picks the combat task.
            skeleton.setCombatTask(par3EntityPlayer.func_70093_af(), par3EntityPlayer, true);
            skeleton.field_70170_p.func_72956_a(skeleton, "mob.skeleton.death", 0.5F, 1.0F);
          }
          // This line sits outside the field_72995_K check, so both sides apply the one point of
          // wear for each successful command.
          par1ItemStack.func_77972_a(1, par3EntityPlayer);
        }
      }
    }
    return par1ItemStack;
  }
}
