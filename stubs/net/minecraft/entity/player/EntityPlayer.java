// Stand-in for Minecraft 1.12.2 (the host, which no registry serves): only the members the mod calls.
package net.minecraft.entity.player;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    private final Map<EntityEquipmentSlot, ItemStack> armor = new EnumMap<>(EntityEquipmentSlot.class);
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();

    public EntityPlayer(World world) { super(world); }

    /** getItemStackFromSlot */
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return armor.getOrDefault(slot, ItemStack.field_190927_a); }

    /** setItemStackToSlot */
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { armor.put(slot, stack); }

    /** addPotionEffect: a new effect of the same potion replaces the old one */
    public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }

    /** getActivePotionEffects */
    public Collection<PotionEffect> func_70651_bq() { return effects.values(); }

    /** onUpdate: one game tick; the worn armor gets its onArmorTick hook, as the player's inventory hands it on */
    public void func_70071_h_() {
        ++field_70173_aa;
        for (ItemStack stack : armor.values()) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(world, this, stack);
            }
        }
    }
}
