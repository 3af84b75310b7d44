/*
 * Casts a Context to IMeetingProvider when it implements that interface, and returns null for a
 * null context or any other context type.
 */
package com.ss.android.vc.meeting.framework.meeting.present;

import android.content.Context;

import com.bytedance.moss.IMoss;

public final class MeetingProviderHelper {

    public static IMoss changeQuickRedirect;

    public static synchronized IMeetingProvider toMeetingProvider(Context activity) {
        if (activity != null) {
            if (activity instanceof IMeetingProvider) {
                return (IMeetingProvider) activity;
            }
        }
        return null;
    }
}
