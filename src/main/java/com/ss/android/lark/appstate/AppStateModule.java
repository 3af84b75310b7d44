/*
 * Hands out the shared lifecycle recorder and client-event service behind their interfaces, so
 * callers never name AppLifeRecorder or ClientService directly.
 */
package com.ss.android.lark.appstate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appstate.service.IAppLifeRecorder;
import com.ss.android.lark.appstate.service.IClientService;
import com.ss.android.lark.appstate.service.impl.AppLifeRecorder;
import com.ss.android.lark.appstate.service.impl.ClientService;

public class AppStateModule {
    public static IMoss mossTarget;

    /**
     * Returns the single AppLifeRecorder instance, so state recorded through one caller is seen by
     * every other.
     */
    public IAppLifeRecorder getAppLifeRecorder() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11744, new Class[0], IAppLifeRecorder.class)) {
            return (IAppLifeRecorder) MossProxy.aD(new Object[0], this, mossTarget, false, 11744, new Class[0], IAppLifeRecorder.class);
        }
        return AppLifeRecorder.getInstance();
    }

    /** The app's foreground state, as the app's providers ask for it. */
    public IAppLifeRecorder getAppStateService() {
        // Delegating keeps both accessors on one object, including any redirect that
        // getAppLifeRecorder takes through MossProxy.
        return getAppLifeRecorder();
    }

    public IClientService getClientService() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11745, new Class[0], IClientService.class)) {
            return (IClientService) MossProxy.aD(new Object[0], this, mossTarget, false, 11745, new Class[0], IClientService.class);
        }
        return ClientService.getInstance();
    }
}
