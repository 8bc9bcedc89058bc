/*
 * Defines an armor item whose behaviour is attached after construction: setEffect and
 * setItemAttributeModifiers store optional handlers, and the tick and attribute callbacks forward
 * to them only while they are non-null. Index, size and flag values are read from the static
 * constants array, and the single texture string is decoded once into textures; the static block
 * at the end of the class fills both before any instance exists. On the client, getArmorModel
 * fetches a model keyed by item and syncs it with the default biped before returning it.
 */
package ralsadex.wingmod.items.armor.buff;

import com.google.common.collect.Multimap;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralsadex.wingmod.ArmorI.IArmorEffect;
import ralsadex.wingmod.Effect.IItemAttributeModifier;
import ralsadex.wingmod.ModMain;
import ralsadex.wingmod.proxy.ClientProxy;

public class CustomBuff6 extends ItemArmor {

    /**
     * Written only by initConstants, and every index, array size and flag below reads from it, so
     * it must be filled before textures or any instance is created.
     */
    private static int[] constants;

    public IArmorEffect effect = null;

    public IItemAttributeModifier itemAttributeModifier = null;
    /**
     * Returns this so the call can be chained onto the constructor; the stored handler is
     * consulted on every getAttributeModifiers call.
     */
    public CustomBuff6 setItemAttributeModifiers(IItemAttributeModifier iItemAttributeModifier){
        this.itemAttributeModifier = iItemAttributeModifier;
        return this;
    }

    public CustomBuff6 setEffect(IArmorEffect iArmorEffect){

        this.effect = iArmorEffect;
        return this;
    }

    /**
     * This instance initializer can read constants because the static block has already run before
     * any constructor; the value starts false.
     */
    public boolean equippedSet = constants[0] != 0;
    /**
     * Keeps the material passed to the constructor.
     */
    public final ArmorMaterial field_77878_bZ;
    private static String[] textures;

    // Index and flag values used throughout the class: 0, 1 and the unlocalized-name prefix length.
    static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 5;
    }

    /**
     * Must run after initConstants: the array length is constants[1], which is 1, and decodeXor
     * reads constants[0] and constants[1].
     */
    static void initTextures() {
        textures = new String[constants[1]];
        textures[constants[0]] = decodeXor("", "");
    }

    public CustomBuff6(String name, ArmorMaterial material, EntityEquipmentSlot slot) {
        // The middle argument, constants[0] (0), is the render index handed to ItemArmor.
        super(material, constants[0], slot);
        this.field_77878_bZ = material;
        // The same name goes to func_77655_b and to the registry name, which getName later returns
        // with a domain prefix.
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(ModMain.creativeTabWing);
    }

    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isSame(Object first, Object second) { return first == second; }
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap multimap = super.getAttributeModifiers(equipmentSlot, stack);
        // Extra modifiers are added only when FEET is the slot being asked about, whatever slot
        // this piece was built for; enum constants are unique, so the identity check in isSame is
        // enough.
        if (isNotNull(this.itemAttributeModifier) && isSame(equipmentSlot, EntityEquipmentSlot.FEET)) {
            multimap.putAll(this.itemAttributeModifier.getAttributeModifiers(stack, this));
        }
        return multimap;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        // With no effect set the tick does nothing; otherwise it is handed to onArmorTick6
        // together with this item.
        if (isNotNull(this.effect)) {
            this.effect.onArmorTick6(world, player, itemStack, this);
        }
    }

    @SideOnly(value=Side.CLIENT)
    @Nullable
    public ModelBiped getArmorModel(final EntityLivingBase entity, final ItemStack stack, final EntityEquipmentSlot slot, ModelBiped _default) {
        // A failed lookup leaves model null, and that null is returned unchanged.
        final ModelBiped model = ClientProxy.Model3DOBJ.get(stack.func_77973_b());
        if (isNotNull(model)) {
            // constants[1] is 1, so all six parts are set true on every call, before the call that
            // takes _default.
            model.field_78116_c.field_78806_j = (constants[1] != 0);
            model.field_78115_e.field_78806_j = (constants[1] != 0);
            model.field_178724_i.field_78806_j = (constants[1] != 0);
            model.field_178723_h.field_78806_j = (constants[1] != 0);
            model.field_178721_j.field_78806_j = (constants[1] != 0);
            model.field_178722_k.field_78806_j = (constants[1] != 0);
            model.func_178686_a(_default);
            // These fields are refreshed from the entity and from _default on each call rather
            // than kept from an earlier render.
            model.field_78093_q = entity.func_184218_aH();
            model.field_78091_s = entity.func_70631_g_();
            model.field_187076_m = _default.field_187076_m;
            model.field_187075_l = _default.field_187075_l;
        }
        return model;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Every slot, entity and layer type gets the same string, decoded once in the static
        // block.
        return textures[constants[0]];
    }

    @Override
    public String func_77658_a() {
        // Drops the first constants[2] = 5 characters of the superclass result; for "item.wing"
        // this yields "wing".
        return super.func_77658_a().substring(constants[2]);
    }

    public static boolean isHidden() {
        // constants[0] is 0 and only initConstants writes it, so this always returns false.
        return constants[0] != 0;
    }

    public String getName(){
        // ResourceLocation prints as domain:path, so the result carries the domain as well as the
        // constructor's name.
        return getRegistryName().toString();
    }
    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeXor(String encoded, String key) {
        try {
            // Every JVM must support UTF-8, so the catch is not expected to run; if it did, the
            // still-encoded text would be XORed.
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes("UTF-8")), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = key.toCharArray();
        // The key position starts at 0 and wraps by modulo: with a 3-character key, input
        // characters 0, 1, 2, 3 use key characters 0, 1, 2, 0.
        int keyIndex = constants[0];
        for (final char c : encoded.toCharArray()) {
            stringBuilder.append((char)(c ^ charArray[keyIndex % charArray.length]));
            keyIndex += constants[1];
        }
        return String.valueOf(stringBuilder);
    }

    static {
        // initTextures sizes and indexes its array from constants, so initConstants has to run
        // first.
        initConstants();
        initTextures();
    }
}
