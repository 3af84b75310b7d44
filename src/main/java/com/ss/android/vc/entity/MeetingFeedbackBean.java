/*
 * Collects a meeting feedback report and prints all of it as JSON through fastjson. The report
 * holds the meeting id, two FeedbackData sections, device, carrier and version strings, a network
 * kind and a quality rating. The two nested enums turn numbers into constants through
 * valueOf(int). That method falls back to a plain switch, which returns null for numbers it does
 * not list.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class MeetingFeedbackBean implements Serializable {
    public static IMoss changeQuickRedirect;
    /**
     * Each constant carries the int returned by getNumber, and the numbers follow declaration
     * order, from OTHER at 0 to LAN at 5.
     */
    public enum Network implements EnumInterface {
        OTHER(0),
        G3(1),
        G4(2),
        G5(3),
        WIFI(4),
        LAN(5),
        ;

        public static IMoss changeQuickRedirect;
        private int value;

        Network(int v) {
            value = v;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Overloads the compiler-made valueOf(String). Unless MossProxy.iS accepts the call, it
         * delegates to fromNumber, so valueOf(2) yields G4.
         */
        public static Network valueOf(int value) {
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35539, new Class[]{Integer.TYPE}, Network.class)) {
                return (Network) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35539, new Class[]{Integer.TYPE}, Network.class);
            }
            return Network.fromNumber(value);
        }

        /**
         * Any number outside 0 to 5, such as 6 or -1, falls through the switch and yields null, so
         * callers must handle a missing network kind.
         */
        public static Network fromNumber(int number) {
            switch (number) {
                case 0:
                    return OTHER;
                case 1:
                    return G3;
                case 2:
                    return G4;
                case 3:
                    return G5;
                case 4:
                    return WIFI;
                case 5:
                    return LAN;
            }
            return null;
        }
    }

    public enum Quality implements EnumInterface {
        UNKNOWN(0),
        GOOD(1),
        BAD(2),
        ;

        public static IMoss changeQuickRedirect;
        private int value;

        Quality(int v) {
            value = v;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static Quality valueOf(int value) {
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35542, new Class[]{Integer.TYPE}, Quality.class)) {
                return (Quality) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35542, new Class[]{Integer.TYPE}, Quality.class);
            }
            return Quality.forNumber(value);
        }

        /**
         * Maps numbers the same way as Network.fromNumber but is named forNumber. 1 gives GOOD,
         * while 3 or any other unlisted value gives null.
         */
        public static Quality forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return GOOD;
                case 2:
                    return BAD;
            }
            return null;
        }
    }

    public String meetingId;
    /**
     * 卡顿/低画质音视频反馈
     */
    public FeedbackData audioVideoFeedback;
    /**
     * 共享失败反馈
     */
    public FeedbackData shareScreenFeedback;
    /**
     * May hold null, since fromNumber returns null for unknown numbers.
     */
    public Network network;
    public String carrierName;
    public String manufacturer;
    public String deviceModel;
    public String sdkVersion;
    public String larkVersion;
    /**
     * fastjson writes this field under the key quatity.
     */
    public Quality quatity;
    public String otherReason;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35536, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35536, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }
}
