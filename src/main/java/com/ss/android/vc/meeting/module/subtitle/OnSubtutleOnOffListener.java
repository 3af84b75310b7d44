/*
 * Single-method callback that carries one on/off flag to its implementer.
 */
package com.ss.android.vc.meeting.module.subtitle;

public interface OnSubtutleOnOffListener {
    void onSubtitleOnOff(boolean on);
}
