// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    /** bipedHead, bipedBody, bipedLeftArm, bipedRightArm, bipedRightLeg, bipedLeftLeg */
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_78115_e = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178721_j = new ModelRenderer();
    public ModelRenderer field_178722_k = new ModelRenderer();
    /** leftArmPose, rightArmPose */
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public ArmPose field_187075_l = ArmPose.EMPTY;

    public enum ArmPose { EMPTY }

    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        if (model instanceof ModelBiped) {
            field_187076_m = ((ModelBiped) model).field_187076_m;
            field_187075_l = ((ModelBiped) model).field_187075_l;
        }
    }
}
