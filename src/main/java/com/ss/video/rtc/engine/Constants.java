package com.ss.video.rtc.engine;

/** Values shared by the engine's configuration and reports. */
public class Constants {
    /** Which media service the configuration points the engine at. */
    public enum VendorType {
        VENDOR_TYPE_RTC,
        VENDOR_TYPE_LARKRTC,
        VENDOR_TYPE_LARKPRERTC,
        VENDOR_TYPE_TEST
    }
}
