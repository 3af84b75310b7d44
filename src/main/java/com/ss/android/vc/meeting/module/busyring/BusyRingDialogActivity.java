/*
 * Shows a busy-ring prompt in a full-screen, transparent-status activity for a meeting that has a
 * ref meeting, and ties its lifetime to that ref meeting's follow control. start launches it with
 * the meeting id as an extra. init looks the meeting up, registers this activity as a follow
 * dependency and exit listener, registers a local dismiss receiver and shows a BusyRingView in
 * Follow page mode. The dismiss broadcast, a follow activity destroy and a follow exit all close
 * the page through finishPage. onDestroy undoes the registrations and clears the static broadcast
 * manager that dismiss depends on.
 */
package com.ss.android.vc.meeting.module.busyring;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.VcBaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.follow.FollowWindowUtil;

public class BusyRingDialogActivity extends VcBaseActivity implements FollowControl.InMeetingDep, FollowControl.OnFollowExitListener {

    private static final String TAG = "BusyRingDialogActivity";
    private Meeting mMeeting;
    /**
     * The ref meeting's follow control is where this activity registers. It is kept so onDestroy
     * can unregister from the same object, and it stays null when init bails out early.
     */
    private Meeting mRefMeeting;
    private static final String PARAM_MEETING_ID = "param_meeting_id";
    private FrameLayout mBusyRingLayout;
    private BusyRingView mBusyRingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, "[onCreate]");
        initWindowStyle();
        init();
    }

    /**
     * On API 21 and up, content is laid out behind a transparent status bar and the navigation bar
     * is black. On API 19 and 20 the translucent-status flag is used instead. Older versions keep
     * the default window.
     */
    private void initWindowStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.BLACK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            String meetingId = intent.getStringExtra(BusyRingDialogActivity.PARAM_MEETING_ID);
            Logger.i(TAG, "[init] meetingId=" + meetingId);
            mMeeting = MeetingManager.getInstance().getMeeting(meetingId);
            // Both checks are needed because the next lines dereference the ref meeting's follow
            // control.
            if (mMeeting == null || mMeeting.getRefMeeting() == null) {
                Logger.i(TAG, "[init] mMeeting or refMeeting is null then finish");
                // Returning right after finish skips the receiver, view setup and show, so a
                // missing meeting never shows anything.
                finish();
                return;
            }
            mRefMeeting = mMeeting.getRefMeeting();
            mRefMeeting.getFollowControl().registerMeetingDep(this);
            mRefMeeting.getFollowControl().addOnFollowExitListener(this);
        } else {
            Logger.i(TAG, "[init] intent is null then finish");
            finish();
            return;
        }
        // This goes into a static field shared by all instances, which lets the static dismiss()
        // reach the receiver registered here.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BusyRingDialogActivity.DISMISS_BUSYRING_ACTION);
            localBroadcastManager.registerReceiver(dismissReceiver, intentFilter);
        }
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_busyring_layout, null);
        mBusyRingLayout = (FrameLayout) rootView.findViewById(R.id.busy_ringing_layout);
        final boolean isDesktop = DesktopUtil.isDesktopMode(this);
        // The desktop-mode flag is read once here and passed to the view at construction time.
        mBusyRingView = new BusyRingView(this, mBusyRingLayout, mMeeting.getMeetingId(), isDesktop);
        mBusyRingView.setPageType(BusyRingView.PageType.Follow);
        mBusyRingView.setShowOrHideListener(new BusyRingView.ShowOrHideListener() {
            @Override
            public void show() {
            }

            @Override
            public void hide(boolean byAccept) {
                Logger.i(TAG, "[hide(] byAccept=" + byAccept);
                // Only an accept clears the dim and hides the layout. The activity is not finished
                // here; it closes later through finishPage.
                if (byAccept) {
                    removeBlackBg();
                    mBusyRingLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        setContentView(rootView);
        // Zero enter animations match the zero exit animations set in finish, so the prompt
        // appears and disappears without a transition.
        overridePendingTransition(0, 0);
        mBusyRingView.show();
    }

    /**
     * This field is set in init and nulled in onDestroy. A dismiss() call before init or after
     * onDestroy therefore sends nothing.
     */
    private static LocalBroadcastManager localBroadcastManager;
    public static final String DISMISS_BUSYRING_ACTION = "dismiss_busyring_action";

    public static void start(final String meetingId) {
        Logger.i(TAG, "[start] meetingId=" + meetingId);
        Context context = VcContextDeps.getAppContext();
        if (context == null || TextUtils.isEmpty(meetingId)) {
            Logger.i(TAG, "[start] context or meetingId is empty");
            return;
        }
        Intent intent = new Intent(context, BusyRingDialogActivity.class);
        // An Application context has no task of its own, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAM_MEETING_ID, meetingId);
        context.startActivity(intent);
    }

    public static void dismiss() {
        Logger.i(TAG, "[dismiss]");
        // The broadcast reaches dismissReceiver, which closes the page through finishPage rather
        // than finishing directly.
        if (localBroadcastManager != null) {
            Intent intent = new Intent();
            intent.setAction(DISMISS_BUSYRING_ACTION);
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    @Override
    public void onFollowActivityResume() {
    }

    @Override
    public void onFollowActivityStop() {
    }

    @Override
    public void onFollowActivityStart() {

    }

    @Override
    public void onFollowActivityDestroy(boolean isOnFloatWindow) {
        Logger.i(TAG, "[onFollowActivityDestroy] finishPage");
        finishPage();
    }

    @Override
    public void onFollowExist() {
        Logger.i(TAG, "[onFollowExist] finishPage");
        finishPage();
    }

    @Override
    public void onStop() {
        Logger.i(TAG, "[onStop]");
        // Stopping without finishing means the page went to the background, so the floating window
        // is shown in its place. A normal close skips this.
        if (!isFinishing()) {
            Logger.i(TAG, "[onStop] FollowWindowUtil.showFloatingWindowView");
            FollowWindowUtil.showFloatingWindowView();
        }
        super.onStop();
    }

    /**
     * finishPage can be reached from the receiver and from both follow callbacks. This flag, read
     * and set only on the UI thread, makes sure only the first call acts.
     */
    private boolean isFinished = false;

    private void finishPage() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, "[finishPage] isFinished=" + isFinished);
                if (isFinished) {
                    return;
                }
                isFinished = true;
                // This also skips finish when the activity is already finishing, for example after
                // init bailed out.
                if (!isFinishing()) {
                    BusyRingDialogActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        Logger.i(TAG, "[finish]");
        // Zero exit animations apply to every finish path, including the early finishes in init.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "[onDestroy]");
        // mRefMeeting is null when init finished early, so the unregister step is skipped in that
        // case.
        if (mRefMeeting != null) {
            mRefMeeting.getFollowControl().unregisterMeetingDep(this);
            mRefMeeting.getFollowControl().removeOnFollowExitListener(this);
        }
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(dismissReceiver);
            // Clearing the static field makes later dismiss() calls do nothing until another
            // instance runs init.
            localBroadcastManager = null;
        }
    }

    private BroadcastReceiver dismissReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.i(TAG, "[onReceive] finishPage");
            finishPage();
        }
    };

    private void removeBlackBg() {
        Window window = getWindow();
        Logger.i(TAG, "[removeBlackBg]window is valid " + (window != null));
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 removes the darkening behind this window once the ring is
            // accepted.
            params.dimAmount = 0.f;
            window.setAttributes(params);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back consumes it, so the prompt cannot be closed with the back key.
        // Every other key returns false without going to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onMeetingInfoUpdate() {
    }
}
