/*
 * Tags where a meeting event came from, with EVENT_NONE for no source and one constant for each
 * origin named in the comment beside it.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;

public enum EventSource {
    EVENT_NONE,
    EVENT_PUSH,                 // push
    EVENT_MANAGER,              // MeetingManager
    EVENT_ACTIVITY,             // MeetingActivity
    EVENT_DIALOG,               // dialog
    EVENT_WINDOW,               // window 小窗
    EVENT_SDK,                  // sdk
    EVENT_SENDER;               // MeetingEventSender 发送的请求

    public static IMoss changeQuickRedirect;
}
