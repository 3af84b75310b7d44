/*
 * Hands out a WschannelModule. Unless MossProxy.iS returns true for key 10209, each call builds a
 * new module instead of reusing one.
 */
package com.norriren.meeting.integrator.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.wschannel.WschannelModule;

/**
 * 功能描述: WschannelModule提供者
 */
public class WschannelModuleProvider {
    public static IMoss moss;
    public static WschannelModule getWschannelModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10209, new Class[0], WschannelModule.class)) {
            return (WschannelModule) MossProxy.aD(new Object[0], null, moss, true, 10209, new Class[0], WschannelModule.class);
        }
        return new WschannelModule();
    }
}
