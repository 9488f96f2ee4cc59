/*
 * Defines a tameable skeleton ally that follows its owner, shoots arrows at hostile mobs and can
 * be made to sit or flee. Synced watcher slots hold its state: slot 16 is a flag byte (bit 1
 * sitting, bit 4 tamed), slot 17 the owner's name, slot 18 the escape flag. Right-click handling
 * in func_70085_c heals, tames or calls setCombatTask. setCombatTask, setCombatTaskWideR and
 * initCombatTask each remove and conditionally re-add the shared aiArrowAttack and aiwander tasks
 * and set movement speed to match. Saved NBT restores owner, sitting and escape, then rebuilds the
 * tasks through initCombatTask.
 */
package alrimex.entity.living;

import alrimex.entity.AI.APVEntityAIArrowAttack;
import alrimex.entity.AI.APVEntityAIFollowOwnerSkeleton;
import alrimex.entity.AI.APVEntityAIOwnerHurtByTarget;
import alrimex.entity.AI.APVEntityAIOwnerHurtTarget;
import alrimex.entity.AI.APVEntityAISitSkeleton;
import alrimex.entity.APVEntityArrow;
import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.StepSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class APVEntitySkeletonFriend extends EntityGolem implements IRangedAttackMob{

    //コンストラクタ
    public APVEntitySkeletonFriend(World par1World) {
        // Field initializers run only after super returns, so aiSit, aiArrowAttack and aiwander
        // are already built when this body uses them.
        super(par1World);
        //AI pattern 1
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        // The sit task at priority 2 outranks following (4), shooting (3 when added) and wandering
        // (5), so a sitting skeleton stays put.
        this.field_70714_bg.func_75776_a(2, aiSit);
        this.field_70714_bg.func_75776_a(4, new APVEntityAIFollowOwnerSkeleton(this, 1.0F, 8.0F, 2.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        //target pattern 2
        this.field_70715_bh.func_75776_a(1, new APVEntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new APVEntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true, false, IMob.field_82192_a));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySlime.class, 0, true, false, IMob.field_82192_a));//slime
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityBlaze.class, 0, true, false, IMob.field_82192_a));//blaze
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityFlying.class, 0, true, false, IMob.field_82192_a));//ghast
        //function pattern 3
        if(par1World != null && !par1World.field_72995_K && this.getOwner() == null){
            this.initCombatTask(false);
        }
    }

    /**
     * 体力やスピードほか色々設定
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Max health 30 and follow range 25; the speed of 0.3 is the normal value the combat-task
        // methods switch back to after escape speed.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    /**
     * スニーク中なら逃走モード、そうでなければ逃走解除または座り状態の切り替え。
     * wideがtrueなら周囲にいる同じオーナーのスケルトンにも同じ状態を反映する。
     */
    public void setCombatTask(boolean sneaking, EntityPlayer ep ,boolean wide){
        // Both tasks are removed first so each branch can re-add them without registering them
        // twice; in escape mode they stay removed, so the skeleton neither shoots nor wanders.
        this.field_70714_bg.func_85156_a(aiArrowAttack);
        this.field_70714_bg.func_85156_a(aiwander);
        boolean escape = false;
        boolean sit = false;
        if(sneaking){
            aiSit.setSitting(false);
            setEscape(true);
            sit = false;
            escape = true;
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(escapeSpeed);
        }else if (getEscape()){
            this.field_70714_bg.func_75776_a(3, aiArrowAttack);
            this.field_70714_bg.func_75776_a(5, aiwander);
            aiSit.setSitting(false);
            sit = false;
            escape = false;
            setEscape(false);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        }else{
            this.field_70714_bg.func_75776_a(3, aiArrowAttack);
            this.field_70714_bg.func_75776_a(5, aiwander);
            // Ordinary click toggles sitting, and sit records the new state so nearby skeletons
            // can copy it.
            aiSit.setSitting(!isSitting());
            sit = !isSitting();
            escape = false;
            setEscape(false);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        }
        // ep must be non-null here, since its name is compared with each nearby skeleton's owner.
        if(wide){
            // Searches a box widened by 20 horizontally and 8 vertically around this skeleton.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(20.0, 8.0, 20.0));
            for (int o = 0; o < list.size(); o++)
            {
                Entity entity = (Entity)list.get(o);
                // Exact class match, so instances of any subclass are not affected.
                if(entity.getClass() == APVEntitySkeletonFriend.class){
                    APVEntitySkeletonFriend sf = (APVEntitySkeletonFriend)entity;
                    if(sf.isTamed() && ep.field_71092_bJ.equalsIgnoreCase(sf.getOwnerName()) && !this.field_70170_p.field_72995_K){
                        // Neighbours receive the already-decided sit and escape values instead of
                        // toggling on their own, which keeps the group in step.
                        sf.setCombatTaskWideR(sit, escape);
                    }
                }
            }
        }

    }

    /**
     * Applies a given state as is: escaping drops the attack and wander tasks and uses escape
     * speed, otherwise both are re-added at speed 0.3.
     */
    public void setCombatTaskWideR(boolean sit, boolean esc){
        this.field_70714_bg.func_85156_a(aiArrowAttack);
        this.field_70714_bg.func_85156_a(aiwander);
        if(esc){
            aiSit.setSitting(sit);
            setEscape(esc);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(escapeSpeed);
        }else{
            this.field_70714_bg.func_75776_a(3, aiArrowAttack);
            this.field_70714_bg.func_75776_a(5, aiwander);
            aiSit.setSitting(sit);
            setEscape(esc);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        }
    }

    /**
     * Unlike the other two methods, the non-escape branch leaves the sitting state untouched, so
     * sitting loaded from NBT survives.
     */
    public void initCombatTask(boolean escape){
        this.field_70714_bg.func_85156_a(aiArrowAttack);
        this.field_70714_bg.func_85156_a(aiwander);
        if(escape){
            aiSit.setSitting(false);
            setEscape(true);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(escapeSpeed);
        }else{
            this.field_70714_bg.func_75776_a(3, aiArrowAttack);
            this.field_70714_bg.func_75776_a(5, aiwander);
            setEscape(escape);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        }

    }

    /**
     * 攻撃リスト？creeper意外なのは別系にしておく。
     * @param par1Class リストにはいってるエンティティクラス
     * @return 上の判定に引っ掛かった場合づかわない。
     */
    public boolean func_70686_a(Class par1Class)
    {
        // Any player type is never a target; Enderman and this skeleton class are always excluded.
        // For example, with Attackcreeper false, EntityCreeper.class returns false; with it true,
        // creepers may be attacked.
        if(mod_AlriMex.Attackcreeper){
            return (EntityPlayer.class.isAssignableFrom(par1Class)) ? false : (EntityEnderman.class != par1Class && APVEntitySkeletonFriend.class != par1Class && EntityPlayer.class != par1Class);
        } else {
            return (EntityPlayer.class.isAssignableFrom(par1Class)) ? false : (EntityCreeper.class != par1Class && EntityEnderman.class != par1Class && APVEntitySkeletonFriend.class != par1Class && EntityPlayer.class != par1Class);
        }
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 16 flag byte, slot 17 owner name (empty means no owner), slot 18 escape byte, read
        // by the accessor methods near the end.
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(17, "");
        this.field_70180_af.func_75682_a(18, Byte.valueOf((byte)0));
    }

    /**
     * 中タッチでアイテムゲット
     */
    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        return new ItemStack(mod_AlriMex.MEgg, 1, 7);
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte par1)
    {
        // Status 15 comes from healing in func_70085_c and shows three hearts; status 7 comes from
        // taming and plays the fuller tame effect.
        if (par1 == 15)
        {
            for (int i = 0; i < 3; ++i)
            {
                this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, 0.0D, 0.0D, 0.0D);
            }
        }
        else if (par1 == 7)
        {
            this.playTameEffect(true);
        }
        else
        {
            super.func_70103_a(par1);
        }
    }

    /**
     * ネーム名がついてるならつける
     */
    public String func_70023_ak()
    {
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Skeleton Friend");
    }

    private float escapeSpeed = 0.36f;

    /**
     * テクスチャ変更安定化の文
     */
    @SideOnly(Side.CLIENT)
    public String getTexture(){
        // Checked in order: untamed, then escaping, then sitting, then the default texture.
        return !isTamed()?"/mods/apv/textures/entity/skeletonfriendnontame.png":
            getEscape()?"/mods/apv/textures/entity/skeletonfriendescape.png":
                isSitting()?"/mods/apv/textures/entity/skeletonfriendstay.png":"/mods/apv/textures/entity/skeletonfriend.png";         
    }

    /**
     * 落ちた時のダメージ。
     */
    protected void func_70069_a(float f) {

        // Forge may change or cancel the distance; zero or less means no damage and no sounds.
        f = ForgeHooks.onLivingFall(this, f);
        if (f <= 0) {
            return;
        }

        super.func_70069_a(f);
        // Damage is the distance beyond 3 blocks rounded up: a fall of 5.5 gives ceil(2.5)=3 with
        // the small sound, a fall of 8.2 gives 6, which is over 4 and plays the big sound.
        int i = MathHelper.func_76123_f(f - 3);
        if (i > 0) {
            if (i > 4) {
                field_70170_p.func_72956_a(this, "damage.fallbig", 1, 1);
            } else {
                field_70170_p.func_72956_a(this, "damage.fallsmall", 1, 1);
            }
            func_70097_a(DamageSource.field_76379_h, i);
            // Looks up the block just below the feet so its step sound can play on landing; 0
            // means no block there.
            int j = field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - 0.2f - (double)field_70129_M), MathHelper.func_76128_c(field_70161_v));

            if (j > 0) {
                StepSound stepsound = Block.field_71973_m[j].field_72020_cn;
                this.field_70170_p.func_72956_a(this, stepsound.func_72675_d(), stepsound.func_72677_b() * 0.5F, stepsound.func_72678_c() * 0.75F);
            }
        }
    }

    //ダメージを受けたら座り状態を解除する
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // Any damage that gets past the invulnerability check makes the skeleton stand up,
            // including fall damage dealt above.
            this.aiSit.setSitting(false);
            return super.func_70097_a(par1DamageSource, par2);
        }
    }

    /**
     * 右クリの動作を増やした場合ここに宣言。
     */
    public boolean func_70085_c(EntityPlayer ep)
    {
        ItemStack itemstack = ep.field_71071_by.func_70448_g();
        // Healing only happens when health is below max; at full health the code falls through to
        // the tame and command checks below.
        if(itemstack != null && itemstack.field_77993_c == Item.field_77755_aX.field_77779_bT){
            if(this.func_110143_aJ() < this.func_110138_aP()){
                // Creative players keep the item.
                if (!ep.field_71075_bZ.field_75098_d)
                {
                    itemstack.field_77994_a--;
                }
                this.func_70691_i(this.func_110138_aP());
                this.field_70170_p.func_72960_a(this, (byte)15);
                field_70170_p.func_72956_a(this, "mob.skeleton.death", 0.5f, 1);
                return true;
            }
        }else if(!this.field_70170_p.field_72995_K){
            // Clicking with anything other than the heal item shows current and max health to the
            // player, on the server only.
            ep.func_71035_c("" + this.func_110143_aJ() + "/" + this.func_110138_aP());
        }
        if(this.isTamed()){
            // Only the owner, on the server, holding neither the heal item nor the staff item, can
            // give orders; sneaking selects escape mode and the change applies to this skeleton
            // alone.
            if(ep.field_71092_bJ.equalsIgnoreCase(this.getOwnerName()) && !this.field_70170_p.field_72995_K && (itemstack != null && itemstack.field_77993_c != Item.field_77755_aX.field_77779_bT || itemstack == null) && ( itemstack == null || itemstack.field_77993_c != mod_AlriMex.SstaffID) ){
                this.setCombatTask(ep.func_70093_af(),ep,false);
            }
        } else if(itemstack != null && (itemstack.field_77993_c == Item.field_77737_bm.field_77779_bT) && ep.func_70068_e(this) < 9.0D) {        
            if (!ep.field_71075_bZ.field_75098_d)
            {
                itemstack.field_77994_a--;
            }
            // An emptied stack is removed from the selected hotbar slot so no zero-size stack is
            // left.
            if (itemstack.field_77994_a <= 0)
            {
                ep.field_71071_by.func_70299_a(ep.field_71071_by.field_70461_c, (ItemStack)null);
            }

            if (!this.field_70170_p.field_72995_K)
            {
                this.setTamed(true);
                this.setOwner(ep.field_71092_bJ);
                this.playTameEffect(true);
                // Status 7 is also sent so clients play the hearts through func_70103_a.
                this.field_70170_p.func_72960_a(this, (byte)7);
            }
            return true;
        }
        return super.func_70085_c(ep);
    }

    /**
     * テイムしたやつが消滅したときにゴーレムでゴーレムみたいな体力がある場合オーナーにダメージを送る
     */
    public void func_70106_y(){
        // Only a tamed, standing skeleton that died with its owner loaded on the server hurts that
        // owner, for 2 points.
        if(this.isTamed() && !this.isSitting() && !this.field_70170_p.field_72995_K && this.getOwner() != null && this.func_110143_aJ() <= 0.0f){
            this.getOwner().func_70097_a(DamageSource.field_76376_m, 2.0F);

        }
        super.func_70106_y();
    }
    /**
     * 新しいAIを使う。
     */
    public boolean func_70650_aV()
    {
        // Returning true makes the entity run the task lists built in the constructor.
        return true;
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    protected String func_70621_aR()
    {
        return "mob.skeleton.hurt";
    }

    protected String func_70673_aS()
    {
        return "mob.skeleton.death";
    }


    /**
     * One shared stack is returned for every skeleton as its held item.
     */
    private static final ItemStack defaultHeldItem = new ItemStack(Item.field_77707_k, 1);

    public ItemStack func_70694_bm()
    {
        return defaultHeldItem;
    }

    protected void func_70036_a(int par1, int par2, int par3, int par4)
    {
        this.field_70170_p.func_72956_a(this, "mob.skeleton.step", 0.15F, 1.0F);
    }

    //データ書き込み
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // A missing owner is saved as an empty string, which the read side treats as untamed.
        if(this.getOwnerName() == null){
            par1NBTTagCompound.func_74778_a("Owner","");
        } else {
            par1NBTTagCompound.func_74778_a("Owner", this.getOwnerName());
        }
        par1NBTTagCompound.func_74757_a("Sitting", this.isSitting());
        par1NBTTagCompound.func_74757_a("Escape", this.getEscape());
    }

    //データ読み込み
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        String s = par1NBTTagCompound.func_74779_i("Owner");

        // An empty owner name leaves the skeleton untamed.
        if (s.length() > 0)
        {
            this.setOwner(s);
            this.setTamed(true);
        }

        // Sitting is set both on the sit task and in the synced flag bit so behaviour and
        // rendering agree.
        this.aiSit.setSitting(par1NBTTagCompound.func_74767_n("Sitting"));
        this.setSitting(par1NBTTagCompound.func_74767_n("Sitting"));
        this.setEscape(par1NBTTagCompound.func_74767_n("Escape"));
        this.initCombatTask(par1NBTTagCompound.func_74767_n("Escape"));
    }

    protected void playTameEffect(boolean par1)
    {
        int i = 7;

        // Seven hearts spread within one body width on each horizontal side, drifting with small
        // random velocities.
        for (int j = 0; j < i; ++j)
        {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2);
        }
    }

    public boolean isTamed()
    {
        // Bit 4 of slot 16; setTamed keeps the other bits when changing it.
        return (this.field_70180_af.func_75683_a(16) & 4) != 0;
    }

    public void setTamed(boolean par1)
    {
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (par1)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 | 4)));
        }
        else
        {
            // -5 masks off bit 4 only; likewise -2 in setSitting masks off bit 1.
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 & -5)));
        }
    }

    public boolean isSitting()
    {
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void setSitting(boolean par1)
    {
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (par1)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 & -2)));
        }
    }

    public void setEscape(boolean par1)
    {
        if (par1)
        {
            this.field_70180_af.func_75692_b(18, Byte.valueOf((byte) 1));
        }
        else
        {
            this.field_70180_af.func_75692_b(18, Byte.valueOf((byte) 0));
        }
    }

    public boolean getEscape()
    {
        // Only the exact value 1 counts as escaping.
        return this.field_70180_af.func_75683_a(18) == 1;
    }

    public String getOwnerName()
    {
        return this.field_70180_af.func_75681_e(17);
    }

    public void setOwner(String par1Str)
    {
        this.field_70180_af.func_75692_b(17, par1Str);
    }

    public EntityLivingBase getOwner()
    {
        // Looks the owner up by name in the current world, so this can return null when that
        // player is not present.
        return this.field_70170_p.func_72924_a(this.getOwnerName());
    }


    protected APVEntityAISitSkeleton aiSit = new APVEntityAISitSkeleton(this);
    public APVEntityAISitSkeleton func_70907_r()
    {
        return this.aiSit;
    }
    /**
     * スケルトンのドロップ品変更
     */
    protected void func_70628_a(boolean par1, int par2)
    {
        // Drops one to three of the same item used for healing.
        int j = this.field_70146_Z.nextInt(3) + 1;
        for (int k = 0; k < j; ++k)
        {
            this.func_70025_b(Item.field_77755_aX.field_77779_bT, 1);
        }
    }

    //***********************************RangeAttack**********************************************//

    private APVEntityAIArrowAttack aiArrowAttack = new APVEntityAIArrowAttack(this, 1.0F, 30, 40, 30.0F);
    /**
     * Wander task shared with the combat-task methods, which add it at priority 5 and remove it in
     * escape mode.
     */
    private EntityAIWander aiwander = new EntityAIWander(this, 1.0D);

    @Override
    //通常遠距離攻撃
    public void func_82196_d(EntityLivingBase entityliving, float f) {
        APVEntityArrow arrow = new APVEntityArrow(field_70170_p, this, entityliving, 1.6F, 1.0F);
        // Pitch is 1/(r*0.4+0.8) for r in [0,1), so between about 0.83 and 1.25; r=0.5 gives 1.0.
        field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        field_70170_p.func_72838_d(arrow);
    }

}
