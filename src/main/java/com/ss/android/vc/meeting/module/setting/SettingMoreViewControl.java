/*
 * Owns the "more settings" dialog on the meeting view and connects it to the meeting-level
 * SettingMoreControl. Construction runs init, which registers this object as that control's
 * listener so in-meeting info updates reach the current dialog; destroy unregisters it. showDialog
 * builds a new dialog only when none is showing, and passes its dismissal on to the caller's
 * listener. Subtitle and record on/off events go to listeners that callers set, and the flag
 * methods tell which options are enabled.
 */
package com.ss.android.vc.meeting.module.setting;

import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.meeting.module.base.OnDialogDismissListener;
import com.ss.android.vc.meeting.module.record.OnRecordOnOffListener;
import com.ss.android.vc.meeting.module.subtitle.OnSubtutleOnOffListener;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;

public class SettingMoreViewControl extends BaseViewControl implements IMeetingSettingPresent, ISettingsListener, MeetingBaseDialog.OnDismissListener {

    private static final String TAG = "SettingMoreViewControl@";
    /**
     * Holds the most recently created dialog. It stays referenced after dismissal, so later
     * updates and dismiss calls still reach it until a new dialog replaces it.
     */
    public SettingMoreDialog mSettingMoreDialog;
    private OnDialogDismissListener mOnDismissListener;
    private OnSubtutleOnOffListener mSubtitleOnOffListener;
    private OnRecordOnOffListener mRecordOnOffListener;

    public SettingMoreViewControl(IMeetingCallPresent present) {
        super(present);
        // Init runs from the constructor, so the listener is registered as soon as the object
        // exists.
        init();
    }

    @Override
    public void init() {
        super.init();
        getMeeting().getSettingMoreControl().setSettingsListener(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the listener stops the meeting control from forwarding updates to this object
        // after teardown.
        getMeeting().getSettingMoreControl().setSettingsListener(null);
    }

    public void showDialog(OnDialogDismissListener onDialogDismissListener) {
        //如果正在显示则不能执行操作
        if (mSettingMoreDialog != null && mSettingMoreDialog.isShowing()) {
            return;
        }
        // A new dialog is built on every call that gets past the guard, and it replaces the
        // earlier reference.
        mSettingMoreDialog = new SettingMoreDialog(mPresent);
        mSettingMoreDialog.setOnDismissListener(this);
        mSettingMoreDialog.openDialog();
        // Each successful call replaces the dismiss listener, so only the latest caller is
        // notified. A call made while the dialog is showing keeps the earlier listener.
        mOnDismissListener = onDialogDismissListener;
    }

    public OnSubtutleOnOffListener getSubtitleOnOffListener() {
        return mSubtitleOnOffListener;
    }

    public void setSubtitleOnOffListener(OnSubtutleOnOffListener subtitleOnOffListener) {
        this.mSubtitleOnOffListener = subtitleOnOffListener;
    }

    public void setRecordOnOffListener(OnRecordOnOffListener recordOnOffListener) {
        this.mRecordOnOffListener = recordOnOffListener;
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDialogDismiss();
        }
    }

    @Override
    public boolean isSubtitleFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.asr.subtitle");
    }

    @Override
    public boolean isRecordFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.recording");
    }

    @Override
    public boolean isFollowFg() {
        return getMeeting().getFollowControl().isEnableFG();
    }

    @Override
    public boolean isMuteOnEntryFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.muteonentry");
    }

    @Override
    public boolean isSettingMoreFg() {
        // Mute-on-entry is not part of this check. Any one of recording, follow or subtitles being
        // enabled is enough; for example, subtitles alone give true.
        return isRecordFg() || isFollowFg() || isSubtitleFg();
    }

    @Override
    public void dismiss() {
        if (mSettingMoreDialog != null) {
            mSettingMoreDialog.dismiss();
        }
    }

    @Override
    public void notifyRecordDataChange() {
        // Skipped when no record view control is available.
        if (getRecordViewControl() != null) {
            getRecordViewControl().initRecordStatus();
        }
    }

    @Override
    public void onRecordOnOff(boolean isOn) {
        if (mRecordOnOffListener != null) {
            mRecordOnOffListener.onRecordOnOff(isOn);
        }
    }

    @Override
    public void onSubtitleOnOff(boolean isOn) {
        if (mSubtitleOnOffListener != null) {
            mSubtitleOnOffListener.onSubtitleOnOff(isOn);
        }
    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
        if (null != mSettingMoreDialog) {
            mSettingMoreDialog.onInMeetingInfoUpdate(inMeetingInfo);
        }
    }

}
