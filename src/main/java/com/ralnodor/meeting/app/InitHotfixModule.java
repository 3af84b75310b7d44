package com.ralnodor.meeting.app;

import android.content.Context;

/**
 * Starts the hotfix module: it sets up the patch framework and loads the patch the server offers.
 */
public class InitHotfixModule {

    public static void init(Context context) {
        HotfixModuleProvider.getModule().start(context);
    }
}
