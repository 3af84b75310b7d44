package com.ss.android.vc.meeting.module.setting;

/**
 * The "more" settings of a meeting screen: which entries show and the switches behind them.
 */
public interface IMeetingSettingPresent {

    boolean isSettingMoreFg();

    boolean isSubtitleFg();

    boolean isRecordFg();

    boolean isFollowFg();

    boolean isMuteOnEntryFg();

    void dismiss();

    void notifyRecordDataChange();

    void onRecordOnOff(boolean isOn);

    void onSubtitleOnOff(boolean isOn);
}
