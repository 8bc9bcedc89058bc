/*
 * Draws one textured OBJ boots mesh that spins about the vertical axis over time and takes no
 * biped pose. The constructor picks the texture and mesh by number, and each subclass passes its
 * own number.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

/**
 * One boots part with its texture, turning as the other boots do. BuffModels11, 12, 13, 16 and
 * 17 extend it with their own number.
 */
public class BuffModels10 extends ModelBipedBase
{
    private final ResourceLocation texbuff1;
    public ModelBipeds buff01;

    public BuffModels10() {
        this(10);
    }

    protected BuffModels10(int number) {
        texbuff1 = new ResourceLocation("wingmod", "textures/models/buff" + number + ".png");
        // Both names embed the number: 10 gives textures/models/buff10.png and
        // wingmod:models/buff10.obj.
        buff01 = ClientProxy.getModelobj("buff" + number, "wingmod:models/buff" + number + ".obj");
    }

    /**
     * Left empty so the biped parts get no pose; the spin comes from ageInTicks in the render
     * call.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GL11.glPushMatrix();
        // ageInTicks is used as degrees, so the mesh turns one degree per tick; the axis (0, 0.1,
        // 0) is normalized to Y.
        GL11.glRotated(ageInTicks, 0.0D, 0.1D, 0.0D);
        GL11.glColor4d(10.0D, 10.0D, 10.0D, 1.0D);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        GL11.glTranslatef(-0.1F, 3F, 0F);
        // Turns the mesh over about X after the half scale and shift; the push and pop keep all
        // these transforms out of later draws.
        GL11.glRotatef(180F, 1F, 0F, 0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texbuff1);
        buff01.renderAll();
        GL11.glPopMatrix();
    }
}
