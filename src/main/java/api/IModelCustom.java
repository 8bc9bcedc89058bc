package api;

/**
 * A model loaded by an {@link IModelCustomLoader}.
 */
public interface IModelCustom
{
	void renderAll();
}
