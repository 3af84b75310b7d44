/*
 * Callback receiving a meeting's previous and new display mode.
 */
package com.ss.android.vc.meeting.framework.meeting;

public interface IMeetingDisplayModeChange {

    void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode);
}
