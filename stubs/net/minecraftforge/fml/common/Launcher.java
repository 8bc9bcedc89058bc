// Stand-in for Forge Mod Loader (the host, which no registry serves): starts one mod as FML does, then plays
// a few game ticks with one player wearing the armor the mod registered, and prints what happened.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher {
    public static final int TICKS = 21;

    /** Arguments: the side (client or server), then the mod class (ralsadex.wingmod.ModMain by default). */
    public static void main(String[] args) {
        Side side = Side.valueOf(args.length > 0 ? args[0].toUpperCase() : "SERVER");
        try {
            start(side, args.length > 1 ? args[1] : "ralsadex.wingmod.ModMain");
        } catch (Throwable t) {
            System.out.println("---- Crash report ----");
            System.out.println("Description: exception in the mod's event handler on the " + side + " side");
            t.printStackTrace(System.out);
            System.exit(1);
        }
        List<Item> items = ForgeRegistries.ITEMS.getValues();
        System.out.println("Registered " + items.size() + " items:");
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            System.out.println("  " + (i + 1) + " " + item.getClass().getSimpleName()
                    + (item instanceof ItemArmor ? " " + ((ItemArmor) item).field_77881_a : ""));
        }
        EntityPlayer player = new EntityPlayer(new World(side == Side.CLIENT));
        items.stream().filter(item -> slotOf(item) == EntityEquipmentSlot.HEAD).findFirst()
                .ifPresent(head -> player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(head)));
        for (Item boots : items) {
            if (slotOf(boots) != EntityEquipmentSlot.FEET) {
                continue;
            }
            ItemStack stack = new ItemStack(boots);
            player.func_184201_a(EntityEquipmentSlot.FEET, stack);
            for (int tick = 0; tick < TICKS; tick++) {
                player.func_70071_h_();
            }
            StringBuilder line = new StringBuilder("Tick " + player.field_70173_aa + ", feet " + boots.getClass().getSimpleName() + ": effects [");
            for (PotionEffect effect : player.func_70651_bq()) {
                line.append(' ').append(effect.func_188419_a()).append(" duration ").append(effect.func_76459_b())
                        .append(" amplifier ").append(effect.func_76458_c());
            }
            line.append(" ], FEET modifiers [");
            for (Map.Entry<String, AttributeModifier> entry : boots.getAttributeModifiers(EntityEquipmentSlot.FEET, stack).entries()) {
                line.append(' ').append(entry.getKey()).append(' ').append(entry.getValue().func_111164_d())
                        .append(" operation ").append(entry.getValue().func_111169_c());
            }
            System.out.println(line.append(" ]"));
        }
    }

    private static EntityEquipmentSlot slotOf(Item item) {
        return item instanceof ItemArmor ? ((ItemArmor) item).field_77881_a : null;
    }

    /**
     * Makes the mod instance, fills its {@link Mod.Instance} field and its {@link SidedProxy} field with the class
     * named for the side, then calls its {@link Mod.EventHandler} methods for pre-init, init and post-init.
     * An exception in a handler is thrown on as it is.
     */
    public static Object start(Side side, String modClassName) throws Throwable {
        Class<?> modClass = Class.forName(modClassName);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Fills non-static proxy fields too, where FML refuses a proxy field that is not
                // static; for a static field the mod argument is ignored.
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        // Sends only these three events, in this order; FML also fires others, such as
        // FMLConstructionEvent before pre-init and FMLLoadCompleteEvent after post-init.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            System.out.println("[" + side + "] " + event.getClass().getSimpleName());
            for (Method method : modClass.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(mod, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        return mod;
    }
}
