/*
 * Four lookup tables keyed by VendorType, filled once in the static block. Two hold
 * configure-server host lists and two hold fallback signaling domains, with the LARK_ pair kept
 * separate. Only LARKRTC, LARKPRERTC and TEST are put in any map, so a lookup for VENDOR_TYPE_RTC
 * returns null from all four.
 */
package com.ss.video.rtc.engine.configure;

import com.ss.video.rtc.engine.Constants;

import java.util.EnumMap;
import java.util.Map;

/**
 * Per vendor: the configure servers asked for the signaling domains, and the signaling domain used
 * when no configure can be had. The LARK_ maps serve oversea deployments.
 */
final class ConfigureConstant {
    /**
     * Lookups return the stored arrays themselves, so a caller that changes an element changes it
     * for every later lookup.
     */
    static final Map<Constants.VendorType, String[]> SERVERS = new EnumMap<>(Constants.VendorType.class);
    static final Map<Constants.VendorType, String[]> LARK_SERVERS = new EnumMap<>(Constants.VendorType.class);
    static final Map<Constants.VendorType, Domain> DEFAULT_DOMAINS = new EnumMap<>(Constants.VendorType.class);
    static final Map<Constants.VendorType, Domain> LARK_DEFAULT_DOMAINS = new EnumMap<>(Constants.VendorType.class);

    static {
        // This entry is the same array object that ConfigureManager.ONLINE_HOST_LIST refers to;
        // every other entry here is a one-host array.
        SERVERS.put(Constants.VendorType.VENDOR_TYPE_LARKRTC, ConfigureManager.ONLINE_HOST_LIST);
        SERVERS.put(Constants.VendorType.VENDOR_TYPE_LARKPRERTC, new String[]{"lvc-pre.rtc-vendor.example"});
        SERVERS.put(Constants.VendorType.VENDOR_TYPE_TEST, new String[]{"lvc-test.rtc-vendor.example"});
        LARK_SERVERS.put(Constants.VendorType.VENDOR_TYPE_LARKRTC, new String[]{"lvc-sg.rtc-vendor.example"});
        LARK_SERVERS.put(Constants.VendorType.VENDOR_TYPE_LARKPRERTC, new String[]{"lvc-sg-pre.rtc-vendor.example"});
        LARK_SERVERS.put(Constants.VendorType.VENDOR_TYPE_TEST, new String[]{"lvc-sg-test.rtc-vendor.example"});
        // Each Domain is created once here, and every lookup returns that same instance.
        DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_LARKRTC, new Domain("lvcio.rtc-vendor.example"));
        DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_LARKPRERTC, new Domain("lvcio-pre.rtc-vendor.example"));
        DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_TEST, new Domain("lvcio-test.rtc-vendor.example"));
        LARK_DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_LARKRTC, new Domain("lvcio-sg.rtc-vendor.example"));
        LARK_DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_LARKPRERTC, new Domain("lvcio-sg-pre.rtc-vendor.example"));
        LARK_DEFAULT_DOMAINS.put(Constants.VendorType.VENDOR_TYPE_TEST, new Domain("lvcio-sg-test.rtc-vendor.example"));
    }

    private ConfigureConstant() {
    }
}
