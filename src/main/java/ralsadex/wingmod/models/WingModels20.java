/*
 * Draws a pair of wing models on a biped model and swings them with a yaw animation. A static
 * block first fills an int table and then a string table through the decoding helpers. That string
 * table supplies the texture location and the two model lookups passed to ClientProxy.getModelobj.
 * On each render, the animation method computes mirrored left and right yaw values from its third
 * float argument. The render method then draws each wing inside its own pushed matrix, binding the
 * same texture for both. The rotate, translate and scale helpers wrap GL11 calls on the current
 * matrix.
 */
package ralsadex.wingmod.models;

import api.ModelBipedBase;
import api.ModelBipeds;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

import ralsadex.wingmod.proxy.ClientProxy;

public class WingModels20 extends ModelBipedBase
{
  private float RightWing_rotateAngleZ;
  private float AutoRightWing_rotateAngleX;
  public ModelBipeds wing02;
  private float RightWing_rotateAngleY;
  private static String[] lookupStrings;
  private float AutoRightWing_rotateAngleZ;
  private float Ro_Rwing;
  private float RightWing_rotateAngleX;
  private float LeftWing_rotateAngleX;
  public static float modelYPosOffset;
  /**
   * This is an instance initializer, so it runs after the static block has filled lookupStrings.
   * It reads entries 0 and 1, while the constructor reads entries 2 and 3 for wing02.
   */
  public ModelBipeds wing01 = ClientProxy.getModelobj(WingModels20.lookupStrings[WingModels20.intConstants[0]], WingModels20.lookupStrings[WingModels20.intConstants[1]]);
  private float LeftWing_rotateAngleZ;
  private float AutoLeftWing_rotateAngleZ;
  private float AutoLeftWing_rotateAngleY;
  private float AutoRightWing_rotateAngleY;
  private float LeftWing_rotateAngleY;
  private float Ro_Lwing;
  private static int[] intConstants;
  private float AutoLeftWing_rotateAngleX;
  public static float modelXRotOffset;
  private static final ResourceLocation texwing17;

  static {
    // The order matters because initStrings and the texture line index through intConstants, so
    // the int table must exist first.
    initInts();
    initStrings();
    modelXRotOffset = 180.0f;
    modelYPosOffset = -1.5f;
    texwing17 = new ResourceLocation(WingModels20.lookupStrings[WingModels20.intConstants[4]], WingModels20.lookupStrings[WingModels20.intConstants[5]]);
  }
  
  private static void initStrings() {
    // The array size is intConstants[6], which is 6, matching the six entries assigned below.
    lookupStrings = new String[intConstants[6]];
    lookupStrings[intConstants[0]] = decryptDes17("", "");
    lookupStrings[intConstants[1]] = xorDecode("", "");
    lookupStrings[intConstants[2]] = decryptDes17("", "");
    lookupStrings[intConstants[3]] = decryptBlowfish("", "");
    lookupStrings[intConstants[4]] = decryptDes17("", "");
    lookupStrings[intConstants[5]] = decryptBlowfish("", "");
  }
  
  /**
   * The input is Base64-decoded and then XORed one char at a time against the key, cycling through
   * it with n2 % key length. With a 3-char key, chars 0, 1, 2 and 3 use key chars 0, 1, 2 and 0.
   */
  private static String xorDecode(String encoded, String key) {
    try {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
    }
    catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    final StringBuilder sb = new StringBuilder();
    final char[] charArray = key.toCharArray();
    int n2 = intConstants[0];
    final char[] chars = encoded.toCharArray();
    final int length = chars.length;
    for (int i = intConstants[0]; isLessThan(i, length); ++i) {
      final char c = chars[i];
      sb.append((char)(c ^ charArray[n2 % charArray.length]));
      ++n2;
    }
    return String.valueOf(sb);
  }
  
  public void rotate(final float angle, final float x, final float y, final float z) {
    GL11.glRotatef(angle, x, y, z);
  }
  
  /**
   * The rotations are applied about X, then Y, then Z. Because each glRotatef multiplies into the
   * current matrix, changing the order changes the resulting orientation.
   */
  public void rotate(final float ix, final float iy, final float iz) {
    GL11.glRotatef(ix, 1.0f, 0.0f, 0.0f);
    GL11.glRotatef(iy, 0.0f, 1.0f, 0.0f);
    GL11.glRotatef(iz, 0.0f, 0.0f, 1.0f);
  }
  
  private static void initInts() {
    // Entries 0 to 6 equal their own index, while entry 7 holds 8, which the DES helper uses as
    // the key length in bytes.
    intConstants = new int[8];
    intConstants[0] = 0;
    intConstants[1] = 1;
    intConstants[2] = 2;
    intConstants[3] = 3;
    intConstants[4] = 4;
    intConstants[5] = 5;
    intConstants[6] = 6;
    intConstants[7] = 8;
  }
  
  /**
   * Key bytes are the full digest of the key string. Mode intConstants[2] is 2, the value of
   * Cipher.DECRYPT_MODE. Any exception is printed and null is returned.
   */
  private static String decryptBlowfish(final String encoded, final String key) {
    try {
      final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), "Blowfish");
      final Cipher cipher = Cipher.getInstance("Blowfish");
      cipher.init(intConstants[2], keySpec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  
  @Override
  public void func_78088_a(Entity p_78088_1_, float p_78088_2_, float p_78088_3_, float p_78088_4_, float p_78088_5_, float p_78088_6_, float p_78088_7_) {
    // The animation angles are refreshed before drawing, so both wings use the yaw computed for
    // this frame's arguments.
    func_78087_a(p_78088_2_, p_78088_3_, p_78088_4_, p_78088_5_, p_78088_6_, p_78088_7_, p_78088_1_);
    final EntityPlayer player = (EntityPlayer)p_78088_1_;
    // Each wing gets its own push and pop pair, so the scale, flips and yaw from the first wing do
    // not pile onto the second. The only difference between the two blocks is the base yaw, -85
    // for the right wing and 160 for the left. The extra yaw is the animated value times
    // 27.295776, so 0.1 gives -2.7296 degrees.
    GL11.glPushMatrix();
    GL11.glScalef(0.7f, 0.7f, 0.7f);
    GL11.glTranslatef(0.0f, 1.0f, 0.2f);
    GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
    GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
    GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
    GL11.glRotatef(-this.AutoRightWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
    Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels20.texwing17);
    this.wing01.renderAll();
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glScalef(0.7f, 0.7f, 0.7f);
    GL11.glTranslatef(0.0f, 1.0f, 0.2f);
    GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
    GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
    GL11.glRotatef(160.0f, 0.0f, 1.0f, 0.0f);
    GL11.glRotatef(-this.AutoLeftWing_rotateAngleY * 27.295776f, 0.0f, 1.0f, 0.0f);
    Minecraft.func_71410_x().field_71446_o.func_110577_a(WingModels20.texwing17);
    this.wing02.renderAll();
    GL11.glPopMatrix();
  }
  
  public WingModels20() {
    this.wing02 = ClientProxy.getModelobj(WingModels20.lookupStrings[WingModels20.intConstants[2]], WingModels20.lookupStrings[WingModels20.intConstants[3]]);
  }
  
  private static boolean isLessThan(final int n, final int n2) {
    return n < n2;
  }
  
  @Override
  public void func_78087_a(final float p_78087_1_, final float p_78087_2_, final float p_78087_3_, final float p_78087_4_, final float p_78087_5_, final float p_78087_6_, final Entity p_78087_7_) {
    // The result of MathHelper.func_76134_b is scaled by 0.72 (6 × 0.4 × 0.3) and shifted by
    // -0.3235988 (-0.5235988 + 0.2). The right wing takes the exact negation, so the two wings
    // stay mirrored.
    this.AutoLeftWing_rotateAngleY = MathHelper.func_76134_b(p_78087_3_ * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f;
    this.AutoRightWing_rotateAngleY = -(MathHelper.func_76134_b(p_78087_3_ * 0.1662f + 3.141593f) * 6.0f * 0.4f * 0.3f - 0.5235988f + 0.2f);
  }
  
  public void translate(final float x, final float y, final float z) {
    GL11.glTranslatef(x, y, z);
  }

  private static String decryptDes17(final String encoded, final String key) {
    try {
      // The digest is cut to intConstants[7], which is 8 bytes, the DES key length. Like the
      // Blowfish helper, this prints any exception and returns null.
      final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes("UTF-8")), WingModels20.intConstants[7]), "DES");
      final Cipher cipher = Cipher.getInstance("DES");
      cipher.init(WingModels20.intConstants[2], keySpec);
      String decrypted;
      return decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes("UTF-8"))), "UTF-8");
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public void scale(final float x, final float y, final float z) {
    GL11.glScalef(x, y, z);
  }
}
