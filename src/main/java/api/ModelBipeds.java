package api;

import net.minecraft.util.ResourceLocation;

/**
 * A 3D model read from a resource by the loader whose suffix the resource's path ends with.
 */
public class ModelBipeds
{
	private static final IModelCustomLoader[] loaders = { new ObjModelLoader(), new MqoModelLoader() };
	private final IModelCustom model;

	public ModelBipeds(ResourceLocation resource)
	{
		model = load(resource);
	}

	private static IModelCustom load(ResourceLocation resource) throws ModelFormatException
	{
		String path = resource.func_110623_a().toLowerCase();
		for (IModelCustomLoader loader : loaders)
			for (String suffix : loader.getSuffixes())
				if (path.endsWith("." + suffix)) return loader.loadInstance(resource);
		throw new IllegalArgumentException("No model loader for " + resource);
	}

	public void renderAll()
	{
		model.renderAll();
	}
}
