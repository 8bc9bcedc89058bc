/*
 * Implements every startup callback as a no-op, so no renders or models are registered.
 */
package ralsadex.wingmod.proxy;

public class ServerProxy implements CommonProxy {

	@Override
	public void preInit() {
	}

	@Override
	public void registerModels() {
	}

	@Override
	public void registerModelBakeryVariants() {
	}

	@Override
	public void init() {}

}
