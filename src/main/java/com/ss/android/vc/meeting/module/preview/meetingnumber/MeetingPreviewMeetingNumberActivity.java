/*
 * Hosts the preview screen reached by meeting number, pairs it with a
 * MeetingPreviewMeetingNumberPresenter and reports the page to statistics. createPresenter
 * delegates to createPresenter_2, which builds that presenter. Later methods cast mPresenter back
 * to it to forward post-resume, nickname checks and the meeting-number lookup. A login-change
 * listener is registered in onCreate and removed in onDestroy, so between the two each login
 * change asks the presenter to check for a nickname update. Most methods open with the same
 * MossProxy.iS guard, handing the call to MossProxy.aD and returning early when it returns true.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.dependency.ILoginChangeDependency;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.statistics.event.PreviewShowEvent;

public class MeetingPreviewMeetingNumberActivity extends MeetingPreviewBaseActivity {
    private static final String TAG = "MeetingNumberActivity";
    public static IMoss changeQuickRedirect;

    /**
     * Kept in a field so onCreate and onDestroy pass the very same listener object to add and
     * remove.
     */
    private ILoginChangeDependency.ILoginChangeListener mLoginChangeListener = isLogin -> {
        if (MossProxy.iS(new Object[]{(byte) (isLogin ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 39952, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39952, new Class[]{boolean.class}, Void.TYPE);
            return;
        }

        // A login change that arrives while mPresenter is null is ignored; otherwise the presenter
        // is cast to the meeting-number type to run checkNicknameUpdate.
        if (mPresenter != null) {
            ((MeetingPreviewMeetingNumberPresenter) mPresenter).checkNicknameUpdate();
        }
    };

    public MeetingPreviewMeetingNumberActivity() {
    }

    @Override
    public MeetingPreviewBasePresenter createPresenter(BaseActivity activity, ViewDependency dependency) {
        if (MossProxy.iS(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39951, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewBasePresenter.class)) {
            return (MeetingPreviewBasePresenter) MossProxy.aD(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39951, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewBasePresenter.class);
        }
        // Delegates to createPresenter_2, which holds the concrete construction and returns the
        // narrower presenter type.
        return createPresenter_2(activity, dependency);
    }

    @Override
    public void onPostResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39945, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39945, new Class[0], Void.TYPE);
            return;
        }
        // The base activity's post-resume handling runs before the presenter's; the cast has no
        // null check, so mPresenter must already be set by this point.
        super.onPostResume();
        ((MeetingPreviewMeetingNumberPresenter) mPresenter).onPostResume();
    }

    public MeetingPreviewMeetingNumberPresenter createPresenter_2(BaseActivity activity, ViewDependency dependency) {
        if (MossProxy.iS(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39946, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewMeetingNumberPresenter.class)) {
            return (MeetingPreviewMeetingNumberPresenter) MossProxy.aD(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39946, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewMeetingNumberPresenter.class);
        }
        // Each call builds a new presenter from the given activity and dependency.
        return new MeetingPreviewMeetingNumberPresenter(activity, dependency);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivityAgent.onTrace is called with true on entry and false on every exit, including
        // the early return below, so each start mark gets a matching end mark.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39947, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39947, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);

        // Registration follows super.onCreate and is undone in onDestroy.
        VideoChatModuleDependency.getDependency().getLoginChangeDependency().addLoginChangeListener(mLoginChangeListener);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onCreate", false);
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39948, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39948, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();

        // Removing the same listener object ends the nickname checks once the activity is
        // destroyed.
        VideoChatModuleDependency.getDependency().getLoginChangeDependency().removeLoginChangeListener(mLoginChangeListener);
    }

    @Override
    public void statisticsAfterPageShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39949, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39949, new Class[0], Void.TYPE);
            return;
        }
        // Reports the preview-shown event; only mEnvId varies between calls, and the other two
        // arguments are fixed.
        PreviewShowEvent.sendPreviewShow(false, "", mEnvId);
    }

    @Override
    public String getMeetingOrUniqueIds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39950, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39950, new Class[0], String.class);
        }
        // The value is the presenter's meeting number, read without a null check on mPresenter.
        return ((MeetingPreviewMeetingNumberPresenter) mPresenter).getMeetingNumber();
    }

    @Override
    public String getPreviewPageDesc() {
        // Returns a fixed page description and, unlike the guarded methods, never consults
        // MossProxy.
        return "会议 ID";
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onResume", true);
        // onResume and onWindowFocusChanged only wrap the superclass call in start and end trace
        // marks.
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity", "onWindowFocusChanged", false);
    }
}
