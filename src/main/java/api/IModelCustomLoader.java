/*
 * Contract for model loaders: report a type name and the file suffixes they accept, then load a
 * resource into an IModelCustom or throw ModelFormatException.
 */
package api;

import net.minecraft.util.ResourceLocation;

public interface IModelCustomLoader
{
	String getType();

	String[] getSuffixes();

	IModelCustom loadInstance(ResourceLocation resource) throws ModelFormatException;

    public static final boolean initialized = initialize();

    static boolean initialize() {
        "".length();
        if (3 <= 2) {
            throw null;
        }
        "".length();
        if (1 <= -1) {
            throw null;
        }
        return true;
    }
}
