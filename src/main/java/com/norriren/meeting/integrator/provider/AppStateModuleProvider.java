/*
 * Creates a new AppStateModule on every call, and this provider caches nothing.
 */
package com.norriren.meeting.integrator.provider;

import com.ss.android.lark.appstate.AppStateModule;

public class AppStateModuleProvider {

    public static AppStateModule getAppStateModule() {
        return new AppStateModule();
    }
}
