/*
 * Builds a Meeting from a VideoChat by calling the Meeting constructor directly, unless the
 * redirect hook in create supplies the result instead.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;

public class MeetingFactory {

    // Redirect hook consulted by MossProxy before each method body
    public static IMoss changeQuickRedirect;

    public static Meeting create(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 37063, new Class[]{VideoChat.class}, Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 37063, new Class[]{VideoChat.class}, Meeting.class);
        }
        // No further setup is applied; create does not call the private init method.
        return new Meeting(videoChat);
    }

    private static void init(Meeting meeting) {

    }

}
