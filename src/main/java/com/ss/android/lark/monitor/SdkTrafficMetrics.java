/*
 * Holds one snapshot of mobile and Wi-Fi traffic in kilobytes, sent and received, plus the time
 * window it covers, as a SystemMetrics subtype for the battery-metrics framework. The collector
 * fills these fields, diff and sum combine two snapshots field by field, and the reporter writes
 * them into an event. Only the four traffic fields take part in set, diff, sum, equals and
 * hashCode, and the times and duration are left out of all of them. Every method except the typed
 * set first asks MossProxy.iS, with the static changeQuickRedirect and a number for that method,
 * whether to take the call; when it says yes, the value from MossProxy.aD is returned and the body
 * is skipped.
 */
package com.ss.android.lark.monitor;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.battery.metrics.core.SystemMetrics;

public class SdkTrafficMetrics extends SystemMetrics {
    /**
     * Consulted by every MossProxy check in this class; being static, it is shared by all
     * instances.
     */
    public static IMoss changeQuickRedirect;
    public long endTime;
    public double mobileKBRx;
    public double mobileKBTx;
    /**
     * Epoch milliseconds at the start of the measured window, written by the collector; set does
     * not copy it, so a diff or sum result built in a new instance keeps zero here.
     */
    public long startTime;
    public double wifiKBRx;
    public double wifiKBTx;
    /**
     * Window length in milliseconds, endTime minus startTime held as a double; toString leaves it
     * out.
     */
    public double duration;

    /**
     * Writes this minus the baseline into output, or into a new instance when that is
     * null. A null baseline copies this unchanged. For example, a mobileKBRx of 300.0 against a
     * baseline of 120.0 gives 180.0. Only the four traffic fields are written, so the output keeps
     * its own times, which are zero on a new instance.
     */
    public SdkTrafficMetrics diff(@Nullable SdkTrafficMetrics other, @Nullable SdkTrafficMetrics output) {
        if (MossProxy.iS(new Object[]{other, output}, this, changeQuickRedirect, false, 14618, new Class[]{SdkTrafficMetrics.class, SdkTrafficMetrics.class}, SdkTrafficMetrics.class)) {
            return (SdkTrafficMetrics) MossProxy.aD(new Object[]{other, output}, this, changeQuickRedirect, false, 14618, new Class[]{SdkTrafficMetrics.class, SdkTrafficMetrics.class}, SdkTrafficMetrics.class);
        } else {
            if (output == null) {
                output = new SdkTrafficMetrics();
            }
            if (other == null) {
                output.set(this);
            } else {
                output.mobileKBTx = this.mobileKBTx - other.mobileKBTx;
                output.mobileKBRx = this.mobileKBRx - other.mobileKBRx;
                output.wifiKBTx = this.wifiKBTx - other.wifiKBTx;
                output.wifiKBRx = this.wifiKBRx - other.wifiKBRx;
            }
            return output;
        }
    }

    /**
     * Copies the four traffic fields from other and returns this so calls can be chained; other
     * must not be null, and the times and duration of this stay as they were.
     */
    public SdkTrafficMetrics set(SdkTrafficMetrics other) {
        this.mobileKBRx = other.mobileKBRx;
        this.mobileKBTx = other.mobileKBTx;
        this.wifiKBRx = other.wifiKBRx;
        this.wifiKBTx = other.wifiKBTx;
        return this;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14619, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14619, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            // getClass rather than instanceof, so an instance of a subclass never equals a plain
            // one.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SdkTrafficMetrics sdkTrafficMetrics = (SdkTrafficMetrics) obj;
            // Only traffic decides equality, so two snapshots of different windows with the same
            // totals are equal.
            if (this.mobileKBTx != sdkTrafficMetrics.mobileKBTx || this.mobileKBRx != sdkTrafficMetrics.mobileKBRx || this.wifiKBTx != sdkTrafficMetrics.wifiKBTx || this.wifiKBRx != sdkTrafficMetrics.wifiKBRx) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14620, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14620, new Class[0], Integer.TYPE)).intValue();
        }
        // Mixes the four traffic hashes with factor 31 in the order equals compares them, leaving
        // out the times as equals does.
        return (((((Double.valueOf(this.mobileKBTx).hashCode() * 31) + Double.valueOf(this.mobileKBRx).hashCode()) * 31) + Double.valueOf(this.wifiKBTx).hashCode()) * 31) + Double.valueOf(this.wifiKBRx).hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14621, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14621, new Class[0], String.class);
        }
        return "SdkTrafficMetrics{" + "startTime=" + this.startTime + "endTime=" + this.endTime + "mobileKBTx=" + this.mobileKBTx + ", mobileKBRx=" + this.mobileKBRx + ", wifiKBTx=" + this.wifiKBTx + ", wifiKBRx=" + this.wifiKBRx + '}';
    }

    /**
     * Framework-facing override that hands off to the typed diff; a non-null argument of another
     * SystemMetrics subtype throws ClassCastException at the cast, while null passes through and
     * keeps its meaning.
     */
    public SystemMetrics diff(@Nullable SystemMetrics other, @Nullable SystemMetrics output) {
        if (MossProxy.iS(new Object[]{other, output}, this, changeQuickRedirect, false, 14623, new Class[]{SystemMetrics.class, SystemMetrics.class}, SystemMetrics.class)) {
            return (SystemMetrics) MossProxy.aD(new Object[]{other, output}, this, changeQuickRedirect, false, 14623, new Class[]{SystemMetrics.class, SystemMetrics.class}, SystemMetrics.class);
        }
        return diff((SdkTrafficMetrics) other, (SdkTrafficMetrics) output);
    }

    /**
     * Same cast hand-off for set; a null other reaches the typed set and fails there when its
     * fields are read.
     */
    public SystemMetrics set(SystemMetrics other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 14622, new Class[]{SystemMetrics.class}, SystemMetrics.class)) {
            return (SystemMetrics) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 14622, new Class[]{SystemMetrics.class}, SystemMetrics.class);
        }
        return set((SdkTrafficMetrics) other);
    }

    public SystemMetrics sum(@Nullable SystemMetrics other, @Nullable SystemMetrics output) {
        if (MossProxy.iS(new Object[]{other, output}, this, changeQuickRedirect, false, 14624, new Class[]{SystemMetrics.class, SystemMetrics.class}, SystemMetrics.class)) {
            return (SystemMetrics) MossProxy.aD(new Object[]{other, output}, this, changeQuickRedirect, false, 14624, new Class[]{SystemMetrics.class, SystemMetrics.class}, SystemMetrics.class);
        }
        return sum((SdkTrafficMetrics) other, (SdkTrafficMetrics) output);
    }

    /**
     * Adds field by field, mirroring diff: 300.0 plus an other of 120.0 gives 420.0 in output; a
     * null other copies this, and a null output gets a new instance whose times stay zero.
     */
    public SdkTrafficMetrics sum(@Nullable SdkTrafficMetrics other, @Nullable SdkTrafficMetrics output) {
        if (MossProxy.iS(new Object[]{other, output}, this, changeQuickRedirect, false, 14617, new Class[]{SdkTrafficMetrics.class, SdkTrafficMetrics.class}, SdkTrafficMetrics.class)) {
            return (SdkTrafficMetrics) MossProxy.aD(new Object[]{other, output}, this, changeQuickRedirect, false, 14617, new Class[]{SdkTrafficMetrics.class, SdkTrafficMetrics.class}, SdkTrafficMetrics.class);
        } else {
            if (output == null) {
                output = new SdkTrafficMetrics();
            }
            if (other == null) {
                output.set(this);
            } else {
                output.mobileKBTx = this.mobileKBTx + other.mobileKBTx;
                output.mobileKBRx = this.mobileKBRx + other.mobileKBRx;
                output.wifiKBTx = this.wifiKBTx + other.wifiKBTx;
                output.wifiKBRx = this.wifiKBRx + other.wifiKBRx;
            }
            return output;
        }
    }
}
