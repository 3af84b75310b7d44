/*
 * Holds a snapshot of app state: the top process and activity names, whether any app process is on
 * top, and whether a given foreground process is the top one. The static create factory derives
 * both flags from process names, while the public constructor takes them as given. After
 * construction, only the top activity name can change, through the package-private setTopActivity.
 */
package com.ss.android.vc.meeting.module.lifecycle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class VcAppStateInfo {

    public static IMoss changeQuickRedirect;

    public final @Nullable String topProcessName;
    /**
     * The only non-final field, so setTopActivity can refresh it on an existing snapshot while the
     * process name and both flags stay fixed.
     */
    private @Nullable String topActivityName;

    public final boolean isAppFront;
    public final boolean isProcessFront;

    /**
     * isAppFront is true whenever a top process name is known; isProcessFront is true only when
     * foregroundProcessName is non-null and equals it. Example: top "p" and foreground "p" gives
     * true/true, top "p" and foreground "q" gives true/false, and a null top gives false/false.
     */
    private static VcAppStateInfo create(@Nullable String topProcessName,
                                         @Nullable String topActivityName,
                                         @Nullable String foregroundProcessName) {
        if (MossProxy.iS(new Object[]{topProcessName, topActivityName, foregroundProcessName}, null,
                changeQuickRedirect, true, 38694,
                new Class[]{String.class, String.class, String.class}, VcAppStateInfo.class)) {
            return (VcAppStateInfo) MossProxy.aD(new Object[]{topProcessName, topActivityName, foregroundProcessName},
                    null, changeQuickRedirect, true, 38694,
                    new Class[]{String.class, String.class, String.class}, VcAppStateInfo.class);
        }
        return new VcAppStateInfo(topProcessName, topActivityName,
                                topProcessName != null,
                                foregroundProcessName != null && foregroundProcessName.equals(topProcessName));
    }

    /**
     * Empty state: no top process or activity, and neither flag set.
     */
    private VcAppStateInfo() {
        this(null, null, false, false);
    }

    public VcAppStateInfo(@Nullable String topProcessName,
                            @Nullable String topActivityName,
                            boolean isAppFront,
                            boolean isProcessFront) {
        this.topProcessName = topProcessName;
        this.topActivityName = topActivityName;
        this.isAppFront = isAppFront;
        this.isProcessFront = isProcessFront;
    }

    @Nullable
    public String getTopActivityName() {
        return topActivityName;
    }

    /**
     * Package-private, so only classes in this lifecycle package can change the top activity of a
     * snapshot.
     */
    void setTopActivity(String activityName) {
        this.topActivityName = activityName;
    }

    @NonNull
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38695, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38695, new Class[0],
                    String.class);
        }
        // Null names are printed as the text null by String.format.
        return String.format("topPro:%s, topAct: %s, appFront: %s, proFront: %s", topProcessName, topActivityName, isAppFront, isProcessFront);
    }
}
