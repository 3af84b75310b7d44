/*
 * Value object for device name, OS and model strings, built through a chaining Builder and
 * Serializable so it can be passed around as a whole; it has no setters, so a built instance keeps
 * the values it was given.
 */
package com.ss.lark.signinsdk.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    /**
     * Static, so it is never part of the serialized state; build() passes the Builder's own
     * changeQuickRedirect to its MossProxy guard.
     */
    public static IMoss changeQuickRedirect;
    private String deviceModel;
    private String deviceName;
    private String deviceOs;

    /**
     * Only the Builder can call this; the field values are copied at build time, so later Builder
     * setter calls leave an already built DeviceInfo unchanged.
     */
    private DeviceInfo(Builder builder) {
        this.deviceName = builder.deviceName;
        this.deviceOs = builder.deviceOs;
        this.deviceModel = builder.deviceModel;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceOs() {
        return this.deviceOs;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        private String deviceModel;
        private String deviceName;
        private String deviceOs;

        /**
         * Each setter returns this so calls can be chained; any field never set stays null in the
         * result.
         */
        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder deviceOs(String deviceOs) {
            this.deviceOs = deviceOs;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public DeviceInfo build() {
            // When this MossProxy call returns true, build returns the proxy's DeviceInfo instead
            // of making a new one from the builder's fields.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45600, new Class[0], DeviceInfo.class)) {
                return (DeviceInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45600, new Class[0], DeviceInfo.class);
            }
            return new DeviceInfo(this);
        }
    }
}
