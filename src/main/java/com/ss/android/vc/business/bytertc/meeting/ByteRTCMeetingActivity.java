/*
 * Shows one meeting in a single activity whose content is one fragment: a ringing page or an
 * in-meeting page, picked by a type extra. The static entry points pack the type and flags into a
 * map and post an open command with the meeting; the activity then reads those extras in
 * showFragment, on creation and on each new intent. It observes the meeting's state machine and
 * closes when the state returns to idle, and asks for feedback on destruction if the in-meeting
 * page was shown.
 */
package com.ss.android.vc.business.bytertc.meeting;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingActivity;
import com.ss.android.vc.meeting.framework.statemachine.State;
import com.ss.android.vc.meeting.module.feedback.FeedbackTrigger;
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType;
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService;
import com.ss.android.vc.meeting.module.meetingdialog.MeetingDialogManager;
import com.ss.android.vc.meeting.module.multi.InMeetingFragment;
import com.ss.android.vc.meeting.module.multi.MeetingRingingFragment;
import com.ss.android.vc.meeting.module.single.VideoChatStateUiPoster;
import com.ss.android.vc.meeting.utils.WakeUpUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The screen of a meeting with many participants: its ringing page while it rings this device,
 * then the in-meeting page. Opened through VideoChatStateUiPoster, like the one-to-one call screen;
 * it closes when the meeting ends.
 */
public class ByteRTCMeetingActivity extends MeetingActivity {
    private static final String TAG = "ByteRTCMeetingActivity";
    public static final String KEY_FRAGMENT_TYPE = "key_fragment_type";
    /** Intent extra: when true the screen comes to the front as it is. */
    public static final String OPEN_AND_DO_NOTHING = "open_and_do_nothing";

    /**
     * Values of the KEY_FRAGMENT_TYPE extra; showFragment treats any value other than ringing as
     * the in-meeting page.
     */
    static final int TYPE_RINGING = 0;
    static final int TYPE_ON_THE_CALL = 1;

    /**
     * -1 means no page shown yet, so the first valid type always installs a fragment.
     */
    private int currentFragmentType = -1;

    public static void showRingingFragment(Meeting meeting, boolean isFromFloat) {
        Logger.i(TAG, "[showRingingFragment] isFromFloat = " + isFromFloat);
        HashMap<String, Serializable> data = new HashMap<>();
        data.put(KEY_FRAGMENT_TYPE, TYPE_RINGING);
        data.put("key_is_from_float", isFromFloat);
        data.put("key_meeing_id", meeting.getCreatingId());
        // The command is chosen in order: from the floating window first, then by whether the
        // screen is on, with the wake-up command used only while the screen is off.
        if (isFromFloat) {
            VideoChatStateUiPoster.postUiAction(VideoChatStateUiPoster.UI_COMMAND_OPEN_MEETING_ACTIVITY_FROM_FLOAT, data, meeting);
        } else if (WakeUpUtils.isScreenOn(VcContextDeps.getAppContext())) {
            VideoChatStateUiPoster.postUiAction(VideoChatStateUiPoster.UI_COMMAND_OPEN_MEETING_ACTIVITY, data, meeting);
        } else {
            VideoChatStateUiPoster.postUiAction(VideoChatStateUiPoster.UI_COMMAND_OPEN_MEETING_ACTIVITY_WAKE_UP, data, meeting);
        }
    }

    public static void showOnTheCallFragment(boolean isFromFloat, boolean isFirstOpen, Meeting meeting) {
        Logger.i(TAG, "[showOnTheCallFragment] isFromFloat = " + isFromFloat + ", isFirstOpen = " + isFirstOpen);
        HashMap<String, Serializable> data = new HashMap<>();
        data.put(KEY_FRAGMENT_TYPE, TYPE_ON_THE_CALL);
        data.put("key_is_from_float", isFromFloat);
        data.put("key_is_first_open", isFirstOpen);
        data.put("key_meeing_id", meeting.getCreatingId());
        // Unlike ringing, there is no wake-up variant here, so a device with its screen off gets
        // the plain open command.
        VideoChatStateUiPoster.postUiAction(isFromFloat ? VideoChatStateUiPoster.UI_COMMAND_OPEN_MEETING_ACTIVITY_FROM_FLOAT
                : VideoChatStateUiPoster.UI_COMMAND_OPEN_MEETING_ACTIVITY, data, meeting);
    }

    /** Back to the page of a meeting that goes on, from elsewhere in the app. */
    public static void showExistOnTheCallView(Meeting meeting) {
        // Both branches count as coming from the floating window; the in-meeting page is reopened
        // as not its first open.
        if (meeting.isRinging()) {
            showRingingFragment(meeting, true);
        } else {
            showOnTheCallFragment(true, false, meeting);
        }
    }

    @Override
    public void onCreate_(@Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate");
        // The foreground service gets a pending intent back to this activity marked
        // OPEN_AND_DO_NOTHING, so tapping it only brings the screen forward; the uptime in
        // milliseconds, cast to int, serves as the request code.
        ForegroundService.setCurrentMode(getMeeting(), PendingIntent.getActivity(getApplicationContext(),
                (int) SystemClock.uptimeMillis(),
                new Intent(getApplicationContext(), ByteRTCMeetingActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(OPEN_AND_DO_NOTHING, true),
                PendingIntent.FLAG_UPDATE_CURRENT, null));
        setContentView(R.layout.activity_byte_rtc);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // These flags let the screen show over the lock screen, dismiss the keyguard, wake the
        // display and keep it on while the page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set before the first showFragment so the type in the launch intent is never skipped as a
        // repeat.
        currentFragmentType = -1;
        showFragment(getIntent());
        // The page goes when the meeting is over.
        getMeeting().smStateTransformData.observe(this, data -> {
            if (data != null && data.getCurrentSmState() == State.SmState.IDLE) {
                MeetingDialogManager.getInstance().clear();
                finish();
            }
        });
    }

    @Override
    public void onDestroy_() {
        // As the call's page does: a page that showed the meeting on the call asks how it went.
        if (currentFragmentType == TYPE_ON_THE_CALL) {
            // Depends on currentFragmentType, so a screen that only rang shows no feedback prompt.
            FeedbackTrigger.showFeedbackDialog(getMeeting());
        }
    }

    @Override
    public void onResume_() {
        WakeUpUtils.clearIntent();
    }

    @Override
    public void onNewIntent_(Intent intent) {
        // Intents from the foreground service carry this flag; they skip setIntent too, so
        // getIntent keeps the last real page request.
        if (intent.getBooleanExtra(OPEN_AND_DO_NOTHING, false)) {
            return;
        }
        setIntent(intent);
        showFragment(intent);
    }

    private void showFragment(Intent intent) {
        Meeting meeting = getMeeting();
        if (meeting == null || meeting.isIdle()) {
            Logger.i(TAG, "[showFragment] no meeting, finish");
            finish();
            return;
        }
        int type = intent.getIntExtra(KEY_FRAGMENT_TYPE, -1);
        // A missing type or the page already shown is ignored, so a repeated open command does not
        // rebuild the fragment.
        if (type == -1 || type == currentFragmentType) {
            return;
        }
        currentFragmentType = type;
        boolean isFromFloat = intent.getBooleanExtra("key_is_from_float", false);
        Fragment fragment;
        String tag;
        if (type == TYPE_RINGING) {
            fragment = new MeetingRingingFragment();
            tag = MeetingRingingFragment.TAG;
        } else {
            boolean isFirstOpen = intent.getBooleanExtra("key_is_first_open", false);
            fragment = InMeetingFragment.getInstance(isFromFloat, isFirstOpen, false);
            tag = "InMeetingFragment";
            if (isFromFloat) {
                // The slide-in animation applies only when the in-meeting page is opened from the
                // floating window.
                overridePendingTransition(R.anim.activity_right_in, R.anim.vc_activity_stay);
            }
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state was
        // saved, at the cost of losing it if the activity is then restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_bytertc, fragment, tag).commitAllowingStateLoss();
    }

    /** The in-meeting page when it is the one shown; else null. */
    public InMeetingFragment getOnTheCallFragment() {
        Fragment fragment = getMeetFragment();
        return fragment instanceof InMeetingFragment ? (InMeetingFragment) fragment : null;
    }

    @Override
    public void turnToFloatingWindowMode() {
        Fragment fragment = getMeetFragment();
        // Only the in-meeting page can shrink to the floating window; with the ringing page shown,
        // this does nothing.
        if (fragment instanceof InMeetingFragment) {
            ((InMeetingFragment) fragment).showFloatWindow(0, FloatWindowLaunchType.BACK2FRONT);
        }
    }
}
