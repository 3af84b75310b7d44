/*
 * Reports the launch-to-login time as one event, using the shared start time kept by
 * NeoHitPointTimeCostPage.
 */
package com.norriren.meeting.statistics.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * App Launch到进入Login的耗时
 *
 */
public final class NeoLaunchToLogin extends NeoHitPointTimeCostPage {
    public static IMoss mossHandle5;

    @Override
    public String getEventName() {
        return "vc_launch_to_login";
    }

    public static void reportTimeCost() {
        if (MossProxy.iS(new Object[0], null, mossHandle5, true, 10479, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle5, true, 10479, new Class[0], Void.TYPE);
            return;
        }
        long addMeetingParams = NeoHitPointTimeCostPage.addMeetingParams();
        // A result of 0 means no start was recorded, so nothing is sent; the reset still runs, so
        // each recorded start is reported at most once.
        if (addMeetingParams != 0) {
            create().put("total_time_coast", addMeetingParams + "").send("vc_launch_to_login");
        }
        resetStart();
    }
}
