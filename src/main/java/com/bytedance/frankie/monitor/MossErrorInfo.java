/*
 * Holds the location, stack trace, extra text and throwable of one error, with equality and
 * hashing keyed on the location and a text dump of the three strings. Each overriding method first
 * calls MossProxy.iS with its arguments, the static moss and a per-method number. When that
 * returns true, the result of MossProxy.aD with the same arguments is returned and the rest of the
 * body is skipped.
 */
package com.bytedance.frankie.monitor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Error details handed to MossErrorListener.a; locationInfo is the only field that equality
 * requires.
 */
public class MossErrorInfo {
    /**
     * Shared by every instance and passed to each MossProxy call in this class.
     */
    public static IMoss moss;
    @NonNull
    private String locationInfo;
    @Nullable
    private String stackTraceInfo;
    @Nullable
    private String extraInfo;
    /**
     * Set through setThrowable but never read by equals, hashCode or toString.
     */
    @Nullable
    private Throwable throwable;

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setStackTraceInfo(String stackTraceInfo) {
        this.stackTraceInfo = stackTraceInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setThrowable(Throwable throwable){
        this.throwable = throwable;
    }

    @Override
    public int hashCode() {
        // Only locationInfo counts toward the hash, as equals lets the other fields differ when one
        // side is null; with it null the hash is 0.
        if (MossProxy.iS(new Object[0], this, moss, false, 5170, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 5170, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        if (locationInfo!=null) {
            result+=locationInfo.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Stays false unless both locationInfo values are non-null and equal, so equals returns
        // false whenever either side lacks one.
        boolean equal = false;
        if (MossProxy.iS(new Object[]{obj}, this, moss, false, 5171, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, moss, false, 5171, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Precondition: obj is a MossErrorInfo, otherwise the cast throws ClassCastException.
        MossErrorInfo compared = (MossErrorInfo)obj;
        if (this.locationInfo!=null && compared.locationInfo!=null) {
            equal = this.locationInfo.equals(compared.locationInfo);
        }
        // extraInfo and stackTraceInfo can only turn a match into false, and only when both sides
        // hold a value; e.g. locations "A" and "A" with extraInfo "x" on one side and null on the
        // other still compare equal.
        if (equal && this.extraInfo!=null && compared.extraInfo!=null) {
            equal = this.extraInfo.equals(compared.extraInfo);
        }
        if (equal && this.stackTraceInfo!=null && compared.stackTraceInfo!=null) {
            return this.stackTraceInfo.equals(compared.stackTraceInfo);
        }
        return equal;
    }

    @Override
    public String toString(){
        if (MossProxy.iS(new Object[0], this, moss, false, 5172, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 5172, new Class[0], String.class);
        }
        // Fields are appended in a fixed order and nulls are skipped; e.g. location "L" and stack
        // "S" give "locationInfo:L\n stackTraceInfo:S".
        StringBuilder sb = new StringBuilder();
        if (locationInfo!=null) {
            sb.append("locationInfo:"+locationInfo+"\n");
        }
        if (extraInfo!=null) {
            sb.append(" extraInfo:"+extraInfo+"\n");
        }
        if (stackTraceInfo!=null) {
            sb.append(" stackTraceInfo:" + stackTraceInfo);
        }
        return sb.toString();
    }

}
