// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
    /** isRiding */
    public boolean field_78093_q;
    /** isChild */
    public boolean field_78091_s;

    /** render */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    /** setRotationAngles */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }

    /** setModelAttributes */
    public void func_178686_a(ModelBase model) {
        field_78093_q = model.field_78093_q;
        field_78091_s = model.field_78091_s;
    }
}
