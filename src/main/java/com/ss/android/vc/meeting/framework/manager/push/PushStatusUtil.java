/*
 * Turns a pushed video chat into an EVENT_PUSH_STATUS message marked as coming from a push, and
 * sends it through the MeetingManager singleton so the meeting's state machine handles it like any
 * other event.
 */
package com.ss.android.vc.meeting.framework.manager.push;

import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;

/**
 * Hands a pushed video chat, with the status of each participant, to the state machine.
 */
public final class PushStatusUtil {

    /**
     * Private, so the class is used only through its static method.
     */
    private PushStatusUtil() {
    }

    public static void updateStatus(VideoChat videoChat) {
        // A null push sends nothing at all, so no message without a video chat leaves this path.
        if (videoChat == null) {
            return;
        }
        MeetingManager.getInstance().sendMessage(MessageArgs.create()
                .setEvent(SmEvents.EVENT_PUSH_STATUS)
                .setEventSource(EventSource.EVENT_PUSH)
                .setVideoChat(videoChat));
    }
}
