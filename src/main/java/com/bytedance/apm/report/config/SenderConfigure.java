/*
 * Static facade that senders read their settings through. Each getter returns the MossProxy.aD
 * result when MossProxy.iS returns true, and otherwise asks the installed ISenderConfigure,
 * converting its second-based timeout and interval to milliseconds on the way out.
 */
package com.bytedance.apm.report.config;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class SenderConfigure {
    public static IMoss moss;
    /**
     * Starts as DefaultSenderConfigure and is never null, since setConfigure ignores null.
     */
    private static ISenderConfigure senderConfigure = new DefaultSenderConfigure();

    public static void setConfigure(ISenderConfigure configure) {
        if (configure != null) {
            senderConfigure = configure;
        }
    }

    public static List<String> getReportUrls(String businessKey) {
        if (MossProxy.iS(new Object[]{businessKey}, null, moss, true, 1089, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{businessKey}, null, moss, true, 1089, new Class[]{String.class}, List.class);
        }
        return senderConfigure.getReportUrls(businessKey);
    }

    public static int getRetryCount() {
        if (MossProxy.iS(new Object[0], null, moss, true, 1090, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, moss, true, 1090, new Class[0], Integer.TYPE)).intValue();
        }
        return senderConfigure.getRetryCount();
    }

    public static int getTimeoutMillis() {
        if (MossProxy.iS(new Object[0], null, moss, true, 1091, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, moss, true, 1091, new Class[0], Integer.TYPE)).intValue();
        }
        // Seconds to milliseconds in int arithmetic: the default 15 becomes 15000, and a value
        // above 2147483 seconds would not fit in the int product.
        return senderConfigure.getTimeoutSeconds() * 1000;
    }

    public static long getIntervalMillis() {
        if (MossProxy.iS(new Object[0], null, moss, true, 1092, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, moss, true, 1092, new Class[0], Long.TYPE)).longValue();
        }
        // Computed in long because getIntervalSeconds returns long, so the default 600 becomes
        // 600000 ms (ten minutes).
        return senderConfigure.getIntervalSeconds() * 1000;
    }

    public static boolean isCompressed() {
        if (MossProxy.iS(new Object[0], null, moss, true, 1093, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, moss, true, 1093, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return senderConfigure.isCompressed();
    }
}
