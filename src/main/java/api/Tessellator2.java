package api;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

/**
 * Draws through the host's Tessellator with the calls the model groups use: a normal, once set,
 * holds for the vertices that follow.
 */
public class Tessellator2
{
	public static final Tessellator2 instance = new Tessellator2();
	private float normalX, normalY, normalZ;

	public void startDrawing(int glDrawingMode)
	{
		Tessellator.func_178181_a().func_178180_c().func_181668_a(glDrawingMode, DefaultVertexFormats.field_181712_l);
	}

	public void draw()
	{
		Tessellator.func_178181_a().func_78381_a();
	}

	public void setNormal(float x, float y, float z)
	{
		normalX = x;
		normalY = y;
		normalZ = z;
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		Tessellator.func_178181_a().func_178180_c().func_181662_b(x, y, z).func_187315_a(u, v)
				.func_181669_b(255, 255, 255, 255).func_181663_c(normalX, normalY, normalZ).func_181675_d();
	}

	public void addVertex(double x, double y, double z)
	{
		addVertexWithUV(x, y, z, 0, 0);
	}
}
