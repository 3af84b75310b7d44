/*
 * Describes a shared document to follow. The sharer is named by user and device id, and the
 * document by url and shareId. Options says how followers attach, and a list of Characteristic
 * values flags extra features. FollowAction carries the same url and shareId fields for single
 * actions.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A document shared for others to follow: who shares it, its link and options.
 */
public class FollowInfo implements Serializable {
    /**
     * Wire-numbered features of a follow session. characteristics can hold any number of them, and
     * an empty list carries none.
     */
    public enum Characteristic implements EnumInterface {
        UNKNOWN(0),
        SEND_DOC_ACTION(1);

        private final int value;

        Characteristic(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Characteristic valueOf(int value) {
            // Unknown numbers fold to UNKNOWN instead of throwing. For example, 1 gives
            // SEND_DOC_ACTION and 5 gives UNKNOWN.
            for (Characteristic item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    /** Whether others follow by default, and whether they must. */
    public static class Options implements Serializable {
        /**
         * Both flags start false, so an Options that was never filled in reads as neither default
         * nor forced follow.
         */
        private boolean defaultFollow;
        private boolean forceFollow;

        public boolean isDefaultFollow() {
            return defaultFollow;
        }

        public void setDefaultFollow(boolean defaultFollow) {
            this.defaultFollow = defaultFollow;
        }

        public boolean isForceFollow() {
            return forceFollow;
        }

        public void setForceFollow(boolean forceFollow) {
            this.forceFollow = forceFollow;
        }
    }

    private String deviceId;
    private String userId;
    private String url;
    private String shareId;
    /**
     * Null until setOptions runs, so a reader of getOptions must check for null before reading its
     * flags.
     */
    private Options options;
    private List<Characteristic> characteristics;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public List<Characteristic> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<Characteristic> characteristics) {
        this.characteristics = characteristics;
    }
}
