/*
 * Draws two OBJ wing meshes that share one texture and flap in mirror image as ageInTicks
 * advances. The pose method stores the two flap angles in fields. The render method recomputes
 * those angles, then draws each mesh through renderWing.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

/**
 * Two wing parts with one texture, flapping as the other wings do. WingModels8, 11, 12 and 17
 * extend it with their own number.
 */
public class WingModels4 extends ModelBipedBase
{
    /**
     * The right angle is always the left one negated, so the wings swing opposite ways.
     */
    private float AutoLeftWing_rotateAngleY, AutoRightWing_rotateAngleY;

    private final ResourceLocation texwing;
    public ModelBipeds wing01;
    public ModelBipeds wing02;

    public WingModels4() {
        this(4);
    }

    protected WingModels4(int number) {
        texwing = new ResourceLocation("wingmod", "textures/models/wing" + number + ".png");
        wing01 = ClientProxy.getModelobj("wing" + number + "_1", "wingmod:models/wing" + number + "_1.obj");
        wing02 = ClientProxy.getModelobj("wing" + number + "_2", "wingmod:models/wing" + number + "_2.obj");
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        // Takes func_76134_b of (ageInTicks * 0.1662 + 3.141593), scales it by 6 * 0.4 * 0.3 =
        // 0.72, then shifts it by -0.5235988 + 0.2.
        AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(ageInTicks * 0.1662F + 3.141593F) * 6.0F * 0.4F * 0.3F - 0.5235988F + 0.2F;
        AutoRightWing_rotateAngleY = -AutoLeftWing_rotateAngleY;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Recomputing here keeps the flap in step with this frame's ageInTicks even when the pose
        // method was not called first.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        renderWing(wing01, -85, AutoRightWing_rotateAngleY);
        renderWing(wing02, 160, AutoLeftWing_rotateAngleY);
    }

    /**
     * Each wing gets its own pushed matrix. The steps are: scale by 0.7, shift 0.2 along Z, and
     * half-turn about X and then Y. Then come the fixed yaw (-85 for wing01, 160 for wing02) and
     * the flap times 27.295776 as degrees, both about Y.
     */
    private void renderWing(ModelBipeds wing, float yaw, float flap) {
        GL11.glPushMatrix();
        GL11.glScalef(0.7F, 0.7F, 0.7F);
        GL11.glTranslatef(0, 0, 0.2f);
        GL11.glRotatef(180, 1, 0, 0);
        GL11.glRotatef(180, 0, 1, 0);
        GL11.glRotatef(yaw, 0, 1, 0);
        GL11.glRotatef(-flap * 27.295776F, 0, 1, 0);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texwing);
        wing.renderAll();
        GL11.glPopMatrix();
    }
}
