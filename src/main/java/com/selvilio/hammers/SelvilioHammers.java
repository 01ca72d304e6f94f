/*
 * Mod entry point whose constructor hands all item setup to ModItems.
 */
package com.selvilio.hammers;

import net.minecraftforge.fml.common.Mod;

@Mod(SelvilioHammers.MODID)
public class SelvilioHammers {
    public static final String MODID = "humolps_hammers";

    public SelvilioHammers() {
        ModItems.register();
    }
}
