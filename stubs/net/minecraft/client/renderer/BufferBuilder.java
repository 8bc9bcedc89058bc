// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    /** Each finished vertex: x, y, z, u, v, red, green, blue, alpha, normal x, y, z. */
    public final List<double[]> vertices = new ArrayList<>();
    public int drawMode;
    private final double[] current = new double[12];

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format) {
        drawMode = glMode;
        vertices.clear();
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z) { return put(0, x, y, z); }

    /** tex */
    public BufferBuilder func_187315_a(double u, double v) { return put(3, u, v); }

    /** color */
    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) { return put(5, red, green, blue, alpha); }

    /** normal */
    public BufferBuilder func_181663_c(float x, float y, float z) { return put(9, x, y, z); }

    /** endVertex */
    public void func_181675_d() { vertices.add(current.clone()); }

    private BufferBuilder put(int at, double... values) {
        System.arraycopy(values, 0, current, at, values.length);
        return this;
    }
}
