package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;

/**
 * Completes a meeting's messages before they reach its state machine: a message without a video
 * chat carries the meeting's own.
 */
public abstract class MessagePreAssembler {

    private final Meeting mMeeting;

    public MessagePreAssembler(Meeting meeting) {
        mMeeting = meeting;
    }

    abstract void sendMessage(MessageArgs args);

    public void assembleMessageAndSend(MessageArgs args) {
        if (args == null) {
            return;
        }
        if (args.videoChat == null) {
            args.videoChat = mMeeting.getVideoChat();
        }
        sendMessage(args);
    }
}
