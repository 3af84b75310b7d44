/*
 * Collects a feedback report as public fields: device and build strings, two nested FeedbackData
 * sections, a free-text reason, a Quality rating, a Network kind and an id, all rendered to JSON
 * by toString. The two nested enums turn int codes into constants through valueOf and back through
 * getNumber. Like toString, each valueOf first checks for a redirected result through its own
 * changeQuickRedirect and only then falls back to its switch.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class FeedbackBean implements Serializable {

    public String carrierName;
    public String larkVersion;
    public String sdkVersion;
    public String deviceModel;
    public String manufacturer;

    public FeedbackData audioVideoFeedback;
    public FeedbackData shareScreenFeedback;
    public String otherReason;

    public Quality quatity;
    public Network network;

    public String id;

    public FeedbackBean() {

    }

    /**
     * fastjson walks the public fields, nested FeedbackData and enums included, and by default
     * leaves out fields that are null, unless the redirect check keyed by 35460 returns a string
     * first.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35460, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35460, new Class[0], String.class);
        } else {
            return JSON.toJSONString(this);
        }
    }

    /*网络质量*/
    public enum Quality implements EnumInterface {

        /*未知*/
        UNKNOWN(0),
        /*良好*/
        GOOD(1),
        /*糟糕*/
        BAD(2);
        private int value;

        private Quality(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Codes with no matching constant, for example 5 or -1, fall through forNumber to null, so
         * callers must handle a null Quality.
         */
        public static Quality valueOf(int value) {

            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35466, new Class[]{Integer.TYPE}, Quality.class)) {
                return (Quality) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35466, new Class[]{Integer.TYPE}, Quality.class);
            } else {
                return forNumber(value);
            }
        }

        /**
         * Maps 0, 1 and 2 to UNKNOWN, GOOD and BAD, matching each constant's getNumber, so
         * forNumber(BAD.getNumber()) gives BAD back.
         */
        public static Quality forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return GOOD;
                case 2:
                    return BAD;
                default:
                    return null;
            }
        }

        public static IMoss changeQuickRedirect;
    }

    /*网络类型*/
    public enum Network implements EnumInterface {

        /*其他*/
        OTHER(0),
        /*4G*/
        DATA4G(1),
        /*WIFI*/
        WIFI(2),
        /*有线*/
        LAN(3);
        private int value;

        private Network(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * The redirect key 35463 differs from Quality's 35466, so each valueOf is checked on its
         * own.
         */
        public static Network valueOf(int value) {
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35463, new Class[]{Integer.TYPE}, Network.class)) {
                return (Network) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35463, new Class[]{Integer.TYPE}, Network.class);
            } else {
                return fromNumber(value);
            }
        }

        /**
         * Same scheme as Quality.forNumber: 1 gives DATA4G, 3 gives LAN, and any value outside 0
         * to 3 gives null.
         */
        public static Network fromNumber(int value) {
            switch (value) {
                case 0:
                    return OTHER;
                case 1:
                    return DATA4G;
                case 2:
                    return WIFI;
                case 3:
                    return LAN;
                default:
                    return null;
            }
        }

        public static IMoss changeQuickRedirect;
    }

    public static IMoss changeQuickRedirect;
}
