/*
 * Holds a configure request host, a time value and a list of Domain entries, plus the fixed key
 * array returned by getConfigKeys.
 */
package com.ss.video.rtc.engine.configure;

import com.bytedance.moss.IMoss;

import java.util.ArrayList;

public class Configure {
    public static IMoss changeQuickRedirect;
    private static final String[] sConfigKeys = {"multiDomain"};
    public String requestHost = "config.example";


    public long mTime;
    public ArrayList<Domain> domainList = new ArrayList<Domain>();

    public static String[] getConfigKeys() {
        return sConfigKeys;
    }
}
