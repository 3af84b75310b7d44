/*
 * Maps a string key to one of a fixed list of host names built by the static block. Unless
 * MossProxy.iS accepts the call, pickHost hashes the key into that list, so the same key always
 * lands on the same host.
 */
package com.norriren.meeting.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class NeoCdnConfig {

    public static IMoss moss;

    private static final List<String> cdnHosts = new ArrayList<>();

    static {
        cdnHosts.add("cdn1.example");
        cdnHosts.add("cdn2.example");
        cdnHosts.add("cdn3.example");
        cdnHosts.add("cdn4.example");
        cdnHosts.add("cdn5.example");
        cdnHosts.add("cdn6.example");
    }


    public static String pickHost(String key) {
        if (MossProxy.iS(new Object[]{key}, null, moss, true, 10524, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, null, moss, true, 10524, new Class[]{String.class},
                    String.class);
        }
        if (TextUtils.isEmpty(key)) return cdnHosts.get(0);
        // Java's % keeps the sign of the hash, which is why abs is needed: a hash of -7 gives -1
        // and then index 1, so the index always falls in 0 to size minus one.
        int index = Math.abs(key.hashCode() % cdnHosts.size());
        return cdnHosts.get(index);
    }
}
