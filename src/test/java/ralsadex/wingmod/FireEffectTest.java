/*
 * Exercises the boots' armor tick by equipping players and ticking them by hand. wearSet dresses a
 * player in buff1 plus three plain CustomBuff pieces, and tick advances the player one update at a
 * time. The tests then read back buff1's set flag, the player's potion effects and the
 * enchantments on the boots stack. The last test reaches every other boots item's effect hook
 * through a recording proxy.
 */
package ralsadex.wingmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralsadex.wingmod.ArmorI.IArmorEffect;
import ralsadex.wingmod.init.ModItems;
import ralsadex.wingmod.items.armor.buff.CustomBuff;

class FireEffectTest {
    @BeforeAll
    static void start() throws Throwable {
        Launcher.start(Side.SERVER, "ralsadex.wingmod.ModMain");
    }

    /** buff1 on the feet and plain CustomBuff pieces of the given material elsewhere. */
    private static EntityPlayer wearSet(boolean remote, ItemArmor.ArmorMaterial material) {
        // remote selects a client-side world, where the boots are expected to do nothing.
        EntityPlayer player = new EntityPlayer(new World(remote));
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS}) {
            player.func_184201_a(slot, new ItemStack(new CustomBuff("piece", material, slot)));
        }
        // ModItems.buff1 is one shared item, so its equippedSet flag carries across players and
        // tests.
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.buff1));
        return player;
    }

    private static void tick(EntityPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.func_70071_h_();
        }
    }

    @Test
    void fullSetEnchantsOnceAndGivesFireResistanceEveryTwentyTicks() {
        EntityPlayer player = wearSet(false, ModItems.MYTHRIL_ARMOUR);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
        tick(player, 1);
        assertTrue(((CustomBuff) ModItems.buff1).equippedSet);
        // The first tick gives a field_76426_n effect lasting 40 ticks at amplifier 2.
        PotionEffect first = player.func_70651_bq().iterator().next();
        assertSame(MobEffects.field_76426_n, first.func_188419_a());
        assertEquals(40, first.func_76459_b());
        assertEquals(2, first.func_76458_c());
        // Ticks 2 to 20 keep the same effect object and tick 21 replaces it, so the effect is
        // given again every 20 ticks.
        tick(player, 19);
        assertSame(first, player.func_70651_bq().iterator().next());
        tick(player, 1);
        assertNotSame(first, player.func_70651_bq().iterator().next());
        // After 21 ticks the stack holds exactly one enchantment, field_77329_d at level 2, so it
        // is applied once rather than every tick.
        List<Map.Entry<Enchantment, Integer>> enchantments = feet.func_77986_q();
        assertEquals(1, enchantments.size());
        assertSame(Enchantments.field_77329_d, enchantments.get(0).getKey());
        assertEquals(2, enchantments.get(0).getValue());
    }

    @Test
    void incompleteOrMixedSetGivesNothingAndClearsTheFlag() {
        EntityPlayer player = wearSet(false, ModItems.MYTHRIL_ARMOUR);
        tick(player, 1);
        PotionEffect first = player.func_70651_bq().iterator().next();
        // Swapping the helmet for wing1 breaks the set: over 20 ticks the flag clears and the
        // effect from tick 1 is not renewed.
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.wing1));
        tick(player, 20);
        assertFalse(((CustomBuff) ModItems.buff1).equippedSet);
        assertSame(first, player.func_70651_bq().iterator().next());

        // The same CustomBuff pieces in a different material give no effect.
        EntityPlayer other = wearSet(false, new ItemArmor.ArmorMaterial("other", "other", 1, new int[4], 1, null, 0F));
        tick(other, 1);
        assertTrue(other.func_70651_bq().isEmpty());
    }

    @Test
    void remoteWorldDoesNothing() {
        EntityPlayer player = wearSet(true, ModItems.MYTHRIL_ARMOUR);
        tick(player, 21);
        assertTrue(player.func_70651_bq().isEmpty());
        // On the remote world the player gets no effect and the boots no enchantment, even after
        // 21 ticks.
        assertFalse(player.func_184582_a(EntityEquipmentSlot.FEET).func_77948_v());
    }

    @Test
    void eachSiblingBootsHandsTheArmorTickToItsOwnHook() throws Exception {
        List<String> calls = new ArrayList<>();
        // The handler records the name of every method called on the proxy; its boolean result is
        // dropped for void methods.
        IArmorEffect recorder = (IArmorEffect) Proxy.newProxyInstance(IArmorEffect.class.getClassLoader(),
                new Class<?>[] {IArmorEffect.class}, (proxy, method, args) -> calls.add(method.getName()));
        for (int i = 2; i <= 18; i++) {
            Item boots = ForgeRegistries.ITEMS.getValues().get(20 + i);
            // setEffect is looked up on each item's runtime class, so the call works whatever type
            // the registry hands back.
            boots.getClass().getMethod("setEffect", IArmorEffect.class).invoke(boots, recorder);
            EntityPlayer player = new EntityPlayer(new World(false));
            player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(boots));
            tick(player, 1);
            // One tick must call exactly one hook, named onArmorTick followed by the boots number,
            // such as onArmorTick7 for buff7.
            assertEquals(List.of("onArmorTick" + i), calls);
            calls.clear();
        }
    }
}
