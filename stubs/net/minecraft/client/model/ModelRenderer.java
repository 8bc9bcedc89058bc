// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.model;

public class ModelRenderer {
    /** showModel */
    public boolean field_78806_j = true;
    /** rotationPointX, Y, Z */
    public float field_78800_c, field_78797_d, field_78798_e;
    /** rotateAngleX, Y, Z */
    public float field_78795_f, field_78796_g, field_78808_h;
}
