package com.ss.android.vc.meeting.module.record;

/**
 * Takes a single on/off flag for recording.
 */
public interface OnRecordOnOffListener {
    void onRecordOnOff(boolean on);
}
