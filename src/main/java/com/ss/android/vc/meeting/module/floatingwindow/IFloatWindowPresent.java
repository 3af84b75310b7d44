/*
 * Contract for a floating-window presenter that adds to the IFloatWindowLife callbacks the local
 * and remote users, the meeting, its launch type, the root FrameLayout and control over showing,
 * querying and dismissing a FloatBubble.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import android.widget.FrameLayout;

import com.ss.android.floatbubble.FloatBubble;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.service.VideoChatUser;

public interface IFloatWindowPresent extends IFloatWindowLife {

    VideoChatUser getLocalUser();

    VideoChatUser getRemoteUser();

    Meeting getVcMeeting();

    FloatWindowLaunchType getLaunchType();

    FrameLayout getRootView();

    FloatBubble getFloatBubble();

    boolean isFloatBubbleShown();

    boolean showFloatBubble();

    void dismissFloatBubble();

    boolean isToFollow();
}
