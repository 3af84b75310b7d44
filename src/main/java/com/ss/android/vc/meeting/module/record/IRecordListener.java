package com.ss.android.vc.meeting.module.record;

import com.ss.android.vc.entity.InMeetingData;

/**
 * RecordControl implements this itself and passes each call on to the one listener it holds.
 */
public interface IRecordListener {
    void onRecordingData(InMeetingData.RecordMeetingData data);
    void onRecordingStatusUpdate(boolean isRecording, boolean hasRecorded);
    void onRequestingTimeout();
}
