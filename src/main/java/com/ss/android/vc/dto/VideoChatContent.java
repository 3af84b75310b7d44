package com.ss.android.vc.dto;

import com.ss.android.lark.chat.export.entity.message.Content;
import com.ss.android.vc.entity.Participant;

import java.util.List;

/**
 * The content of a video chat message. Type 1 is a meeting card: the meeting's topic, number,
 * start time, whether it has ended, and who is in it.
 */
public class VideoChatContent extends Content {
    public int type;
    public String meetingId;
    public String topic;
    public String meetNumber;
    public long startTime;
    public boolean ended;
    public List<Participant> participants;
}
