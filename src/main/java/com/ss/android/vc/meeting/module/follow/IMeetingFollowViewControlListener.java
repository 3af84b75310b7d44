/*
 * Calls to the view that shows a followed document: show a permission dialog, pass in-meeting
 * updates, or move to the floating window.
 */
package com.ss.android.vc.meeting.module.follow;

import android.content.Context;

import com.ss.android.vc.entity.VideoChatInMeetingInfo;

public interface IMeetingFollowViewControlListener {

    void onShowPermissionDialog(Context context);

    void onPushWithInMeetingInfoUpdate(VideoChatInMeetingInfo info);

    void gotoFloatWindow(long delay, boolean withTransAnim);
}
