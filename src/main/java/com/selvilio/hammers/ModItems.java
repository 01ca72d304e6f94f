/*
 * Registers four hammer items, one per tier, in a deferred item register keyed by the mod id, and
 * adds them to a creative tab. Each item is built lazily by its supplier as a MinehammerItem with
 * a tier and an m_41503_ value. register() must run first: it attaches the register and the tab
 * listener to the mod event bus.
 */
package com.selvilio.hammers;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, SelvilioHammers.MODID);

    /**
     * The suppliers run only when the register fires on the bus, not when this class loads.
     */
    public static final RegistryObject<Item> IRON_MINEHAMMER =
            ITEMS.register("iron_minehammer", () -> new MinehammerItem(Tiers.IRON,
                    new Item.Properties().m_41503_(500)));

    public static final RegistryObject<Item> GOLDEN_MINEHAMMER =
            ITEMS.register("golden_minehammer", () -> new MinehammerItem(Tiers.GOLD,
                    new Item.Properties().m_41503_(100)));

    public static final RegistryObject<Item> DIAMOND_MINEHAMMER =
            ITEMS.register("diamond_minehammer", () -> new MinehammerItem(Tiers.DIAMOND,
                    new Item.Properties().m_41503_(2000)));

    public static final RegistryObject<Item> NETHERITE_MINEHAMMER =
            ITEMS.register("netherite_minehammer", () -> new MinehammerItem(Tiers.NETHERITE,
                    new Item.Properties().m_41503_(2500)));

    /**
     * Called once from the mod constructor; calling it again would attach the same register and
     * listener a second time.
     */
    public static void register() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modBus);
        modBus.addListener(ModItems::onBuildCreativeModeTabContents);
    }

    private static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Other tabs are left unchanged; this tab gets the four hammers in this order.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(IRON_MINEHAMMER.get());
            event.m_246326_(GOLDEN_MINEHAMMER.get());
            event.m_246326_(DIAMOND_MINEHAMMER.get());
            event.m_246326_(NETHERITE_MINEHAMMER.get());
        }
    }
}
