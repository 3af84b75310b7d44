package com.ss.android.vc.lark.message.meeting.chatcell;

import com.ss.android.vc.dto.VideoChatContent;

/**
 * A meeting card message as its cell shows it.
 */
public class VideoMeetingContentVO {
    private final VideoChatContent content;

    public VideoMeetingContentVO(VideoChatContent content) {
        this.content = content;
    }

    public VideoChatContent getContent() {
        return content;
    }
}
