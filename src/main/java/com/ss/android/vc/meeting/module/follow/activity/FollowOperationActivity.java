/*
 * Hosts the full-screen follow operation screen for one meeting, chosen by the meeting id in the
 * launching intent. onCreate checks the intent, the id and the meeting, then builds a presenter
 * over a FollowOperationView of the inflated layout and reads back its FollowOperationModel. It
 * registers itself with the follow control so onFollowExist can close it. onResume and onStop
 * switch the floating window pieces. onDestroy undoes the listener, the red dot control and the
 * presenter, while the mute methods and onMeetingInfoUpdate pass straight to the view. Most
 * methods first let MossProxy.iS decide whether MossProxy.aD runs in their place.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.VcBaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.follow.FollowWindowUtil;
import com.ss.android.vc.meeting.module.meetingspace.reddot.MeetingSpaceRedDotViewControl;

public class FollowOperationActivity extends VcBaseActivity implements FollowControl.OnFollowExitListener {

    public static IMoss changeQuickRedirect;
    private static final String TAG = "FollowLog_" + FollowOperationActivity.class.getSimpleName();

    private FollowOperationPresenter mPresenter;
    private FollowOperationView followOperationView;
    private FollowOperationModel followOperationModel;
    private MeetingSpaceRedDotViewControl meetingSpaceRedDotViewControl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Opens a trace span for onCreate; every exit below, including each early finish, closes
        // it with the matching false call, and any new return must do the same.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38458, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38458, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);

        // Checks run in order: missing intent, empty meeting id, then meeting lookup. Each failure
        // finishes before any layout or presenter exists, which is why onDestroy null-checks those
        // fields.
        if (getIntent() == null) {
            Logger.i(TAG, "activity finish with intent is null");
            finish();
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", false);
            return;
        }

        // The key must match the sender's spelling exactly; a missing extra yields null, which
        // finishes the activity just like an empty id.
        String meetingId = getIntent().getStringExtra("key_meeing_id");
        if (TextUtils.isEmpty(meetingId)) {
            Logger.i(TAG, "activity finish with meetingId is null, meetingId:" + meetingId);
            finish();
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", false);
            return;
        }

        Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        if (meeting == null || meeting.getFollowControl().isDestroy()) {
            // Logs true when no meeting was found and false when the meeting's follow control
            // reported itself destroyed.
            Logger.i(TAG, "activity finish with meetingId is " + (meeting == null));
            finish();
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", false);
            return;
        }

        // transparent status bar, black navigation bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.BLACK);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_follow_layout, null);// 绑定布局文件
        setContentView(rootView);
        // Entry animation; finish() below pairs the same enter animation with a bottom-out exit.
        overridePendingTransition(R.anim.vc_activity_bottom_in, R.anim.fix_black_screen_anim);
        // create follow presenter
        mPresenter = new FollowOperationPresenter(new FollowOperationView(rootView), meetingId);
        mPresenter.create();
        followOperationModel = (FollowOperationModel) mPresenter.getPresenterModel();
        followOperationView = (FollowOperationView) mPresenter.getPresenterView();
        // Registering here lets onFollowExist close this screen when the follow control reports an
        // exit; onDestroy removes the registration.
        followOperationModel.getFollowControl().addOnFollowExitListener(this);
        mPresenter.setActivity(this);
        mPresenter.getPresenterView().initView();

        // The red dot control is built only when the meeting space control reports it enabled, and
        // only once because the field is checked for null; destroyRedDotViewControl clears it.
        if (followOperationModel.getMeeting().getMeetingSpaceControl().isEnableFG()) {
            if (meetingSpaceRedDotViewControl == null) {
                meetingSpaceRedDotViewControl = new MeetingSpaceRedDotViewControl(
                        mPresenter.getPresenterModel().getMeeting(), rootView);
                meetingSpaceRedDotViewControl.init();
            }
        }
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onCreate", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onResume", true);
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38459, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38459, new Class[0], Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onResume", false);
            return;
        }
        super.onResume();

        // While this screen is in front the floating window view is hidden and the document icon
        // is shown.
        FollowWindowUtil.showFloatingWindowDocIcon();
        FollowWindowUtil.hideFloatingWindowView();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onResume", false);
    }

    @Override
    public void onFollowExist() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38460, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38460, new Class[0], Void.TYPE);
            return;
        }
        // 避免activity finish两次
        if (!isFinishing()) {
            // Goes through the overridden finish below, so the bottom-out animation plays.
            finish();
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38461, new Class[0], Void.TYPE);
            return;
        }
        super.finish();
        // Called after super.finish so the transition applies to this exit; every finish in the
        // class, the early ones in onCreate included, gets it.
        overridePendingTransition(R.anim.vc_activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void onMeetingInfoUpdate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38462, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38462, new Class[0], Void.TYPE);
            return;
        }
        // Relays the follow control's meeting info callback to the view built in onCreate.
        followOperationView.onMeetingInfoUpdate();
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38463, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38463, new Class[0], Void.TYPE);
            return;
        }

        // Both floating pieces are hidden only when the device is being shared and the view
        // recorded a stop click; in every other case the floating window view is shown as the
        // screen goes to the background.
        if (followOperationModel.getFollowControl().isSharingDevice() && followOperationView.isUserStopClicked) {
            FollowWindowUtil.hideFloatingWindowView();
            FollowWindowUtil.hideFloatingWindowDocIcon();
        } else {
            FollowWindowUtil.showFloatingWindowView();
        }
        super.onStop();
    }

	// 注销时解绑监听、红点控件和presenter
    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38464, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38464, new Class[0], Void.TYPE);
            return;
        }
        // The null checks cover the early finish paths in onCreate, which return before the model
        // and presenter are created.
        if (followOperationModel != null) {
            followOperationModel.getFollowControl().removeOnFollowExitListener(this);
        }
        destroyRedDotViewControl();
        if (mPresenter != null) {
            mPresenter.destroy();  // unBind
        }
        super.onDestroy();
    }

    private void destroyRedDotViewControl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38465, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38465, new Class[0], Void.TYPE);
            return;
        }
        // Clearing the field makes a second call a no-op and lets onCreate's null check build a
        // new control.
        if (meetingSpaceRedDotViewControl != null) {
            meetingSpaceRedDotViewControl.destroy();
            meetingSpaceRedDotViewControl = null;
        }
    }

    /**
     * Gives callers outside the view the same effect as the view's camera mute click; both mute
     * methods use the view built in onCreate.
     */
    public void setVideoMuted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38466, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38466, new Class[0], Void.TYPE);
            return;
        }
        followOperationView.onClickMuteCamera();
    }

    public void setAudioMuted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38467, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38467, new Class[0], Void.TYPE);
            return;
        }
        followOperationView.onClickMuteAudio();
    }

    /**
     * Maps a name hash to one of five super lifecycle calls, casting os[0] to a Bundle only for
     * onCreate; unknown hashes return null without calling anything.
     */
    private Object proxySuper2291(String s, Object[] os) {
        switch (s.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle) os[0]);
                return null;
            case 1177155186:
                super.finish();
                return null;
            case 1940318506:
                super.onStop();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only wrapped in a trace span, with no MossProxy check; the work is left to the
        // superclass.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity", "onWindowFocusChanged", false);
    }
}
