/*
 * Gives every caller the same HotfixModule, built once when the class is first loaded.
 */
package com.ralnodor.meeting.app;

import com.ralnodor.meeting.hotfix.HotfixModule;

/**
 * Holds the one hotfix module.
 */
public class HotfixModuleProvider {
    private static final HotfixModule MODULE = new HotfixModule();

    public static HotfixModule getModule() {
        return MODULE;
    }
}
