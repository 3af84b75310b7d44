/*
 * Holds a snapshot of the app state: which process and activity are on top, and whether the app
 * and this process are in front. NeoLifecycleObserver passes these snapshots as from/to pairs.
 */
package com.norriren.meeting.neolife;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoAppStateInfo {

    public static IMoss changeQuickRedirect;
    @Nullable
    public final String topProcess;
    /**
     * Unlike the other fields, this is private and not final, and it is only read in toString.
     */
    @Nullable
    private String topActivity;
    public final boolean appFront;
    public final boolean processFront;

    public NeoAppStateInfo(@Nullable String topProcess, @Nullable String topActivity, boolean appFront, boolean processFront) {
        this.topProcess = topProcess;
        this.topActivity = topActivity;
        this.appFront = appFront;
        this.processFront = processFront;
    }

    /**
     * Gives an empty state: both names null and both flags false.
     */
    private NeoAppStateInfo() {
        this(null, null, false, false);
    }

    @Override
    @NonNull
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10352, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10352, new Class[0], String.class);
        }
        // An empty state prints as "topPro:null, topAct: null, appFront: false, proFront: false".
        return String.format("topPro:%s, topAct: %s, appFront: %s, proFront: %s", topProcess, topActivity, appFront, processFront);
    }
}
