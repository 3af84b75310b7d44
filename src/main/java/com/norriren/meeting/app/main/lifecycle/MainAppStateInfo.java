/*
 * Holds a snapshot of app state: the top process name, the top activity name, and whether the app
 * and the process are in front. The fields are set once in the constructor. topActivity is private
 * and read only by toString, which formats all four values for logs, with method 8326 open to
 * patch redirection.
 */
package com.norriren.meeting.app.main.lifecycle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MainAppStateInfo {
    // Hot-patch hook; when a patch handles a method, the call is redirected through MossProxy.
    public static IMoss quickRedirect;
    public final boolean appFront;
    public final boolean processFront;
    @Nullable
    private String topActivity;
    @Nullable
    public final String topProcess;

    public MainAppStateInfo(@Nullable String topProcess, @Nullable String topActivity, boolean appFront, boolean processFront) {
        this.topProcess = topProcess;
        this.topActivity = topActivity;
        this.appFront = appFront;
        this.processFront = processFront;
    }

    /**
     * Yields null names and both flags false.
     */
    private MainAppStateInfo() {
        this(null, null, false, false);
    }

    @Override
    @NonNull
    public String toString() {
        IMoss iMoss = quickRedirect;
        if (MossProxy.iS(new Object[0], this, iMoss, false, 8326, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, quickRedirect, false, 8326, new Class[0], String.class);
        }
        // Example: ("p", null, true, false) formats as "topPro:p, topAct: null, appFront: true,
        // proFront: false", because %s prints a null value as "null".
        return String.format("topPro:%s, topAct: %s, appFront: %s, proFront: %s", this.topProcess, this.topActivity, Boolean.valueOf(this.appFront), Boolean.valueOf(this.processFront));
    }
}
