package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.EventSource;

/**
 * One message to a meeting's state machine: the event (SmEvents), where it came from, and the
 * video chat and extra info that go with it.
 */
public class MessageArgs {

    public int event;
    public EventSource eventSource = EventSource.EVENT_NONE;
    public VideoChat videoChat;
    private MessageExtraInfo messageExtraInfo;

    public static MessageArgs create() {
        return new MessageArgs();
    }

    public MessageArgs setEvent(int event) {
        this.event = event;
        return this;
    }

    public MessageArgs setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
        return this;
    }

    public MessageArgs setVideoChat(VideoChat videoChat) {
        this.videoChat = videoChat;
        return this;
    }

    public MessageArgs setMessageExtraInfo(MessageExtraInfo messageExtraInfo) {
        this.messageExtraInfo = messageExtraInfo;
        return this;
    }

    public MessageExtraInfo getMessageExtraInfo() {
        return messageExtraInfo;
    }

    @Override
    public String toString() {
        return "MessageArgs{event=" + event + ", source=" + eventSource + "}";
    }
}
