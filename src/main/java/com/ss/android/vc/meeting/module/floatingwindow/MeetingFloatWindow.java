package com.ss.android.vc.meeting.module.floatingwindow;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;

import java.util.Locale;

/**
 * The floating window of a meeting with many participants: the topic and the time the meeting
 * has run; a tap brings the meeting page back.
 */
public class MeetingFloatWindow extends BaseFloatWindow {
    private static final String TAG = "MeetingFloatWindow";

    private TextView titleView;
    private TextView timeView;
    private final Observer<Long> timerObserver = seconds -> {
        if (seconds != null && timeView != null) {
            timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    };

    public MeetingFloatWindow(IFloatWindowPresent present) {
        super(present);
        setContentView((FrameLayout) LayoutInflater.from(VcContextDeps.getAppContext())
                .inflate(R.layout.layout_meeting_float_window, null));
        titleView = getContentView().findViewById(R.id.meeting_float_title);
        timeView = getContentView().findViewById(R.id.meeting_float_time);
        getContentView().setOnClickListener(v -> returnMeeting());
    }

    /**
     * Shows the window after the delay, so the meeting page may finish first. Posted to the main
     * looper: the content view is not attached yet, and a detached view runs what is posted to it
     * only once attached.
     */
    public void showFloat(long delayTime) {
        Logger.i(TAG, "showFloat " + delayTime);
        VideoChat videoChat = getMeeting().getVideoChat();
        if (videoChat != null && videoChat.getVideoChatSettings() != null) {
            titleView.setText(videoChat.getVideoChatSettings().getTopic());
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            FrameLayout root = getMPresent().getRootView();
            root.removeAllViews();
            if (getContentView().getParent() == null) {
                root.addView(getContentView(), new FrameLayout.LayoutParams(-1, -1));
            }
            getMPresent().onInit();
            getMPresent().showFloatBubble();
            MeetingAudioManager.getInstance().addAudioStateChangedListener(this);
        }, delayTime);
    }

    /** Hides the bubble; the window stays until the presenter dismisses it. */
    public void dismiss() {
        getMPresent().dismissFloatBubble();
        MeetingAudioManager.getInstance().removeAudioStateChangedListener(this);
    }

    /** The app came to the front, or the screen woke, with the window up: the meeting page comes back. */
    public void meetingForeground() {
        if (getMPresent().isFloatBubbleShown()) {
            returnMeeting();
        }
    }

    public void meetingWakeUp() {
        meetingForeground();
    }

    /** Shown again when a follow page closes, hidden while one is open. */
    public void showFollowAction() {
        getContentView().setVisibility(android.view.View.VISIBLE);
    }

    public void hideFollowAction() {
        getContentView().setVisibility(android.view.View.GONE);
    }

    /** The meeting window shows the topic in place of a shared document, so it keeps its view. */
    public void showFollowDocsView() {
    }

    public void hideFollowDocsView() {
    }

    public void enableFollowTips(boolean enable, String sceneValue) {
    }

    private void returnMeeting() {
        Logger.i(TAG, "returnMeeting");
        ByteRTCMeetingActivity.showOnTheCallFragment(true, false, getMeeting());
        getMPresent().dismissFloatBubble();
    }

    @Override
    public void onInit() {
        getMeeting().timerHelper.getMMeetingTime().observeForever(timerObserver);
    }

    @Override
    public void onShow() {
        getMeeting().getFollowControl().registerMeetingDep(this);
        getMeeting().getTelephoneControl().registerTelephoneControlListener(this);
    }

    @Override
    public void onDismiss() {
        getMeeting().timerHelper.getMMeetingTime().removeObserver(timerObserver);
        getMeeting().getFollowControl().unregisterMeetingDep(this);
        getMeeting().getTelephoneControl().unregisterTelephoneControlListener(this);
        MeetingAudioManager.getInstance().removeAudioStateChangedListener(this);
    }

    @Override
    public void onPhoneStateIdle() {
    }

    @Override
    public void onPhoneStateOffHook() {
    }

    @Override
    public void onAudioStateChanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
    }

    @Override
    public void onAudioStateUnchanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
    }
}
