package com.ss.android.lark.wschannel.service.impl;

/**
 * Holds the one binder of the long connection that ImContentProvider hands to other processes.
 */
public class WschannelProvider {
    private static final WschannelImpl SERVICE = new WschannelImpl();

    public static WschannelImpl getService() {
        return SERVICE;
    }
}
