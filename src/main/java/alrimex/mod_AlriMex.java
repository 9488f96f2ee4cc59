/*
 * Serves as the mod's Forge entry point: FML creates one instance, fills in proxy and instance,
 * then calls preInit and later init. preInit reads the config file into the static ID and setting
 * fields, resets spawn weights that are out of range, and then builds the blocks and items. init
 * depends on those objects already existing; it registers entities and spawns, display names,
 * recipes, smelting, the biome, dispenser behaviours, event and fuel handlers, renderers and the
 * GUI handler. All state lives in public static fields, so other classes read items, blocks and
 * config flags straight from this class after preInit has run.
 */
package alrimex;

import alrimex.biome.APVBiomeBugForest;
import alrimex.block.APVBlockBFLeaves;
import alrimex.block.APVBlockBFLog;
import alrimex.block.APVBlockBPlank;
import alrimex.block.APVBlockBeehive;
import alrimex.block.APVBlockFishTrap;
import alrimex.block.APVBlockGTreeSapling;
import alrimex.block.APVBlockHikaritake;
import alrimex.block.APVBlockMWood;
import alrimex.block.APVBlockOnibi;
import alrimex.block.APVBlockPoisonMove;
import alrimex.block.APVBlockPoisonStill;
import alrimex.block.APVBlockPoisonThorn;
import alrimex.block.APVBlockSkull;
import alrimex.block.APVBlockTallGrass;
import alrimex.block.APVBlockUnknown;
import alrimex.block.APVBlockVirus;
import alrimex.entity.APVEntityAPVirus;
import alrimex.entity.APVEntityAcid;
import alrimex.entity.APVEntityArrow;
import alrimex.entity.APVEntityBeam;
import alrimex.entity.APVEntityPoisonNeedle;
import alrimex.entity.APVEntitySickle;
import alrimex.entity.APVEntityTBlock;
import alrimex.entity.APVEntityTelepo;
import alrimex.entity.APVTileEntityBee;
import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntityMinionbug;
import alrimex.entity.living.APVEntityPWorm;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;
import alrimex.entity.living.APVEntitySkeletonFriend;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;
import alrimex.item.APVItemAPVirus;
import alrimex.item.APVItemAPVirusB;
import alrimex.item.APVItemAxe;
import alrimex.item.APVItemBDagger;
import alrimex.item.APVItemBlockGTree;
import alrimex.item.APVItemBlockTallGrass;
import alrimex.item.APVItemBucketPoison;
import alrimex.item.APVItemExFood;
import alrimex.item.APVItemExoskeletonS;
import alrimex.item.APVItemHardArmor;
import alrimex.item.APVItemHyourougan;
import alrimex.item.APVItemInfectedAxe;
import alrimex.item.APVItemInfectedAxe2;
import alrimex.item.APVItemInfectedHoe;
import alrimex.item.APVItemInfectedHoe2;
import alrimex.item.APVItemInfectedSword;
import alrimex.item.APVItemInfectedSword2;
import alrimex.item.APVItemKnightArmor;
import alrimex.item.APVItemMaterial;
import alrimex.item.APVItemMobEgg;
import alrimex.item.APVItemOnibi;
import alrimex.item.APVItemPickaxe;
import alrimex.item.APVItemPoisonNeedle;
import alrimex.item.APVItemPotion;
import alrimex.item.APVItemQueenBee;
import alrimex.item.APVItemScepterOfSkeleton;
import alrimex.item.APVItemSmallCrystalsV;
import alrimex.item.APVItemSpade;
import alrimex.item.APVItemStorageVirus;
import alrimex.item.APVItemVirusSeed;
import alrimex.item.APVItemVirusSprouts;
import alrimex.item.APVItemWing;
import alrimex.item.APVItemWingBoots;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The modid must match the string in the Mod.Instance annotation below, or FML will not inject the
 * instance. clientSideRequired means clients need the mod to join, while servers may run without
 * it. Packets on the "Particle" channel go to APVPacketHandler.
 */
@Mod(modid="AlriMexMod", name="Anti Plant Virus Mod", version="1.6.2-f-fix2" )
@NetworkMod(clientSideRequired = true, serverSideRequired = false ,channels={"Particle"}, packetHandler = APVPacketHandler.class)

public class mod_AlriMex {	
	//Item,Block
	public static Item wisp;
	// Each Item or Block field is paired with an int ID that setConfig reads from the config file.
	// The object fields stay null until setBlock and setItem run in preInit, so nothing may read
	// them earlier.
	public static int wispID;
	public static Item virusseed;
	public static int virusseedID;
	public static Item apvirus;
	public static int apvirusID;
	public static Item apvirusb;
	public static int apvirusbID;
	public static Item hoe;
	public static int hoeID;
	public static Item axe;
	public static int axeID;	
	public static Item Ppotion;
	public static int PpotionID;
	public static Item hyourou;
	public static int hyourouID;
	public static Item bucketpoison;
	public static int bucketpoisonID;
	public static Item storage;
	public static int storageID;
	public static Item crystalS;
	public static int crystalSID;
	public static Item sprout;
	public static int sproutID;
	public static Item silver;
	public static int silverID;
	public static Item sword;
	public static int swordID;
	public static Item MEgg;
	public static int MEggID;
	public static Item pn;
	public static int pnID;
	public static Item WB;
	public static int WBID;
	public static Item hoe2;
	public static int hoe2ID;
	public static Item axe2;
	public static int axe2ID;
	public static Item sword2;
	public static int sword2ID;
	public static Item wing;
	public static int wingID;
	public static Item Khelm;
	public static int KhelmID;
	public static Item Karmor;
	public static int KarmorID;
	public static Item Kleggings;
	public static int KleggingsID;
	public static Item Kboots;
	public static int KbootsID;	
	public static Item Hhelm;
	public static int HhelmID;
	public static Item Harmor;
	public static int HarmorID;
	public static Item Hleggings;
	public static int HleggingsID;
	public static Item Hboots;
	public static int HbootsID;
	public static Item Haxe;
	public static int HaxeID;
	public static Item Hshovel;
	public static int HshovelID;
	public static Item Hpickaxe;
	public static int HpickaxeID;
	public static Item Sbread;
	public static int SbreadID;
	public static Item Queen;
	public static int QueenID;
	public static Item BDagger;
	public static int BDaggerID;
	public static Item Btooth;
	public static int BtoothID;
	public static Item Sstaff;
	public static int SstaffID;
	public static Block Unknown;
	public static int UnknownID;
	public static Block virus;
	public static int virusID;
	public static Block onibi;
	public static int onibiID;
	public static Block skull;
	public static int skullID;
	public static int skullS;
	public static int skullF;
	public static Block poisonmove;
	public static int poisonmoveID;
	public static Block poisonstill;
	public static int poisonstillID;
	public static Block trap;
	public static int trapID;
	public static Block GTree;
	public static int GTreeID;
	// Item form of the GTree sapling block. It is built from GTreeID rather than an ID of its own,
	// so the item and the block share one configured number.
	public static Item GTreeItem;		
	public static Block hikaritake;
	public static int hikaritakeID;
	public static Block Bwood;
	public static int BwoodID;
	public static Block Bleaves;
	public static int BleavesID;
	public static Block Bplank;
	public static int BplankID;
	public static Block Tgrass;
	public static int TgrassID;
	// Item form of the Tgrass block, built from TgrassID in the same way as GTreeItem.
	public static Item TgrassItem;
	public static Block Mwood;
	public static int MwoodID;
	public static Block Pthorn;
	public static int PthornID;
	public static Block Beehive;
	public static int BeehiveID;
	//Config
	public static int Bugspawn;
	// Spawn weights for the natural-spawn entries in setEntity. setConfigEX keeps Bugspawn,
	// Flyspawn, Carrierspawn, Helenaspawn and Serupineaspawn in 0..30, Soldierspawn and
	// Knightspawn in 0..5, and PZombiespawn in 0..10.
	public static int Flyspawn;
	public static int Carrierspawn;
	public static int Soldierspawn;
	public static int Helenaspawn;
	public static int Knightspawn;
	public static int Serupineaspawn;
	public static int PZombiespawn;
	// Read from the "Virus Infection" key with a default of 2. This class does not range-check it,
	// unlike the spawn weights.
	public static int VirusInfection;
	public static boolean Bugspawntype;
	public static boolean Attackcreeper;
	// Config flags read in setConfig. LR decides whether setBlock creates the Unknown block at
	// all, so Unknown stays null when LR is false.
	public static boolean leaves;
	public static boolean LR;
	public static boolean HelenaParticle;
	//BugWorld
	public static boolean BFGen;
	public static int GUIBeeID=0;
	public static BiomeGenBase BF;
	// The default of 169 is overwritten in setConfig by the "Bug Forest Biome ID" config value.
	// That value is read before init passes it to the biome constructor.
	public static int BFBiomeID=169;
	
	//Material
	public static EnumToolMaterial infected;
	public static EnumToolMaterial infected2;
	public static EnumToolMaterial infected3;
	static EnumArmorMaterial enumArmorWing;
	static EnumArmorMaterial enumArmorKnightA;
	static EnumArmorMaterial enumArmorHardA;
	static EnumToolMaterial enumToolSerupinean;
	static EnumToolMaterial enumBD;

	// Runs once when the class loads. Forge's addToolMaterial takes name, harvest level, max uses,
	// efficiency, damage bonus and enchantability. With 750 uses for VIRUS, a tool at damage 749
	// has one use left, which the repair recipes in setRecipe build on. VIRUS2 (1125) and VIRUS3
	// (1500) are 1.5 and 2 times that. addArmorMaterial takes name, durability factor, per-slot
	// reduction array and enchantability.
	static
	{
		infected = EnumHelper.addToolMaterial("VIRUS", 2, 750, 7.0F, 0.0F, 18);
		infected2 = EnumHelper.addToolMaterial("VIRUS2", 3, 1125, 8.0F, 0.0F, 22);
		infected3 = EnumHelper.addToolMaterial("VIRUS3", 3, 1500, 10.0F, 0.0F, 26);
		enumBD = EnumHelper.addToolMaterial("BLOODY", 1, 70, 4.0F, 0.0F, 5);
		enumArmorWing = EnumHelper.addArmorMaterial("Wing",11,new int[] {1,3,2,1},30);
		enumArmorKnightA = EnumHelper.addArmorMaterial("KnightA",24,new int[] {3,7,6,2},7);
		enumArmorHardA = EnumHelper.addArmorMaterial("HardA",11,new int[] {2,4,3,1},18);
		enumToolSerupinean = EnumHelper.addToolMaterial("Serupinean", 2, 190, 5.0F, 2.0F, 19);	
	}
	
	// Builds an indirect damage source of type "arrow": the first argument is the direct source
	// (the projectile) and the second is the entity credited with the hit, which may be the
	// shooter.
	public static DamageSource causeArrowDamage(Entity apventityarrow, Entity entity)
    {
        return (new EntityDamageSourceIndirect("arrow", apventityarrow, entity)).func_76349_b();
    }
	   
	// Created during class initialisation, so it exists before setItem and setBlock attach items
	// and blocks to it.
	public static final CreativeTabs apvtab = new APVTab("APV");
	
	// FML injects ClientProxy on the client side and CommonProxy on a dedicated server. init calls
	// renderer, texture and preInit methods on it and also registers it as the GUI handler.
	@SidedProxy(clientSide = "alrimex.client.ClientProxy", serverSide = "alrimex.CommonProxy")
	public static CommonProxy proxy;
	
	// Filled in by FML with the single mod object. registerModEntity and registerGuiHandler
	// receive this same instance through "this".
	@Mod.Instance("AlriMexMod")
	public static mod_AlriMex instance;
	
	// The order matters. setConfig must fill the ID and flag fields before setConfigEX checks
	// them. setBlock reads LR and the block IDs, and setItem reads the item IDs and the materials.
	// init later assumes every object built here is non-null.
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		setConfig(event);
		setConfigEX();
		setBlock();
		setItem();
	}
	
	// Runs after preInit, so the spawn weights, items and blocks it registers are already set.
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		//register Entity
		 setEntity();
		 
		//register Name
		setNameItem();
		// Block names are added after item names. Both need the objects from preInit, and
		// setNameItem already uses the GTree and Tgrass blocks.
		setNameBlock();
		
		//register Recipe
		setRecipe();
		
		//register Smelting
		setSmel();
		
		//OreDictionary
		OreDictionary.registerOre("plankWood", Bplank);
		
		// The biome object is always built, so BF is never null after init even when generation is
		// off. The chain sets its ID from config, colours, name and the two float climate values.
		BF=new APVBiomeBugForest(BFBiomeID).func_76739_b(0x56621).func_76735_a("BugForest").func_76733_a(0x4EBA31).func_76732_a(0.7F, 0.8F);
		// Adds the biome to world generation only when the BugForest Biome Generation config flag
		// is true.
		if(BFGen)GameRegistry.addBiome(BF);
		
        // Maps the poison needle and mob egg items, created in preInit so the registry keys are
        // non-null, and the empty bucket to their own dispenser behaviours.
        BlockDispenser.field_82527_a.func_82595_a(mod_AlriMex.pn, new APVDispenserBehaviorPoisonNeedle());
        BlockDispenser.field_82527_a.func_82595_a(mod_AlriMex.MEgg, new APVDispenserBehaviorMobEgg());   
        BlockDispenser.field_82527_a.func_82595_a(Item.field_77788_aw, new APVDispenserBehaviorEmptyBucket());
        
		// The player event hooks go on the Forge event bus, and the fuel handler decides burn
		// times for fuel items through GameRegistry.
		MinecraftForge.EVENT_BUS.register(new APVPlayerEventHooks());
		GameRegistry.registerFuelHandler(new APVFuelHandler());
		
		proxy.registerRenderers();
		proxy.registerTextures();
		//CommonProxy
		proxy.preInit();
		
		// The string "BeeHive" is the tile entity's save name. Changing it would stop saved bee
		// tile entities from loading as this class.
		GameRegistry.registerTileEntity(APVTileEntityBee.class, "BeeHive");
		 
		 // The proxy serves both client and server GUI requests for this mod instance.
		 NetworkRegistry.instance().registerGuiHandler(this, proxy);
	}
	
	// Every item constructor is given its configured ID minus 256. The vanilla Item base adds 256
	// back, so the item ends up at the configured number. For example, virusseedID 5701 is passed
	// as 5445 and the item occupies 5701. Recipes that build ItemStacks from crystalSID directly
	// depend on this.
	public void setItem(){
		
		// Each chain sets the name string and then puts the item on the mod's creative tab. The
		// order is reversed for crystalS, with the same result.
		virusseed = new APVItemVirusSeed(virusseedID - 256).func_77655_b("virusseed").func_77637_a(apvtab);
		apvirus = new APVItemAPVirus(apvirusID - 256).func_77655_b("apvirus").func_77637_a(apvtab);
		apvirusb = new APVItemAPVirusB(apvirusbID - 256).func_77655_b("apvirusb").func_77637_a(apvtab);
		wisp = new APVItemOnibi(wispID - 256).func_77655_b("wisp").func_77637_a(apvtab);
		// The first-tier hoe, axe and sword all use the infected material, so they share its 750
		// uses. That count is what the damage values in the repair recipes refer to.
		hoe = new APVItemInfectedHoe(hoeID - 256, infected).func_77655_b("hoe").func_77637_a(apvtab);
		axe = new APVItemInfectedAxe(axeID - 256, infected).func_77655_b("axe").func_77637_a(apvtab);
		sword = new APVItemInfectedSword(swordID - 256, infected).func_77655_b("sword").func_77637_a(apvtab);
		hoe2 = new APVItemInfectedHoe2(hoe2ID - 256,infected2).func_77655_b("hoe2").func_77637_a(apvtab);
		axe2 = new APVItemInfectedAxe2(axe2ID - 256,infected2).func_77655_b("axe2").func_77637_a(apvtab);
		sword2 = new APVItemInfectedSword2(sword2ID - 256,infected2).func_77655_b("sword2").func_77637_a(apvtab);
		Ppotion = new APVItemPotion(PpotionID - 256).func_77655_b("Potion of purification").func_77637_a(apvtab);
		hyourou = new APVItemHyourougan(hyourouID - 256,6, 0.5F).func_77655_b("Hyourougan").func_77637_a(apvtab);
		bucketpoison = new APVItemBucketPoison(bucketpoisonID - 256).func_77655_b("bucketpoison").func_77637_a(apvtab);
		storage = new APVItemStorageVirus(storageID - 256).func_77655_b("storage").func_77637_a(apvtab);
		crystalS = new APVItemSmallCrystalsV(crystalSID - 256).func_77637_a(apvtab).func_77655_b("crystal");
		sprout = new APVItemVirusSprouts(sproutID - 256).func_77655_b("sprout").func_77637_a(apvtab);
		silver = new APVItemExoskeletonS(silverID - 256).func_77655_b("silver").func_77637_a(apvtab);
		pn = new APVItemPoisonNeedle(pnID - 256).func_77655_b("pn").func_77637_a(apvtab);
		// The last argument follows the vanilla armor slot order: 0 helmet, 1 chest, 2 legs, 3
		// boots. The Knight and Serupinean sets below run 0 to 3 in that order.
		WB = new APVItemWingBoots(WBID - 256, enumArmorWing, 0, 3).func_77655_b("FB").func_77637_a(apvtab);
		wing = new APVItemWing(wingID -256).func_77655_b("wing").func_77637_a(apvtab);
		// These two items get no creative tab here; the matching blocks are placed on the tab in
		// setBlock instead. Using the block ID minus 256 makes each item number equal its block
		// number.
		GTreeItem=new APVItemBlockGTree(GTreeID - 256).func_77655_b("GTree");
		TgrassItem=new APVItemBlockTallGrass(TgrassID - 256).func_77655_b("Tgrass");
		MEgg = new APVItemMobEgg(MEggID - 256).func_77655_b("MEgg").func_77637_a(apvtab);
		Khelm = new APVItemKnightArmor(KhelmID - 256, enumArmorKnightA, 0, 0).func_77655_b("Khelm").func_77637_a(apvtab);
		Karmor = new APVItemKnightArmor(KarmorID - 256, enumArmorKnightA, 0, 1).func_77655_b("Karmor").func_77637_a(apvtab);
		Kleggings = new APVItemKnightArmor(KleggingsID - 256, enumArmorKnightA, 0, 2).func_77655_b("Kleggings").func_77637_a(apvtab);
		Kboots = new APVItemKnightArmor(KbootsID - 256, enumArmorKnightA, 0, 3).func_77655_b("Kboots").func_77637_a(apvtab);		
		Hhelm = new APVItemHardArmor(HhelmID - 256, enumArmorHardA, 0, 0).func_77655_b("Hhelm").func_77637_a(apvtab);
		Harmor = new APVItemHardArmor(HarmorID - 256, enumArmorHardA, 0, 1).func_77655_b("Harmor").func_77637_a(apvtab);
		Hleggings = new APVItemHardArmor(HleggingsID - 256, enumArmorHardA, 0, 2).func_77655_b("Hleggings").func_77637_a(apvtab);
		Hboots = new APVItemHardArmor(HbootsID - 256, enumArmorHardA, 0, 3).func_77655_b("Hboots").func_77637_a(apvtab);
		// The Serupinean tools and the dagger use names with the "apv:" prefix and pass the same
		// string to a second method. The other items pass only one name.
		Haxe = new APVItemAxe(HaxeID - 256, enumToolSerupinean).func_77655_b("apv:Haxe").func_111206_d("apv:Haxe").func_77637_a(apvtab);
		Hshovel = new APVItemSpade(HshovelID - 256, enumToolSerupinean).func_77655_b("apv:Hshovel").func_111206_d("apv:Hshovel").func_77637_a(apvtab);
		Hpickaxe = new APVItemPickaxe(HpickaxeID - 256, enumToolSerupinean).func_77655_b("apv:Hpickaxe").func_111206_d("apv:Hpickaxe").func_77637_a(apvtab);
		BDagger = new APVItemBDagger(BDaggerID - 256,enumBD).func_77655_b("apv:Bdagger").func_111206_d("apv:Bdagger").func_77637_a(apvtab);
		Btooth = new APVItemMaterial(BtoothID - 256).func_77655_b("apv:Btooth").func_111206_d("apv:Btooth").func_77637_a(apvtab);
		Sstaff = new APVItemScepterOfSkeleton(SstaffID - 256).func_77655_b("ScepterS").func_77637_a(apvtab);
		Queen = new APVItemQueenBee(QueenID - 256).func_77655_b("Queen").func_77637_a(apvtab);
		Queen.func_77642_a(Queen);
		Sbread = new APVItemExFood(SbreadID - 256, 5, 0.6F, false).func_77655_b("Sbread").func_77637_a(apvtab);
	}
	
	// addName sets the default display name, and addNameForObject with "ja_JP" adds the Japanese
	// one. Items with variants are named per damage value through an ItemStack, so each metadata
	// gets its own name.
	public void setNameItem(){
		
		LanguageRegistry.addName(virusseed, "VirusSeed");
		LanguageRegistry.instance().addNameForObject(virusseed, "ja_JP", "ウイルスの種子");
		
		LanguageRegistry.addName(apvirus, "Anti Plant Virus A");
		
		LanguageRegistry.addName(apvirusb, "Anti Plant Virus B");
		// Damage 0 and damage 1 of apvirusb get different names. The BugWorld recipes at the end
		// of setRecipe produce damage 1, the variant shown as "Anti Plant Virus C".
		ItemStack apvb = new ItemStack(apvirusb, 1, 0);
		LanguageRegistry.addName(apvb, "Anti Plant Virus B");
		ItemStack apvc = new ItemStack(apvirusb, 1, 1);
		LanguageRegistry.addName(apvc, "Anti Plant Virus C");
		
		LanguageRegistry.addName(wisp, "Will 'o' Wisp");
		LanguageRegistry.instance().addNameForObject(wisp, "ja_JP", "狐火");
		
		LanguageRegistry.addName(hoe, "Harvestasya");
		LanguageRegistry.instance().addNameForObject(hoe, "ja_JP", "ハーヴェスターシャ");
		
		LanguageRegistry.addName(axe, "Pale Moon");
		LanguageRegistry.instance().addNameForObject(axe, "ja_JP", "ペイルムーン");
		
		LanguageRegistry.addName(sword, "Cross of  Suppression");
		LanguageRegistry.instance().addNameForObject(sword, "ja_JP", "制圧者の十字剣");

		LanguageRegistry.addName(hoe2, "Harvestasya");
		LanguageRegistry.instance().addNameForObject(hoe2, "ja_JP", "ハーヴェスターシャ");
		
		LanguageRegistry.addName(axe2, "Pale Moon");
		LanguageRegistry.instance().addNameForObject(axe2, "ja_JP", "ペイルムーン");
		
		LanguageRegistry.addName(sword2, "Cross of  Suppression");
		LanguageRegistry.instance().addNameForObject(sword2, "ja_JP", "制圧者の十字剣");
		
		LanguageRegistry.addName(Ppotion, "Potion of Purification");
		LanguageRegistry.instance().addNameForObject(Ppotion, "ja_JP", "浄化のポーション");
		// Damage values 0, 1 and 2 of Ppotion match the three potion recipes in setRecipe: the
		// shaped purification recipe and the two shapeless ones.
		ItemStack purifi = new ItemStack(Ppotion, 1, 0);
		LanguageRegistry.addName(purifi, "Potion of Purification");
		LanguageRegistry.instance().addNameForObject(purifi, "ja_JP", "浄化のポーション");
		ItemStack vision = new ItemStack(Ppotion, 1, 1);
		LanguageRegistry.addName(vision, "Potion of Moonlight");
		LanguageRegistry.instance().addNameForObject(vision, "ja_JP", "月明かりのポーション");
		ItemStack bloody = new ItemStack(Ppotion, 1, 2);
		LanguageRegistry.addName(bloody, "Potion of Poison Vermilion");
		LanguageRegistry.instance().addNameForObject(bloody, "ja_JP", "朱毒のポーション");
		
		LanguageRegistry.addName(hyourou, "Hyourougan");
		LanguageRegistry.instance().addNameForObject(hyourou, "ja_JP", "兵糧丸");
		
		LanguageRegistry.addName(bucketpoison, "Bucket Poison");
		LanguageRegistry.instance().addNameForObject(bucketpoison, "ja_JP", "毒入りバケツ");
		
		// Storage damage 0, 1 and 2 are used separately in recipes: 0 for sprouts, 1 for the bud
		// upgrade, and 2 for poison needles.
		ItemStack storage0 = new ItemStack(storage, 1, 0);
		LanguageRegistry.addName(storage0, "Storage Organ of the Virus");
		LanguageRegistry.instance().addNameForObject(storage0, "ja_JP", "ウイルスの貯蔵器官");
		ItemStack storage1 = new ItemStack(storage, 1, 1);
		LanguageRegistry.addName(storage1, "Growth Organ of the Virus");
		LanguageRegistry.instance().addNameForObject(storage1, "ja_JP", "ウイルスの増殖器官");
		ItemStack storage2 = new ItemStack(storage, 1, 2);
		LanguageRegistry.addName(storage2, "Storage Organ of the Poison");
		LanguageRegistry.instance().addNameForObject(storage2, "ja_JP", "毒袋");
		
		ItemStack crystal = new ItemStack(crystalS, 1, 0);
		LanguageRegistry.addName(crystal, "Small Crystals of Virus");
		LanguageRegistry.instance().addNameForObject(crystal, "ja_JP", "小さなウイルス結晶");
		ItemStack crystalM = new ItemStack(crystalS, 1, 1);
		LanguageRegistry.addName(crystalM, "Crystals of Virus");
		LanguageRegistry.instance().addNameForObject(crystalM, "ja_JP", "ウイルス結晶");
		
		LanguageRegistry.addName(sprout, "Virus Sprouts");
		LanguageRegistry.instance().addNameForObject(sprout, "ja_JP", "ウイルスの芽吹き");
		ItemStack sprout0 = new ItemStack(sprout, 1, 0);
		LanguageRegistry.addName(sprout0, "Virus Sprouts");
		LanguageRegistry.instance().addNameForObject(sprout0, "ja_JP", "ウイルスの芽吹き");
		ItemStack bud = new ItemStack(sprout, 1, 1);
		LanguageRegistry.addName(bud, "Virus Buds");
		LanguageRegistry.instance().addNameForObject(bud, "ja_JP", "ウイルスの蕾");
		
		// Exoskeleton damage 1 is the ingredient of the Knight armor and damage 2 of the
		// Serupinean armor and tools.
		ItemStack exoskeletonS = new ItemStack(silver, 1, 0);
		LanguageRegistry.addName(exoskeletonS, "Exoskeleton of Silver");
		LanguageRegistry.instance().addNameForObject(exoskeletonS, "ja_JP", "銀の外骨格");
		ItemStack exoskeletonB = new ItemStack(silver, 1, 1);
		LanguageRegistry.addName(exoskeletonB, "Exoskeleton of Indigo");
		LanguageRegistry.instance().addNameForObject(exoskeletonB, "ja_JP", "藍の外骨格");
		ItemStack exoskeletonP = new ItemStack(silver, 1, 2);
		LanguageRegistry.addName(exoskeletonP, "Hard Exoskeleton");
		LanguageRegistry.instance().addNameForObject(exoskeletonP, "ja_JP", "硬い外骨格");
		
		LanguageRegistry.addName(pn, "Poison Needle");
		LanguageRegistry.instance().addNameForObject(pn, "ja_JP", "毒針");
		
		LanguageRegistry.addName(WB, "Wing Boots");
		LanguageRegistry.instance().addNameForObject(WB, "ja_JP", "ウイングブーツ");
		
		ItemStack wing0 = new ItemStack(wing, 1, 0);
		LanguageRegistry.addName(wing0, "Insect Wings");
		LanguageRegistry.instance().addNameForObject(wing0, "ja_JP", "虫の翅");
		ItemStack wing1 = new ItemStack(wing, 1, 1);
		LanguageRegistry.addName(wing1, "Butterfly Wing");
		LanguageRegistry.instance().addNameForObject(wing1, "ja_JP", "蝶の羽");
		
		// Sapling metadata 0 to 4 is named per variant. The sapling recipes produce 0, 1, 3 and 4
		// from base saplings or from damage 2.
		ItemStack GTree0 = new ItemStack(GTree, 1, 0);
		LanguageRegistry.addName(GTree0, "Great BugTree Sapling");
		LanguageRegistry.instance().addNameForObject(GTree0, "ja_JP", "大きなバグツリーの苗木");
		ItemStack GTree1 = new ItemStack(GTree, 1, 1);
		LanguageRegistry.addName(GTree1, "Great BugTree Sapling(thick)");
		LanguageRegistry.instance().addNameForObject(GTree1, "ja_JP", "太いバグツリーの苗木");
		ItemStack GTree2 = new ItemStack(GTree, 1, 2);
		LanguageRegistry.addName(GTree2, "Bug Tree Sapling");
		LanguageRegistry.instance().addNameForObject(GTree2, "ja_JP", "バグツリーの苗木");
		ItemStack GTree3 = new ItemStack(GTree, 1, 3);
		LanguageRegistry.addName(GTree3, "Great Tree Sapling");
		LanguageRegistry.instance().addNameForObject(GTree3, "ja_JP", "大樹の苗木");
		ItemStack GTree4 = new ItemStack(GTree, 1, 4);
		LanguageRegistry.addName(GTree4, "Great Tree Sapling(thick)");
		LanguageRegistry.instance().addNameForObject(GTree4, "ja_JP", "太い大樹の苗木");
		
		ItemStack Tgrass0 = new ItemStack(Tgrass, 1, 0);
		LanguageRegistry.addName(Tgrass0, "Terapia");
		LanguageRegistry.instance().addNameForObject(Tgrass0, "ja_JP", "テラピア");
		ItemStack Tgrass1 = new ItemStack(Tgrass, 1, 1);
		LanguageRegistry.addName(Tgrass1, "Biollanta");
		LanguageRegistry.instance().addNameForObject(Tgrass1, "ja_JP", "ビオランタ");
		
		// Egg metadata 0 to 10 each carry a spawn name. The dispenser behaviour registered in init
		// handles the same MEgg item.
		ItemStack egg0 = new ItemStack(MEgg, 1, 0);
		LanguageRegistry.addName(egg0, "Spawn VirusBug");
		LanguageRegistry.instance().addNameForObject(egg0, "ja_JP", "スポーン ウイルスバグ");
		ItemStack egg1 = new ItemStack(MEgg, 1, 1);
		LanguageRegistry.addName(egg1, "Spawn MinioBug");
		LanguageRegistry.instance().addNameForObject(egg1, "ja_JP", "スポーン ミニオンバグ");
		ItemStack egg2 = new ItemStack(MEgg, 1, 2);
		LanguageRegistry.addName(egg2, "Spawn FlyBug");
		LanguageRegistry.instance().addNameForObject(egg2, "ja_JP", "スポーン フライバグ");
		ItemStack egg3 = new ItemStack(MEgg, 1, 3);
		LanguageRegistry.addName(egg3, "Spawn SoldierBug");
		LanguageRegistry.instance().addNameForObject(egg3, "ja_JP", "スポーン ソルジャーバグ");
		ItemStack egg4 = new ItemStack(MEgg, 1, 4);
		LanguageRegistry.addName(egg4, "Spawn Helena");
		LanguageRegistry.instance().addNameForObject(egg4, "ja_JP", "スポーン ヘレナ");
		ItemStack egg5 = new ItemStack(MEgg, 1, 5);
		LanguageRegistry.addName(egg5, "Spawn CarrierBug");
		LanguageRegistry.instance().addNameForObject(egg5, "ja_JP", "スポーン キャリアーバグ");
		ItemStack egg6 = new ItemStack(MEgg, 1, 6);
		LanguageRegistry.addName(egg6, "Spawn KnightBug");
		LanguageRegistry.instance().addNameForObject(egg6, "ja_JP", "スポーン ナイトバグ");
		ItemStack egg7 = new ItemStack(MEgg, 1, 7);
		LanguageRegistry.addName(egg7, "Spawn SkeletonFriend");
		LanguageRegistry.instance().addNameForObject(egg7, "ja_JP", "スポーン スケルトンフレンド");
		ItemStack egg8 = new ItemStack(MEgg, 1, 8);
		LanguageRegistry.addName(egg8, "Spawn Serupinea");
		LanguageRegistry.instance().addNameForObject(egg8, "ja_JP", "スポーン セルピネア");
		ItemStack egg9 = new ItemStack(MEgg, 1, 9);
		LanguageRegistry.addName(egg9, "Spawn Parasite Worm");
		LanguageRegistry.instance().addNameForObject(egg9, "ja_JP", "スポーン パラサイトワーム");
		ItemStack egg10 = new ItemStack(MEgg, 1, 10);
		LanguageRegistry.addName(egg10, "Spawn Eroded Zombie");
		LanguageRegistry.instance().addNameForObject(egg10, "ja_JP", "スポーン 寄生されたゾンビ");
		
		LanguageRegistry.addName(Khelm,"Knight Helm");
		LanguageRegistry.instance().addNameForObject(Khelm, "ja_JP", "ナイトヘルム");
		LanguageRegistry.addName(Karmor,"Knight Armor");
		LanguageRegistry.instance().addNameForObject(Karmor, "ja_JP", "ナイトアーマー");
		LanguageRegistry.addName(Kleggings,"Knight Leggings");
		LanguageRegistry.instance().addNameForObject(Kleggings, "ja_JP", "ナイトレギンス");
		LanguageRegistry.addName(Kboots,"Knight Boots");
		LanguageRegistry.instance().addNameForObject(Kboots, "ja_JP", "ナイトブーツ");

		LanguageRegistry.addName(Hhelm,"Serupinean Helm");
		LanguageRegistry.instance().addNameForObject(Hhelm, "ja_JP", "セルピネアンヘルム");
		LanguageRegistry.addName(Harmor,"Serupinean Armor");
		LanguageRegistry.instance().addNameForObject(Harmor, "ja_JP", "セルピネアンアーマー");
		LanguageRegistry.addName(Hleggings,"Serupinean Leggings");
		LanguageRegistry.instance().addNameForObject(Hleggings, "ja_JP", "セルピネアンレギンス");
		LanguageRegistry.addName(Hboots,"Serupinean Boots");
		LanguageRegistry.instance().addNameForObject(Hboots, "ja_JP", "セルピネアンブーツ");
		LanguageRegistry.addName(Haxe, "Serupinean Axe");
		LanguageRegistry.instance().addNameForObject(Haxe, "ja_JP", "セルピネアンアックス");
		//Tool class
		MinecraftForge.setToolClass(Haxe, "axe", 2);
		LanguageRegistry.addName(Hshovel, "Serupinean Shovel");
		LanguageRegistry.instance().addNameForObject(Hshovel, "ja_JP", "セルピネアンシャベル");
		MinecraftForge.setToolClass(Hshovel, "shovel", 2);
		LanguageRegistry.addName(Hpickaxe, "Serupinean Pickaxe");
		LanguageRegistry.instance().addNameForObject(Hpickaxe, "ja_JP", "セルピネアンのツルハシ");
		MinecraftForge.setToolClass(Hpickaxe, "pickaxe", 2);
		LanguageRegistry.addName(BDagger, "Bloody  Dagger");
		LanguageRegistry.instance().addNameForObject(BDagger, "ja_JP", "血吸いの短剣");
		LanguageRegistry.addName(Btooth, "Bloody Tooth");
		LanguageRegistry.instance().addNameForObject(Btooth, "ja_JP", "血吸いの牙");
		LanguageRegistry.addName(Sstaff, "Scepter of Skeleton");
		LanguageRegistry.instance().addNameForObject(Sstaff, "ja_JP", "骸骨の杖");
		LanguageRegistry.addName(Queen, "Queen Bee");
		LanguageRegistry.instance().addNameForObject(Queen, "ja_JP", "女王蜂");
		LanguageRegistry.addName(Sbread, "Fried Bread");
		LanguageRegistry.instance().addNameForObject(Sbread, "ja_JP", "揚げパン");
	}
	
	// Must run after setConfig because it reads LR and the block IDs. Blocks take their ID
	// unchanged, unlike items. The second string passed to registerBlock is the registration name
	// and is separate from the display names set in setNameBlock.
	public void setBlock(){

		// With LR false the Unknown block is never built or registered, so any code touching
		// Unknown must allow for null.
		if(this.LR){
			Unknown = new APVBlockUnknown(UnknownID).func_71864_b("???").func_71900_a(0.0F).func_71848_c(-1.0F).func_71884_a(Block.field_71974_j);
			GameRegistry.registerBlock(Unknown, "unknown");
		}
    	
		onibi = new APVBlockOnibi(onibiID).func_71864_b("onibi").func_71900_a(1.0F).func_71848_c(0.0F).func_71894_b(0.0F).func_71884_a(Block.field_71974_j);
		GameRegistry.registerBlock(onibi, "onibil");
		virus = new APVBlockVirus(virusID).func_71864_b("virus").func_71900_a(0.375F);
		GameRegistry.registerBlock(virus, "Virus");
		// The moving and still poison blocks are two separate blocks, each with its own configured
		// ID, sharing the same material.
		poisonmove = new APVBlockPoisonMove(poisonmoveID, Material.field_76244_g).func_71848_c(100.0F).func_71864_b("PoisonMove");
		GameRegistry.registerBlock(poisonmove, "Poison Move");
		poisonstill = new APVBlockPoisonStill(poisonstillID, Material.field_76244_g).func_71848_c(100.0F).func_71864_b("PoisonStill");
		GameRegistry.registerBlock(poisonstill, "Poison Still");
		skull = new APVBlockSkull(skullID, false).func_71864_b("skull").func_71848_c(1.0F).func_71894_b(3.0F).func_71849_a(apvtab);
		GameRegistry.registerBlock(skull, "Skull");
		trap = new APVBlockFishTrap(trapID).func_71864_b("trap").func_71848_c(1.0F).func_71894_b(2.0F).func_71884_a(Block.field_71967_e).func_71849_a(apvtab);
		GameRegistry.registerBlock(trap, "Fish Trap");
		GTree = new APVBlockGTreeSapling(GTreeID).func_71864_b("GTree").func_71848_c(0.0F).func_71884_a(Block.field_71965_g).func_71849_a(apvtab);
		GameRegistry.registerBlock(GTree, "Great Tree Sapling");
		hikaritake = new APVBlockHikaritake(hikaritakeID).func_71864_b("hikaritake").func_71848_c(0.0F).func_71900_a(0.3125F).func_71884_a(Block.field_71965_g).func_71849_a(apvtab);
		GameRegistry.registerBlock(hikaritake, "Mycena Chlorophos");
		Bwood = new APVBlockBFLog(BwoodID).func_71864_b("Bwood").func_71848_c(1.0F).func_71884_a(Block.field_71967_e).func_71849_a(apvtab);
		GameRegistry.registerBlock(Bwood, "Bug Wood");
		Bleaves = new APVBlockBFLeaves(BleavesID).func_71864_b("Bleaves").func_71848_c(0.2F).func_71884_a(Block.field_71965_g).func_71849_a(apvtab);
		GameRegistry.registerBlock(Bleaves, "Bug Leaves");
		Bplank = new APVBlockBPlank(BplankID).func_71864_b("Bplank").func_71848_c(1.0F).func_71894_b(3.0F).func_71884_a(Block.field_71967_e).func_71849_a(apvtab);
		GameRegistry.registerBlock(Bplank, "Bug Planks");
		Tgrass = new APVBlockTallGrass(TgrassID, 9).func_71864_b("Tgrass").func_71848_c(0.0F).func_71884_a(Block.field_71965_g).func_71849_a(apvtab);
		GameRegistry.registerBlock(Tgrass, "Dried Grass");
		Mwood = new APVBlockMWood(MwoodID).func_71864_b("Mwood").func_71848_c(0.8F).func_71884_a(Block.field_71967_e).func_71849_a(apvtab);
		GameRegistry.registerBlock(Mwood, "Wood for Mushroom");
		Pthorn = new APVBlockPoisonThorn(PthornID).func_71864_b("Pthorn").func_71848_c(0.8F).func_71884_a(Block.field_71965_g).func_71849_a(apvtab);
		GameRegistry.registerBlock(Pthorn, "Poison Thorn");
		Beehive = new APVBlockBeehive(BeehiveID).func_71864_b("Beehive").func_71848_c(1.0F).func_71884_a(Block.field_71967_e).func_71849_a(apvtab);
		GameRegistry.registerBlock(Beehive, "Bee Hive");
	}
	
    // Gives display names to the blocks. GTree gets a block-level name here, while setNameItem
    // names each of its metadata variants.
    public void setNameBlock(){
    LanguageRegistry.addName(onibi, "Will 'o' Wisp");
    LanguageRegistry.instance().addNameForObject(onibi, "ja_JP", "狐火");
    LanguageRegistry.addName(virus, "Virus");
    LanguageRegistry.addName(skull, "Skull");
    LanguageRegistry.instance().addNameForObject(skull, "ja_JP", "頭蓋骨");
    LanguageRegistry.addName(trap, "Fish Trap");
    LanguageRegistry.instance().addNameForObject(trap, "ja_JP", "魚用罠");
    LanguageRegistry.addName(GTree, "Great Tree Sapling");
    LanguageRegistry.instance().addNameForObject(GTree, "ja_JP", "巨大樹の苗木");
    LanguageRegistry.addName(hikaritake, "Mycena Chlorophos");//hikaritake
    LanguageRegistry.instance().addNameForObject(hikaritake, "ja_JP", "ヒカリタケ");
    LanguageRegistry.addName(Bwood, "Bug Wood");
    LanguageRegistry.instance().addNameForObject(Bwood, "ja_JP", "バグツリーの原木");
    LanguageRegistry.addName(Bleaves, "Bug Leaves");
    LanguageRegistry.instance().addNameForObject(Bleaves, "ja_JP", "バグツリーの葉");
    LanguageRegistry.addName(Bplank, "Bug Planks");
    LanguageRegistry.instance().addNameForObject(Bplank, "ja_JP", "バグツリーの木材");
    LanguageRegistry.addName(Mwood, "Wood for Mushroom");
    LanguageRegistry.instance().addNameForObject(Mwood, "ja_JP", "キノコ栽培用の木");
    LanguageRegistry.addName(Pthorn, "Poison Thorn");
    LanguageRegistry.instance().addNameForObject(Pthorn, "ja_JP", "毒の茨");
    LanguageRegistry.addName(Beehive, "Bee Hive");
    LanguageRegistry.instance().addNameForObject(Beehive, "ja_JP", "養蜂箱");
    }
    
    // Shaped recipes take pattern rows followed by character and ingredient pairs, where a space
    // means an empty slot. Shapeless recipes take a plain ingredient list. ItemStack keys with
    // damage 32767 match any damage value, and other ItemStack keys match only their own damage.
    public void setRecipe(){
      	
        //レシピ追加
        GameRegistry.addShapelessRecipe(new ItemStack(virusseed,2),new Object[]{Item.field_77747_aY, Item.field_77747_aY, virusseed});//増殖
        // The three ingredients in any grid position give one wisp.
        GameRegistry.addShapelessRecipe(new ItemStack(wisp,1), new Object[]{Item.field_77755_aX, Block.field_72069_aq, Item.field_77758_aJ});//狐火
        GameRegistry.addShapelessRecipe(new ItemStack(Item.field_77723_bv,1), new Object[]{virusseed, Item.field_77728_bu});//livingroot
        GameRegistry.addRecipe(new ItemStack(skull,1), new Object[]{"XXX","X X","XXX", 'X' , Item.field_77755_aX});//スカルヒント
        // Three apvirus at damage 0 come from four seeds around Block.field_71946_M with
        // Block.field_71987_y on top. apvirusb uses the same layout with a row of
        // Item.field_77690_S.
        GameRegistry.addRecipe(new ItemStack(apvirus,3,0), new Object[]{" Z ","XYX"," X ", 'X' , virusseed, 'Y' , Block.field_71946_M, 'Z', Block.field_71987_y});//ウイルスA
        GameRegistry.addRecipe(new ItemStack(apvirusb,3), new Object[]{"ZZZ","XYX"," X ", 'X' , virusseed, 'Y' , Block.field_71946_M, 'Z', Item.field_77690_S});//ウイルスB
        GameRegistry.addRecipe(new ItemStack(Block.field_71955_W,1), new Object[]{"X X"," X ","X X", 'X' , Item.field_77683_K});//ブラケット原料　C
        GameRegistry.addRecipe(new ItemStack(Block.field_71979_v,16), new Object[]{"XXX","XYX","XXX", 'X' , Block.field_71951_J, 'Y' , virusseed});//ウイルス多用　多し
        GameRegistry.addRecipe(new ItemStack(Block.field_71979_v,8), new Object[]{"XXX","XYX","XXX", 'X' , Block.field_71952_K, 'Y' , virusseed});//ウイルス多用　軽し
        GameRegistry.addRecipe(new ItemStack(Block.field_71939_E,16), new Object[]{"XXX","XYX","XXX", 'X' , Block.field_71940_F, 'Y' , Block.field_72091_am});//火炎石ENDストーン		
        GameRegistry.addRecipe(new ItemStack(Block.field_71940_F,16), new Object[]{"XXX","XYX","XXX", 'X' , Block.field_71978_w, 'Y' , Block.field_72091_am});//ダークウッドENDストーン
        GameRegistry.addRecipe(new ItemStack(Item.field_77815_bC,1,96), new Object[]{"DMD","RER","KRV", 'D', Item.field_77702_n, 'M', Item.field_77771_aG, 'R', Block.field_72103_ag, 'E', Item.field_77764_aP, 'K', Block.field_71994_by, 'V', virusseed});//触発薬　作成可能かどうかは不明
        GameRegistry.addRecipe(new ItemStack(trap,1), new Object[]{"ZZZ","XYX","ZZZ", 'X', Item.field_77683_K,'Y', Item.field_77684_U, 'Z', Item.field_77758_aJ});
        //血清鍬
        GameRegistry.addRecipe(new ItemStack(hoe,1), new Object[]{" ZZ","Z X","  X", 'X', silver,'Z' , new ItemStack(crystalSID,1,0)});
        //血清斧
        GameRegistry.addRecipe(new ItemStack(axe,1), new Object[]{"ZZZ","ZXZ"," X ", 'X', silver,'Z' , new ItemStack(crystalSID,1,0)});
        //制圧剣
        GameRegistry.addRecipe(new ItemStack(sword,1), new Object[]{" Z ","ZZZ"," X ", 'X', silver,'Z' , new ItemStack(crystalSID,1,0)});
        // One storage organ at damage 0 surrounded by four seeds makes a damage-0 sprout. Sprouts
        // in turn feed the crystal, potion, sapling and mushroom-wood recipes.
        GameRegistry.addRecipe(new ItemStack(sprout,1,0), new Object[]{" X ","XYX"," X ", 'X' , virusseed, 'Y' , new ItemStack(storage,1,0)});//芽吹き

        //浄化Potion
        GameRegistry.addRecipe(new ItemStack(Ppotion,1,0), new Object[]{" E ","RSB"," P ", 'E' , Item.field_77723_bv, 'R' , Block.field_72103_ag, 'S' , new ItemStack(sprout,1,0), 'B' , Block.field_72109_af, 'P' , new ItemStack(Item.field_77726_bs.field_77779_bT,1,0)});
        // Both shapeless potion recipes take damage-0 ingredients only, so a seed stack with any
        // other damage does not match.
        GameRegistry.addShapelessRecipe(new ItemStack(Ppotion, 1, 1),new Object[] {new ItemStack(virusseed,1,0),new ItemStack(hikaritake,1,0),new ItemStack(Item.field_77726_bs.field_77779_bT,1,0)});
        GameRegistry.addShapelessRecipe(new ItemStack(Ppotion, 1, 2),new Object[] {new ItemStack(virusseed,1,0),new ItemStack(Btooth,1,0),new ItemStack(Item.field_77726_bs.field_77779_bT,1,0),new ItemStack(pn,1,0),new ItemStack(Block.field_72103_ag,1,0)});//毒
        GameRegistry.addRecipe(new ItemStack(hyourou,1), new Object[]{"CFC","SVS","WRW" ,'C' , new ItemStack(Item.field_77756_aW,1,3),'W' , Item.field_77685_T ,'F' , Item.field_77754_aU ,'S' , Item.field_77690_S ,'V' , virusseed ,'R' , Item.field_77706_j});//兵糧丸
        // The output is built from the raw crystalSID. Because the item was constructed with
        // crystalSID minus 256, this raw ID refers to the same item, and so do the tool recipes
        // above that use ItemStack(crystalSID,1,0).
        GameRegistry.addRecipe(new ItemStack(crystalSID,1,0), new Object[]{" X ","XYX"," X ",'X' , sprout ,'Y' , new ItemStack(Item.field_77756_aW,1,4)});//ウイルス結晶
        //鍬	Mode ver
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1,749),new Object[]{virusseed, new ItemStack(hoe,1,32767)});
            // Any-damage hoe plus one seed sets damage to 749, leaving one use of 750. From 749, a
            // ring of eight seeds gives 350, and seven seeds around 350 gives damage 0. For
            // example, 749 → 350 → 0 takes 15 seeds.
            GameRegistry.addRecipe(new ItemStack(hoe,1,350), new Object[]{"XXX", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(hoe,1,749)});
            GameRegistry.addRecipe(new ItemStack(hoe,1), new Object[]{"X X", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(hoe,1,350)});
            // The shapeless chain lowers damage by 150 for every three seeds: 749 → 600 → 450 →
            // 300 → 150 → 0. A full repair from 749 this way takes 15 seeds.
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1,600),new Object[]{virusseed, virusseed, virusseed, new ItemStack(hoe,1,749)});
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1,450),new Object[]{virusseed, virusseed, virusseed, new ItemStack(hoe,1,600)});
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1,300),new Object[]{virusseed, virusseed, virusseed, new ItemStack(hoe,1,450)});
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1,150),new Object[]{virusseed, virusseed, virusseed, new ItemStack(hoe,1,300)});
            GameRegistry.addShapelessRecipe(new ItemStack(hoe,1),new Object[]{virusseed, virusseed, virusseed, new ItemStack(hoe,1,150)});
      //斧mode ver
	      GameRegistry.addShapelessRecipe(new ItemStack(axe,1,749),new Object[]{virusseed, new ItemStack(axe,1,32767)});
          // Same damage chain as the hoe, applied to the axe: 749, then 350 or the 150-step route,
          // down to 0.
          GameRegistry.addRecipe(new ItemStack(axe,1,350), new Object[]{"XXX", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(axe,1,749)});
          GameRegistry.addRecipe(new ItemStack(axe,1), new Object[]{"X X", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(axe,1,350)});
          GameRegistry.addShapelessRecipe(new ItemStack(axe,1,600),new Object[]{virusseed, virusseed, virusseed, new ItemStack(axe,1,749)});
          GameRegistry.addShapelessRecipe(new ItemStack(axe,1,450),new Object[]{virusseed, virusseed, virusseed, new ItemStack(axe,1,600)});
          GameRegistry.addShapelessRecipe(new ItemStack(axe,1,300),new Object[]{virusseed, virusseed, virusseed, new ItemStack(axe,1,450)});
          GameRegistry.addShapelessRecipe(new ItemStack(axe,1,150),new Object[]{virusseed, virusseed, virusseed, new ItemStack(axe,1,300)});
          GameRegistry.addShapelessRecipe(new ItemStack(axe,1),new Object[]{virusseed, virusseed, virusseed, new ItemStack(axe,1,150)});
    //剣Mode ver
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1,749),new Object[]{virusseed, new ItemStack(sword,1,32767)});
	      // Same damage chain for the sword. All three tools share the infected material's 750
	      // uses, so the same damage numbers apply.
	      GameRegistry.addRecipe(new ItemStack(sword,1,350), new Object[]{"XXX", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(sword,1,749)});
	      GameRegistry.addRecipe(new ItemStack(sword,1), new Object[]{"X X", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(sword,1,350)});
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1,600),new Object[]{virusseed, virusseed, virusseed, new ItemStack(sword,1,749)});
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1,450),new Object[]{virusseed, virusseed, virusseed, new ItemStack(sword,1,600)});
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1,300),new Object[]{virusseed, virusseed, virusseed, new ItemStack(sword,1,450)});
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1,150),new Object[]{virusseed, virusseed, virusseed, new ItemStack(sword,1,300)});
	      GameRegistry.addShapelessRecipe(new ItemStack(sword,1),new Object[]{virusseed, virusseed, virusseed, new ItemStack(sword,1,150)});
    //Wingboots
        GameRegistry.addRecipe(new ItemStack(WB,1), new Object[]{"Z Z","X X","Y Y", 'X', Item.field_77676_L, 'Z', new ItemStack(wing,1,0), 'Y', new ItemStack(wing,1,1)});
    //Arrow
        GameRegistry.addRecipe(new ItemStack(Item.field_77704_l,4), new Object[]{"X","#","Y", 'Y', new ItemStack(wing,1,32767),'X' , Item.field_77804_ap,'#' , Item.field_77669_D});
    //毒needle
        GameRegistry.addRecipe(new ItemStack(pn,4), new Object[]{" XZ"," # "," Y ", 'Z', new ItemStack(storage,1,2), 'Y', new ItemStack(wing,1, 32767), 'X' , Item.field_77804_ap,'#' , Item.field_77669_D});
        // Same shape and output as the needle recipe above, but with Item.field_77676_L in the
        // bottom slot in place of a wing of any damage.
        GameRegistry.addRecipe(new ItemStack(pn,4), new Object[]{" XZ"," # "," Y ", 'Z', new ItemStack(storage,1,2), 'Y', Item.field_77676_L, 'X' , Item.field_77804_ap,'#' , Item.field_77669_D});
        // Storage damage 2 plus three Item.field_77704_l, the item the wing recipe above makes in
        // fours, gives four needles without a crafting shape.
        GameRegistry.addShapelessRecipe(new ItemStack(pn,4), new Object[]{new ItemStack(storage,1,2),Item.field_77704_l,Item.field_77704_l,Item.field_77704_l});//スライム No!
   //芽吹き２
        GameRegistry.addRecipe(new ItemStack(sprout,1,1), new Object[]{" X ","XYX"," X ", 'X' , new ItemStack(sprout,1,0), 'Y' , new ItemStack(storage,1,1)});//芽吹き改良
        GameRegistry.addShapelessRecipe(new ItemStack(crystalS,1,1),new Object[]{new ItemStack(sprout,1,1),new ItemStack(crystalS,1,0)});//結晶改良
   //血清鉄
        GameRegistry.addShapelessRecipe(new ItemStack(hoe2,1), new Object[]{new ItemStack(hoe,1,32767), new ItemStack(crystalS,1,1)});
        GameRegistry.addShapelessRecipe(new ItemStack(axe2,1), new Object[]{new ItemStack(axe,1,32767), new ItemStack(crystalS,1,1)});
        GameRegistry.addShapelessRecipe(new ItemStack(sword2,1), new Object[]{new ItemStack(sword,1,32767), new ItemStack(crystalS,1,1)});
    //バグ板
        GameRegistry.addRecipe(new ItemStack(Bplank,4,0), new Object[]{"#", '#', new ItemStack(Bwood,1,0)});//板
    //MushroomWood　キノコ栽培用の木
        GameRegistry.addShapelessRecipe(new ItemStack(Mwood,1,0),new Object[]{new ItemStack(sprout,1,0), Block.field_71951_J, new ItemStack(hikaritake,1,0)});
    // 大樹の苗木
        GameRegistry.addShapelessRecipe(new ItemStack(GTree,3,3),new Object[]{new ItemStack(Block.field_71987_y,1,32767), new ItemStack(Block.field_71987_y,1,32767), new ItemStack(Block.field_71987_y,1,32767), new ItemStack(sprout,1,0)});
        // Adding a seed to the same inputs changes the output from sapling damage 3 to damage 4.
        // The pair after it does the same for damage 0 and 1, starting from three damage-2
        // saplings.
        GameRegistry.addShapelessRecipe(new ItemStack(GTree,3,4),new Object[]{new ItemStack(Block.field_71987_y,1,32767), new ItemStack(Block.field_71987_y,1,32767), new ItemStack(Block.field_71987_y,1,32767), new ItemStack(sprout,1,0), new ItemStack(virusseed,1,0)});
        GameRegistry.addShapelessRecipe(new ItemStack(GTree,3,0),new Object[]{new ItemStack(GTree,1,2), new ItemStack(GTree,1,2), new ItemStack(GTree,1,2), new ItemStack(sprout,1,0)});
        GameRegistry.addShapelessRecipe(new ItemStack(GTree,3,1),new Object[]{new ItemStack(GTree,1,2), new ItemStack(GTree,1,2), new ItemStack(GTree,1,2), new ItemStack(sprout,1,0), new ItemStack(virusseed,1,0)});
    //ナイト 
        GameRegistry.addRecipe(new ItemStack(Khelm,1,0), new Object[]{"###", "# #", '#', new ItemStack(silver,1,1)});
        // The Knight pieces use exoskeleton damage 1 only. Damage 0 or 2 will not match because
        // each key is a damage-specific ItemStack.
        GameRegistry.addRecipe(new ItemStack(Karmor,1,0), new Object[]{"# #", "###", "###", '#', new ItemStack(silver,1,1)});
        GameRegistry.addRecipe(new ItemStack(Kleggings,1,0), new Object[]{"###", "# #", "# #", '#', new ItemStack(silver,1,1)});
        GameRegistry.addRecipe(new ItemStack(Kboots,1,0), new Object[]{"# #", "# #", '#', new ItemStack(silver,1,1)});
    //セルピネアン
        GameRegistry.addRecipe(new ItemStack(Hhelm,1,0), new Object[]{"###", "# #", '#', new ItemStack(silver,1,2)});
        GameRegistry.addRecipe(new ItemStack(Harmor,1,0), new Object[]{"# #", "###", "###", '#', new ItemStack(silver,1,2)});
        GameRegistry.addRecipe(new ItemStack(Hleggings,1,0), new Object[]{"###", "# #", "# #", '#', new ItemStack(silver,1,2)});
        GameRegistry.addRecipe(new ItemStack(Hboots,1,0), new Object[]{"# #", "# #", '#', new ItemStack(silver,1,2)});
        // The Serupinean tools use exoskeleton damage 2 with sticks at damage 0, in the usual axe,
        // shovel and pickaxe shapes.
        GameRegistry.addRecipe(new ItemStack(Haxe,1), new Object[]{"XX", "X#", " #", '#', new ItemStack(Item.field_77669_D,1,0), 'X', new ItemStack(silver,1,2)});
        GameRegistry.addRecipe(new ItemStack(Hshovel,1), new Object[]{"X", "#", "#", '#', new ItemStack(Item.field_77669_D,1,0), 'X', new ItemStack(silver,1,2)});
        GameRegistry.addRecipe(new ItemStack(Hpickaxe,1), new Object[]{"XXX", " # ", " # ", '#', new ItemStack(Item.field_77669_D,1,0), 'X', new ItemStack(silver,1,2)});
    //染料
        GameRegistry.addShapelessRecipe(new ItemStack(Item.field_77756_aW,4,5),new Object[]{new ItemStack(Tgrass,1,0)});
        // Each Tgrass variant gives four of a dye damage value: variant 0 gives damage 5 and
        // variant 1 gives damage 1.
        GameRegistry.addShapelessRecipe(new ItemStack(Item.field_77756_aW,4,1),new Object[]{new ItemStack(Tgrass,1,1)});
   //BloodyDagger
        GameRegistry.addRecipe(new ItemStack(BDagger,1),new Object[]{" X", "X ", 'X', Btooth});
    //SceptOfSkeleton
        GameRegistry.addRecipe(new ItemStack(Sstaff,1,0), new Object[]{"ZXZ"," Y "," Y ", 'X', new ItemStack(skull,1,0), 'Y', Item.field_77755_aX, 'Z', new ItemStack(Btooth,1,0)});
        
    //BugWorld
        GameRegistry.addRecipe(new ItemStack(apvirusb,3,1), new Object[]{" Z ","XYX"," X ", 'X' , virusseed, 'Y' , Block.field_71946_M, 'Z', new ItemStack(GTree,1,0)});//ウイルスb A
        // The three recipes differ only in sapling damage 0, 1 or 2. Each needs its own entry
        // because a damage-specific key matches only that one variant.
        GameRegistry.addRecipe(new ItemStack(apvirusb,3,1), new Object[]{" Z ","XYX"," X ", 'X' , virusseed, 'Y' , Block.field_71946_M, 'Z', new ItemStack(GTree,1,1)});//ウイルスb 太
        GameRegistry.addRecipe(new ItemStack(apvirusb,3,1), new Object[]{" Z ","XYX"," X ", 'X' , virusseed, 'Y' , Block.field_71946_M, 'Z', new ItemStack(GTree,1,2)});//ウイルスb バグツリー
        
    }
    
	// Reads every ID and setting from the file FML suggests for this mod. Keys are matched by
	// their string, so renaming a key makes the next load write a new entry with the default
	// value.
	public void setConfig(FMLPreInitializationEvent event) {
			
			Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
			try {
					cfg.load();
					// getItem and getBlock return the stored value, or the given default for a
					// missing key. The defaults run 5700 to 5771 for items and 3333 to 3392 for
					// blocks.
					wispID = cfg.getItem("Kitsunebi ID", 5700).getInt();
					virusseedID = cfg.getItem("virusseed ID", 5701).getInt();
					apvirusID = cfg.getItem("apvirusA ID", 5702).getInt();
					apvirusbID = cfg.getItem("apvirusB ID", 5703).getInt();
					hoeID = cfg.getItem("Harvestasya ID", 5704).getInt();
					axeID = cfg.getItem("Pale Moon ID", 5740).getInt();
					PpotionID = cfg.getItem("Potion of purification ID", 5741).getInt();
					hyourouID = cfg.getItem("Hyourougan ID", 5742).getInt();
					bucketpoisonID = cfg.getItem("Bucket Poison ID", 5743).getInt();
					storageID = cfg.getItem("Storage organ of the virus ID", 5744).getInt();
					crystalSID = cfg.getItem("Crystals of Virus ID", 5745).getInt();
					sproutID = cfg.getItem("Virus Sprouts ID", 5746).getInt();
					silverID = cfg.getItem("Exoskeleton ID", 5747).getInt();
					swordID = cfg.getItem("Cross of  Suppression ID", 5748).getInt();
					MEggID = cfg.getItem("Mob Egg ID", 5749).getInt();
					pnID = cfg.getItem("Poison Needle ID", 5750).getInt();
					WBID = cfg.getItem("Wing Boots2 ID", 5751).getInt();
					hoe2ID = cfg.getItem("Harvestasya 2 ID", 5752).getInt();
					axe2ID = cfg.getItem("Pale Moon 2 ID", 5753).getInt();
					sword2ID = cfg.getItem("Cross of  Suppression 2 ID", 5754).getInt();
					wingID = cfg.getItem("Insect Wing ID", 5755).getInt();
					KhelmID = cfg.getItem("Knight Helm ID", 5756).getInt();
					KarmorID = cfg.getItem("Knight Armor ID", 5757).getInt();
					KleggingsID = cfg.getItem("Knight Leg ID", 5758).getInt();
					KbootsID = cfg.getItem("Knight Boots ID", 5759).getInt();
					HhelmID = cfg.getItem("Serupinean Helm ID", 5760).getInt();
					HarmorID = cfg.getItem("Serupinean ID", 5761).getInt();
					HleggingsID = cfg.getItem("Serupinean Leg ID", 5762).getInt();
					HbootsID = cfg.getItem("Serupinean Boots ID", 5763).getInt();
					HaxeID = cfg.getItem("Serupinean Axe ID", 5764).getInt();
					HshovelID = cfg.getItem("Serupinean Shovel ID", 5765).getInt();
					HpickaxeID = cfg.getItem("Serupinean Pickaxe ID", 5766).getInt();
					SbreadID = cfg.getItem("Fried Bread ID", 5767).getInt();
					QueenID = cfg.getItem("Queen Bee ID", 5768).getInt();
					BDaggerID = cfg.getItem("Bloody Dagger ID", 5769).getInt();
					BtoothID = cfg.getItem("Bloody Fang ID", 5770).getInt();
					SstaffID = cfg.getItem("Scepter of Skeleton ID", 5771).getInt();
				    // This key is read even when LR is false, so the file always lists it although
				    // the block may not be built.
				    UnknownID=cfg.getBlock("Unknown ID", 3333).getInt();
					virusID = cfg.getBlock("Virus ID", 3378).getInt();
					onibiID = cfg.getBlock("Kitsunebi ID", 3379).getInt();
					skullID = cfg.getBlock("Skull ID", 3380).getInt();
					poisonmoveID = cfg.getBlock("Poison Move ID", 3381).getInt();
					poisonstillID = cfg.getBlock("Poison Still ID", 3382).getInt();
					trapID = cfg.getBlock("Fish Trap ID", 3383).getInt();
					GTreeID = cfg.getBlock("Great Tree Sapling ID", 3384).getInt();
					hikaritakeID = cfg.getBlock("Hikaritake ID", 3385).getInt();
					BwoodID = cfg.getBlock("Bug Wood ID", 3386).getInt();
					BleavesID = cfg.getBlock("Bug Leaves ID", 3387).getInt();
					BplankID = cfg.getBlock("Bug Plank ID", 3388).getInt();
					TgrassID = cfg.getBlock("Bug Flower ID", 3389).getInt();
					MwoodID = cfg.getBlock("Wood for Mushroom ID", 3390).getInt();
					PthornID = cfg.getBlock("Poison Thorn ID", 3391).getInt();
					BeehiveID = cfg.getBlock("Bee Hive ID", 3392).getInt();
					// The second get on the same key returns the stored property, so the comment
					// attached to it is written out by the save in the finally block.
					Bugspawntype = cfg.get("general", "bug_spawn_spider", true).getBoolean(true);
					cfg.get("general", "bug_spawn_spider", true).comment = "bug true=spider false=normal";
					Attackcreeper= cfg.get("general", "attack_creeper", false).getBoolean(false);
					cfg.get("general", "attack_creeper", false).comment = "Skeleton Friend true=active false=nonactive";
					leaves =  cfg.get("general", "leaves graphicsLevel", true).getBoolean(true);
					cfg.get("general", "leaves graphicsLevel", true).comment = "Bug Leaves true=fast false=slow";
					LR =  cfg.get("general", "Light Recalculation", false).getBoolean(false);
					cfg.get("general", "Light Recalculation", false).comment = "Block Unknown true=on false=off";
					HelenaParticle =  cfg.get("general", "Helena Particle", true).getBoolean(true);
					cfg.get("general", "Helena Particle", true).comment = "true=on false=off";
					// The same read-then-comment pattern repeats for every general setting that
					// follows. Only the eight spawn weights are checked afterwards in setConfigEX.
					VirusInfection = cfg.get("general", "Virus Infection", 2).getInt();
					cfg.get("general", "Virus Infection", 2).comment = "apv 2=all 1=oak 0=stop";
					Bugspawn = cfg.get("general", "bug spawn", 9).getInt();
					cfg.get("general", "bug spawn", 9).comment = "Virus Bug Spawn min=0 max=30";
					Flyspawn = cfg.get("general", "flybug spawn",8 ).getInt();
					cfg.get("general", "flybug spawn",8 ).comment = "Fly Bug Spawn min=0 max=30";
					Carrierspawn = cfg.get("general", "Carrier spawn", 5).getInt();
					cfg.get("general", "Carrier spawn", 5).comment = "Carrier Bug Spawn min=0 max=30";
					Soldierspawn = cfg.get("general", "Soldier spawn", 2).getInt();
					cfg.get("general", "Soldier spawn", 2).comment = "Soldier Bug Spawn min=0 max=5";
					Knightspawn = cfg.get("general", "Knight spawn", 1).getInt();
					cfg.get("general", "Knight spawn", 1).comment = "Knight Bug Spawn min=0 max=5";
					Helenaspawn = cfg.get("general", "Helena spawn", 12).getInt();					
					cfg.get("general", "Helena spawn", 12).comment = "Helena Spawn min=0 max=30";
					Serupineaspawn = cfg.get("general", "Serupinea spawn", 8).getInt();					
					cfg.get("general", "Serupinea spawn", 8).comment = "Serupinea Spawn min=0 max=30";
					PZombiespawn = cfg.get("general", "Parasite Zombie spawn", 2).getInt();					
					cfg.get("general", "Parasite Zombie spawn", 2).comment = "Parasite Zombie Spawn min=0 max=10";
					BFBiomeID = cfg.get("general", "Bug Forest Biome ID", 169).getInt();					
					cfg.get("general", "Bug Forest Biome ID", 169).comment = "Bug Forest Biome ID min=0 max=255";
					BFGen = cfg.get("general", "BugForest Biome Generation", true).getBoolean(true);
					cfg.get("general", "BugForest Biome Generation", true).comment = "BugForest Biome Generation";
				}
			catch (Exception e) {
					// If any read throws, the rest are skipped and those fields keep their Java
					// defaults of 0 or false. BFBiomeID keeps 169 and GUIBeeID keeps 0. preInit
					// then carries on with those values.
					FMLLog.log(Level.SEVERE, e, "Error Message", new Object[0]);
			}
			finally {
					// Runs even after an exception, so defaults for every key read so far are
					// written to the file.
					cfg.save();
			}
	}
	

	
	// An out-of-range weight goes back to its default rather than being clamped to the nearest
	// bound. For example, Bugspawn 45 or -1 both become 9, and Soldierspawn 6 becomes 2.
	public void setConfigEX(){
			if(Bugspawn<0||Bugspawn>30)Bugspawn=9;
			if(Flyspawn<0||Flyspawn>30)Flyspawn=8;
			if(Carrierspawn<0||Carrierspawn>30)Carrierspawn=5;
			if(Helenaspawn<0||Helenaspawn>30)Helenaspawn=12;
			if(Serupineaspawn<0||Serupineaspawn>30)Serupineaspawn=8;
			if(Soldierspawn<0||Soldierspawn>5)Soldierspawn=2;
			if(Knightspawn<0||Knightspawn>5)Knightspawn=1;
			if(PZombiespawn<0||PZombiespawn>10)PZombiespawn=2;
	}
	
	// registerModEntity takes the class, name, a mod-local ID, this mod, tracking range, update
	// interval and velocity-update flag. The local IDs 0 to 18 must be unique within the mod and
	// identical on client and server.
	public void setEntity(){
		//Entitys
		 EntityRegistry.registerModEntity(APVEntitySkeletonFriend.class, "skeleton", 0, this, 125, 3, true);
		 EntityRegistry.registerModEntity(APVEntityArrow.class, "entityarrow", 1, this, 125, 3, true);
		 EntityRegistry.registerModEntity(APVEntityAPVirus.class, "APVE", 2, this, 125, 3, true);
		 EntityRegistry.registerModEntity(APVEntityMinionbug.class, "minionbug", 3, this, 125, 3, true);
		 EntityRegistry.registerModEntity(APVEntityVirusbug.class, "virusbug", 4, this, 125, 3, true);
	     // addSpawn takes the weight from config, minimum and maximum group size, creature type
	     // and biomes. Virus bugs spawn in groups of exactly five. A config weight of 0 gives the
	     // entry no chance of being picked.
	     EntityRegistry.addSpawn(APVEntityVirusbug.class, Bugspawn, 5, 5, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76787_r, BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e
	    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x, BiomeGenBase.field_76781_i});
	     EntityRegistry.registerModEntity(APVEntityFlyBug.class, "flybug", 5, this, 125, 3, true);//中型,飛ぶ
	     EntityRegistry.addSpawn(APVEntityFlyBug.class, Flyspawn, 5, 5, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76787_r, BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e
	    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x, BiomeGenBase.field_76781_i});
	     EntityRegistry.registerModEntity(APVEntityAcid.class, "entityacid", 6, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntitySoldierBug.class, "soldier", 7, this, 125, 3, true);//場合によって,中型
	     // Soldier bugs always spawn alone, over the same biomes as virus bugs except the first
	     // one in that list.
	     EntityRegistry.addSpawn(APVEntitySoldierBug.class, Soldierspawn, 1, 1, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e
		    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x, BiomeGenBase.field_76781_i});
	     EntityRegistry.registerModEntity(APVEntitySickle.class, "entitysickle", 8, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntityButterfly.class, "butterfly", 9, this, 125, 3, true);
	     // The butterfly is registered as ambient rather than monster, so it draws on the ambient
	     // spawn cap, in pairs.
	     EntityRegistry.addSpawn(APVEntityButterfly.class, Helenaspawn, 2, 2, EnumCreatureType.ambient, new BiomeGenBase[] {BiomeGenBase.field_76767_f, BiomeGenBase.field_76780_h, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e
		    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x, BiomeGenBase.field_76781_i});
	     EntityRegistry.registerModEntity(APVEntityCarrierBug.class, "CarrierBug", 10, this, 125, 3, true);//キャリアー
	     EntityRegistry.addSpawn(APVEntityCarrierBug.class, Carrierspawn, 1, 1, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e
		    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x, BiomeGenBase.field_76781_i});
	     // The poison needle uses an update interval of 1 where every other entity uses 3, so its
	     // position syncs every tick.
	     EntityRegistry.registerModEntity(APVEntityPoisonNeedle.class, "entitypoisonneedle", 11, this, 125, 1, true);
	     EntityRegistry.registerModEntity(APVEntityTelepo.class, "entitytelepo", 12, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntityKnightBug.class, "KnightBug", 13, this, 125, 3, true);//ナイトバグ
	     // Knight bugs spawn alone and only in a single biome.
	     EntityRegistry.addSpawn(APVEntityKnightBug.class, Knightspawn, 1, 1, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76772_c //ナイト　ミニオン
		    		 });
	     EntityRegistry.registerModEntity(APVEntityTBlock.class, "entitytblock", 14, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntityBeam.class, "entitybeam", 15, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntitySerupinea.class, "serupinea", 16, this, 125, 3, true);
	     EntityRegistry.addSpawn(APVEntitySerupinea.class, Serupineaspawn, 5, 5, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76787_r, BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e//serupinea
	    		 ,BiomeGenBase.field_76783_v, BiomeGenBase.field_76782_w, BiomeGenBase.field_76792_x,BiomeGenBase.field_76771_b,BiomeGenBase.field_76780_h, BiomeGenBase.field_76781_i});
	     // The worm is registered without a natural spawn, so in this code it appears only through
	     // other means such as the MEgg damage 9 variant.
	     EntityRegistry.registerModEntity(APVEntityPWorm.class, "PWorm", 17, this, 125, 3, true);
	     EntityRegistry.registerModEntity(APVEntityPZombie.class, "PZombie", 18, this, 125, 3, true);
	     // Parasite zombies use the widest biome list of all and always spawn alone.
	     EntityRegistry.addSpawn(APVEntityPZombie.class, PZombiespawn, 1, 1, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76787_r, BiomeGenBase.field_76769_d, BiomeGenBase.field_76786_s, BiomeGenBase.field_76770_e, BiomeGenBase.field_76783_v
		    		 ,BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76776_l, BiomeGenBase.field_76777_m, BiomeGenBase.field_76775_o, BiomeGenBase.field_76774_n
	    		 ,BiomeGenBase.field_76782_w , BiomeGenBase.field_76792_x, BiomeGenBase.field_76771_b,BiomeGenBase.field_76772_c, BiomeGenBase.field_76781_i,BiomeGenBase.field_76780_h,BiomeGenBase.field_76768_g,BiomeGenBase.field_76784_u});
	}
	
	public void setSmel(){
	   // The input is the block ID itself, since blocks keep their configured ID. One Bug Wood
	   // gives Item.field_77705_m at damage 1 and 0.15 experience.
	   GameRegistry.addSmelting(BwoodID,new ItemStack(Item.field_77705_m,1,1), 0.15F);//炭のみ
	}
}
