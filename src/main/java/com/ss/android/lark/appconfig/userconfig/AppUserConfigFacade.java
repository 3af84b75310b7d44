/*
 * Implements the user config facade by passing init to the AppUserConfigService singleton.
 */
package com.ss.android.lark.appconfig.userconfig;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AppUserConfigFacade implements IAppUserConfigFacade {
    public static IMoss mossHandle;

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11601, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11601, new Class[0], Void.TYPE);
            return;
        }
        // Repeated calls are harmless here, because the service skips setup while its initialized
        // flag is set.
        AppUserConfigService.getInstance().init();
    }


}
