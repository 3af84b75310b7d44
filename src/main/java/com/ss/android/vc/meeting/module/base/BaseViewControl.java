/*
 * Base for the view-side controllers of a call screen: every getter forwards to the screen's
 * IMeetingCallPresent, so the meeting, context, root views and bar state always come from the
 * current screen, and the role checks reuse BaseControl's static helpers so that views and
 * controls judge host and meeting type alike.
 */
package com.ss.android.vc.meeting.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.meeting.module.record.RecordViewControl;
import com.ss.android.vc.meeting.module.setting.IMeetingSettingPresent;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * The views of one feature on a call screen, reached through the screen's IMeetingCallPresent.
 * Each subclass runs init from its constructor and destroy when the screen goes.
 */
public abstract class BaseViewControl {

    protected IMeetingCallPresent mPresent;

    public BaseViewControl(IMeetingCallPresent present) {
        mPresent = present;
    }

    public void init() {
    }

    public void destroy() {
    }

    /**
     * Asked of the presenter on each call rather than stored, so it follows the presenter's
     * current meeting.
     */
    public Meeting getMeeting() {
        return mPresent.getVcMeeting();
    }

    /** The main thread's handler, for posting view work. */
    protected Handler mH() {
        // The same main-looper handler that BaseControl uses, so posts from controls and view
        // controls share one queue.
        return BaseControl.MAIN_HANDLER;
    }

    public void gotoFloatWindow(long delay, boolean withTransAnim) {
        mPresent.gotoFloatWindow(delay, withTransAnim);
    }

    public Context getContext() {
        return mPresent.getVcContext();
    }

    public Context getAppContext() {
        return mPresent.getVcAppContext();
    }

    public Activity getActivity() {
        return VCCommonUtils.getActivity(mPresent.getVcContext());
    }

    public ViewGroup getRootView() {
        return mPresent.getRootView();
    }

    public FrameLayout getRootContainer() {
        return mPresent.getRootContainer();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return mPresent.findViewById(id);
    }

    public boolean isBarVisible() {
        return mPresent.isBarVisiable();
    }

    public boolean isFromFloat() {
        return mPresent.isFromFloat();
    }

    /**
     * This hook and the three below do nothing here; subclasses override the ones they react to.
     */
    public void onOrientation(boolean isLandscape, boolean userChanged) {
    }

    public void onBarAppearStart() {
    }

    public void onBarDisappearStart() {
    }

    public void onBackPressed() {
    }

    public IMeetingSettingPresent getSettingPresent() {
        return mPresent.getSettingPresent();
    }

    public RecordViewControl getRecordViewControl() {
        return mPresent.getRecordViewControl();
    }

    public boolean isMeetType() {
        return BaseControl.isMeetType(getMeeting());
    }

    public boolean isCallType() {
        return BaseControl.isCallType(getMeeting());
    }

    public boolean isHost() {
        // Host only when the meeting has a host device id and it equals this device's id.
        return BaseControl.isHost(getMeeting());
    }

    /**
     * False in a one-to-one call even when this device hosts it.
     */
    public boolean isMeetHost() {
        return isMeetType() && isHost();
    }

    public boolean isMeetParticipant() {
        return isMeetType() && !isHost();
    }

    /**
     * A null or empty device id gives false without a lookup.
     */
    public boolean isParticipant(String deviceId) {
        return BaseControl.isParticipant(getMeeting(), deviceId);
    }
}
