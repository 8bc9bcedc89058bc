/*
 * Builds the lookup tables used for rendering: textures and ModelBipeds cached by lower-cased item
 * name, and a table from each buff and wing item to its ModelBiped. All three maps are static and
 * shared by every caller. The two lookup methods add entries lazily on first request, while
 * Model3DOBJ is filled only when init, or registerModels directly, runs.
 */
package ralsadex.wingmod.proxy;

import api.ModelBipeds;

import java.util.HashMap;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import ralsadex.wingmod.init.ModItems;
import ralsadex.wingmod.models.BuffModels10;
import ralsadex.wingmod.models.BuffModels11;
import ralsadex.wingmod.models.BuffModels12;
import ralsadex.wingmod.models.BuffModels13;
import ralsadex.wingmod.models.BuffModels14;
import ralsadex.wingmod.models.BuffModels15;
import ralsadex.wingmod.models.BuffModels16;
import ralsadex.wingmod.models.BuffModels17;
import ralsadex.wingmod.models.BuffModels18;
import ralsadex.wingmod.models.BuffModels19;
import ralsadex.wingmod.models.BuffModels2;
import ralsadex.wingmod.models.BuffModels3;
import ralsadex.wingmod.models.BuffModels4;
import ralsadex.wingmod.models.BuffModels5;
import ralsadex.wingmod.models.BuffModels6;
import ralsadex.wingmod.models.BuffModels7;
import ralsadex.wingmod.models.BuffModels8;
import ralsadex.wingmod.models.BuffModels9;
import ralsadex.wingmod.models.WingModels1;
import ralsadex.wingmod.models.WingModels10;
import ralsadex.wingmod.models.WingModels11;
import ralsadex.wingmod.models.WingModels12;
import ralsadex.wingmod.models.WingModels13;
import ralsadex.wingmod.models.WingModels14;
import ralsadex.wingmod.models.WingModels15;
import ralsadex.wingmod.models.WingModels16;
import ralsadex.wingmod.models.WingModels17;
import ralsadex.wingmod.models.WingModels18;
import ralsadex.wingmod.models.WingModels19;
import ralsadex.wingmod.models.WingModels2;
import ralsadex.wingmod.models.WingModels20;
import ralsadex.wingmod.models.WingModels21;
import ralsadex.wingmod.models.WingModels3;
import ralsadex.wingmod.models.WingModels4;
import ralsadex.wingmod.models.WingModels5;
import ralsadex.wingmod.models.WingModels6;
import ralsadex.wingmod.models.WingModels7;
import ralsadex.wingmod.models.WingModels8;
import ralsadex.wingmod.models.WingModels9;

public class ClientProxy implements CommonProxy {

	/**
	 * Model cache keyed by lower-cased item name, filled only by getModelobj and never cleared
	 * here.
	 */
	public static HashMap<String, ModelBipeds> modelobj = new HashMap<String,ModelBipeds>();
	/**
	 * Texture cache keyed by lower-cased item name, filled only by getTexture.
	 */
	public static HashMap<String, ResourceLocation> textureobj = new HashMap<String,ResourceLocation>();
	/**
	 * Item-to-model table filled by registerModels; putting a key again replaces its earlier
	 * model.
	 */
	public static HashMap<Item,ModelBiped> Model3DOBJ = new HashMap<Item,ModelBiped>();
	
	/**
	 * The lookups pass the containsKey result as 1 or 0, so this is true exactly when the key is
	 * absent.
	 */
	private static boolean isZero( final int i ) {
		return i == 0;
	}	
	public static ResourceLocation getTexture(String item, String path)
	{
		// An entry is created only when absent, so the first path stored for a name wins:
		// getTexture("Wing1", a) followed by getTexture("wing1", b) returns the location built
		// from a both times. A null item throws from toLowerCase.
		if(isZero(textureobj.containsKey(item.toLowerCase()) ? 1 : 0)) {
			textureobj.put(item.toLowerCase(),new ResourceLocation(path));
		}
		return textureobj.get(item.toLowerCase());
	}
	
	public static ModelBipeds getModelobj(String item, String path)
	{
		// This uses the same first-wins, case-insensitive rule as getTexture; a ModelBipeds is
		// built from the path only on the first request for a name.
		if(isZero(modelobj.containsKey(item.toLowerCase()) ? 1 : 0)) {
			modelobj.put(item.toLowerCase(),new ModelBipeds(new ResourceLocation(path)));
		}
		return modelobj.get(item.toLowerCase());
	}
	
	public static ModelBipeds getObjModel(String model) {
		return null;
	}

	@Override
	public void preInit() {}

	@Override
	public void registerModels() {

		// Each buffN item gets BuffModels(N+1), so buff1 maps to BuffModels2 and buff18 to
		// BuffModels19. A ModItems field that is still null makes its put land on the single null
		// key, overwriting any earlier one.
		Model3DOBJ.put(ModItems.buff1,new BuffModels2());
		Model3DOBJ.put(ModItems.buff2,new BuffModels3());
		Model3DOBJ.put(ModItems.buff3,new BuffModels4());
		Model3DOBJ.put(ModItems.buff4,new BuffModels5());
		Model3DOBJ.put(ModItems.buff5,new BuffModels6());
		Model3DOBJ.put(ModItems.buff6,new BuffModels7());
		Model3DOBJ.put(ModItems.buff7,new BuffModels8());
		Model3DOBJ.put(ModItems.buff8,new BuffModels9());
		Model3DOBJ.put(ModItems.buff9,new BuffModels10());
		Model3DOBJ.put(ModItems.buff10,new BuffModels11());
		Model3DOBJ.put(ModItems.buff11,new BuffModels12());
		Model3DOBJ.put(ModItems.buff12,new BuffModels13());
		Model3DOBJ.put(ModItems.buff13,new BuffModels14());
		Model3DOBJ.put(ModItems.buff14,new BuffModels15());
		Model3DOBJ.put(ModItems.buff15,new BuffModels16());
		Model3DOBJ.put(ModItems.buff16,new BuffModels17());
		Model3DOBJ.put(ModItems.buff17,new BuffModels18());
		Model3DOBJ.put(ModItems.buff18,new BuffModels19());
		
		// Wing items map by the same number, so wingN gets WingModelsN for 1 through 21.
		Model3DOBJ.put(ModItems.wing1,new WingModels1());
		Model3DOBJ.put(ModItems.wing2,new WingModels2());
		Model3DOBJ.put(ModItems.wing3,new WingModels3());
		Model3DOBJ.put(ModItems.wing4,new WingModels4());
		Model3DOBJ.put(ModItems.wing5,new WingModels5());
		Model3DOBJ.put(ModItems.wing6,new WingModels6());
		Model3DOBJ.put(ModItems.wing7,new WingModels7());
		Model3DOBJ.put(ModItems.wing8,new WingModels8());
		Model3DOBJ.put(ModItems.wing9,new WingModels9());
		Model3DOBJ.put(ModItems.wing10,new WingModels10());
		Model3DOBJ.put(ModItems.wing11,new WingModels11());
		Model3DOBJ.put(ModItems.wing12,new WingModels12());
		Model3DOBJ.put(ModItems.wing13,new WingModels13());
		Model3DOBJ.put(ModItems.wing14,new WingModels14());
		Model3DOBJ.put(ModItems.wing15,new WingModels15());
		Model3DOBJ.put(ModItems.wing16,new WingModels16());
		Model3DOBJ.put(ModItems.wing17,new WingModels17());
		Model3DOBJ.put(ModItems.wing18,new WingModels18());
		Model3DOBJ.put(ModItems.wing19,new WingModels19());
		Model3DOBJ.put(ModItems.wing20,new WingModels20());
		Model3DOBJ.put(ModItems.wing21,new WingModels21());
		
	}

	@Override
	public void registerModelBakeryVariants() {}

	@Override
	public void init() {
		
		// Renders are registered before the model table is filled. registerModels reads the
		// ModItems fields, so they must already be assigned when init runs.
		ModItems.registerRenders();
		
		registerModels();
	}

}
