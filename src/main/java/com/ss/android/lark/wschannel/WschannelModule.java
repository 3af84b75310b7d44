/*
 * Hands out the channel service: getService normally returns WschannelService.getInstance(), typed
 * as the IWschannelService interface so callers depend only on that contract and not on the
 * implementing class.
 */
package com.ss.android.lark.wschannel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.wschannel.service.IWschannelService;
import com.ss.android.lark.wschannel.service.impl.WschannelService;

public class WschannelModule {
    public static IMoss changeQuickRedirect;

    public IWschannelService getService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28513, new Class[0], IWschannelService.class)) {
            return (IWschannelService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28513, new Class[0], IWschannelService.class);
        }
        return WschannelService.getInstance();
    }
}
