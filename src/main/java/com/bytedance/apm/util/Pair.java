/*
 * Holder of two final, nullable values with value-based equals, hashCode and toString. equals
 * compares both parts through ObjectsCompat.objectsEqual, and hashCode combines the parts' hashes
 * with 0 for null, so equal pairs hash alike. Every method but the constructor returns
 * MossProxy.aD's result when MossProxy.iS returns true.
 */
package com.bytedance.apm.util;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Pair<F, S> {
    @Nullable
    public final F first;
    @Nullable
    public final S second;

    public Pair(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, mossInstance, false, 1323, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, mossInstance, false, 1323, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (!(o instanceof Pair)) {
            return false;
        } else {
            Pair<?, ?> p = (Pair) o;
            return ObjectsCompat.objectsEqual(p.first, this.first) && ObjectsCompat.objectsEqual(p.second, this.second);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 1324, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossInstance, false, 1324, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // XOR is symmetric, so Pair(a, b) and Pair(b, a) hash alike, and two equal parts hash to
        // 0.
        return hashCode ^ i;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 1325, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossInstance, false, 1325, new Class[0], String.class);
        }
        // Pair(1, null) prints as Pair{1 null}.
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public static IMoss mossInstance;
}
