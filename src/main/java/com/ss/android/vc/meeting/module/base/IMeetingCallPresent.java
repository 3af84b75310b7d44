/*
 * Declares what a call screen offers the view controls built on it, such as BusyRingViewControl:
 * its contexts, root and notice containers, meeting, setting and record parts, view lookup by id,
 * bar visibility, the move to the floating window and guide views. The interface keeps no state;
 * the implementation supplies every value.
 */
package com.ss.android.vc.meeting.module.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.record.RecordViewControl;
import com.ss.android.vc.meeting.module.setting.IMeetingSettingPresent;

import java.util.List;

/**
 * The call screen as its view controls see it: its context, its views and its meeting.
 */
public interface IMeetingCallPresent {

    Context getVcContext();

    Context getVcAppContext();

    ViewGroup getRootView();

    FrameLayout getRootContainer();

    FrameLayout getNoticeContainer();

    Meeting getVcMeeting();

    IMeetingSettingPresent getSettingPresent();

    RecordViewControl getRecordViewControl();

    <T extends View> T findViewById(@IdRes int id);

    boolean isBarVisiable();

    boolean isFromFloat();

    void gotoFloatWindow(long delay, boolean isToFollow);

    void showGuideView(View view, List<String> titles, List<String> guideKeys);
}
