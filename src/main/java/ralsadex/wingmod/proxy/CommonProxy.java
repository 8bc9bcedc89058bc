/*
 * Startup callbacks that each proxy implements, invoked during mod loading.
 */
package ralsadex.wingmod.proxy;

public interface CommonProxy {

	void preInit();

	void registerModels();
	
	void registerModelBakeryVariants();

	void init();

}
