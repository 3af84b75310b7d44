/*
 * Turns a subtitle message from the wire into this entity. parser copies the meeting id, segment
 * id, timestamp and final flag, and wraps the speaker and text in a Target.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * One subtitle line of a meeting: its segment, whether it is final, and the speaker and text.
 */
public class MeetingSubtitleData implements Serializable {
    /** Who said what. */
    public static class Target implements Serializable {
    public String mSpeakerUserId;
    public ByteviewUser mSpeaker;
    public String content;
    }

    public String mMeetingId;
    public long mSeqId;
    public long mTimestamp;
    public boolean mIsSeqFinal;
    /**
     * parser never sets this, so a parsed line starts with false here.
     */
    public boolean mTrackReceived;
    public Target mTarget;

    /**
     * Null input gives null output, so callers must check the result before use.
     */
    public static MeetingSubtitleData parser(com.ss.android.lark.pb.videoconference.v1.MeetingSubtitleData data) {
        if (data == null) {
            return null;
        }
        MeetingSubtitleData result = new MeetingSubtitleData();
        result.mMeetingId = data.meeting_id;
        // The wire's segment id is stored as mSeqId.
        result.mSeqId = data.segment_id;
        result.mTimestamp = data.timestamp;
        result.mIsSeqFinal = data.is_final;
        Target target = new Target();
        target.mSpeaker = ByteviewUser.parser(data.speaker);
        // The user id is read from the parsed speaker, so it is null whenever the parsed speaker
        // is null.
        target.mSpeakerUserId = target.mSpeaker == null ? null : target.mSpeaker.getUserId();
        target.content = data.text;
        result.mTarget = target;
        return result;
    }
}
