/*
 * Shows and hides a floating "back to call / back to meeting" entry for the current meeting,
 * through one shared process-wide instance. showFastEntryDialog marks the meeting as in fast-entry
 * mode, inflates the entry view once, picks one of three display plans from the OS version and
 * ROM, attaches a meeting-timer observer and shows the view. The view's click handler and a
 * wake-up broadcast receiver both reopen the matching call or meeting screen and then dismiss.
 * dismiss tears the view down with the same plan, removes the timer observer and clears the
 * display mode, so a show must be followed by a dismiss on the same plan.
 */
package com.ss.android.vc.meeting.module.fastentry;

import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.util.RomUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDateUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFastEntry;
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.ss.android.thread.ThreadUtils;

/**
 * 悬浮小窗口管理类，优化策略，尽量统一管理
 */
public class VideoChatFastEntryManager extends MeetingFastEntry implements IFastEntryOnDismiss {

    private static final String TAG = "VideoChatFastEntryManager";

    /**
     * WindowManager，用来添加悬浮窗口
     */
    private WindowManager mWindowManager;
    /**
     * Built only once, on the first window-plan show, and reused on every later window show.
     */
    private WindowManager.LayoutParams mParam;
    /**
     * 当前的会议
     */
    private Meeting meeting;

    private TextView mTipView;
    /**
     * Inflated once and shared by all three plans; it is non-null exactly while the wake-up
     * receiver is registered, so each teardown path unregisters the receiver before clearing it.
     */
    private View mContentView;
    private ToastFloatingView mFloatingToast;

    /**
     * Bound to the main looper so window removal always runs on the UI thread, whatever thread
     * calls dismiss.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @IntDef ({VideoType.UNKNOWN, VideoType.VIDEO_CALL, VideoType.VIDEO_MEETING, VideoType.ZOOM_MEETING})
    @Retention (RetentionPolicy.SOURCE)
    public @interface VideoType {
        int UNKNOWN = 0;
        int VIDEO_CALL = 1;
        int VIDEO_MEETING = 2;
        int ZOOM_MEETING = 3;
    }

    /**
     * Chosen anew on every show by initDialogPlan; dismiss reads the same value to pick the
     * matching teardown.
     */
    @IntDef ({PLAN.TOAST_VIEW, PLAN.TOAST_WINDOW, PLAN.ACTIVITY_VIEW})
    @Retention (RetentionPolicy.SOURCE)
    public @interface PLAN {
        int TOAST_VIEW = 0; // with toast
        int TOAST_WINDOW = 1; // with windowManager
        int ACTIVITY_VIEW = 2; // with ActivityView 基于当前 Activity
    }

    private int mPlan = PLAN.TOAST_VIEW;

    public VideoChatFastEntryManager(String name) {
        super(name);
    }

    @Override
    public Meeting getMeeting() {
        return meeting;
    }

    /**
     * The callback gets the first chance to show its own floating window; only when it returns
     * false does the generic dialog appear. With a null callback the meeting is stored but nothing
     * is shown.
     */
    public void showFastEntry(Meeting meeting, IVideoChatFastEntry videoChatFastEntry) {
        Logger.i(TAG, "showFastEntry");
        this.meeting = meeting;
        if (videoChatFastEntry != null) {
            if (videoChatFastEntry.showFloatWindowFastEntry()) {
                Logger.i(TAG, "MeetingActivity showFloatWindowFastEntry true");
            } else {
                Logger.i(TAG, "MeetingActivity showFloatWindowFastEntry false");
                showFastEntryDialog(meeting);
            }
        }
    }

    /**
     * The steps run in order: an idle meeting returns early, though it is still stored as the
     * current meeting; otherwise the mode is set, the view is built, the plan is chosen, the timer
     * observer is attached and the view is shown.
     */
    public void showFastEntryDialog(Meeting meeting) {
        this.meeting = meeting;
        if (meeting.isIdle()) {
            //会议空闲，什么都不做
            return;
        }

        if (getMeeting() != null) {
            getMeeting().setDisplayMode(Meeting.DisplayMode.FAST_ENTRY);
        }

        // initialize
        initDialogView(meeting);

        initDialogPlan(VcContextDeps.getAppContext());

        // 初始化相关监听数据
        initDataObservers(meeting);

        // show
        showDialogDelegate(VcContextDeps.getAppContext());
    }

    /**
     * Inflation and receiver registration happen together, so a view kept from an earlier show is
     * reused without registering the receiver a second time. The click listener is reset on every
     * call so it captures the latest meeting.
     */
    private void initDialogView(Meeting meeting) {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(VcContextDeps.getAppContext()).inflate(R.layout.dialog_fast_entry_layout, null);
            ForegroundService.setCurrentMode(meeting);

            VcContextDeps.getAppContext().registerReceiver(mWakeUpReceiver, new IntentFilter("vc_foreground_service_wake_up_action"));
        }
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final VideoChat videoChat = meeting.getVideoChat();
                // With no video chat there is no screen to return to, so the entry just closes.
                if (videoChat == null) {
                    dismiss();
                    return;
                }
                final VideoChat.Type type = videoChat.getType();
                // A call reopens its calling, ringing or on-call screen by state; in any other
                // state no screen opens, but the entry is still dismissed below.
                if (type == VideoChat.Type.CALL) {
                    if (meeting.isCalling()) {
                        ByteRTCVideoChatActivity.showCallingFragment(true, meeting);
                    } else if (meeting.isRinging()) {
                        ByteRTCVideoChatActivity.showRingingFragment(true, meeting);
                    } else if (meeting.isOnTheCall()) {
                        ByteRTCVideoChatActivity.showOnTheCallFragmentFromFloatingWindow(meeting);
                    }
                } else if (type == VideoChat.Type.MEET){
                    if (meeting.isRinging()) {
                        ByteRTCMeetingActivity.showRingingFragment(meeting, true);
                    } else if (meeting.isOnTheCall()) {
                        ByteRTCMeetingActivity.showOnTheCallFragment(true, false, meeting);
                    }
                }

                // dismiss fast entry
                dismiss();
            }
        });

        // 设置画面数据
        VideoChat.Type type = meeting.getType();
        // With no type the tip text and mTipView stay as they were, possibly null after a fresh
        // inflation; the timer observer then skips its updates.
        if (type == null) {
            return;
        }

        mTipView = mContentView.findViewById(R.id.content_tips);
        if (type == VideoChat.Type.CALL) {
            mTipView.setText(R.string.View_G_BackToCall);
        } else {
            mTipView.setText(R.string.View_M_BackToVideoMeeting);
        }
    }

    /**
     * Example: API 24 on a Xiaomi ROM gives TOAST_WINDOW, the same ROM on API 25 gives
     * ACTIVITY_VIEW, and any other ROM on API 24 gives TOAST_VIEW.
     */
    private void initDialogPlan(Context context) {
        // 优化策略，三种不同的方案
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // android 7.1+ use activity_view
            mPlan = PLAN.ACTIVITY_VIEW;
        } else if (RomUtils.isXiaomi()) {
            mPlan = PLAN.TOAST_WINDOW;
        } else {
            mPlan = PLAN.TOAST_VIEW;
        }
    }

    private void showDialogDelegate(Context context) {
        // A show failure is printed and the entry is dismissed again, which clears FAST_ENTRY
        // and removes the timer observer added before the show.
        try {
            switch (mPlan) {
                case PLAN.TOAST_VIEW:
                    showDialogWithToast(context);
                    break;
                case PLAN.TOAST_WINDOW:
                    // Passing false means this path always uses TYPE_TOAST when the params are
                    // first built.
                    showDialogWithWindow(false);
                    break;
                case PLAN.ACTIVITY_VIEW:
                    showDialogWithActivityView();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    private void showDialogWithToast(Context context) {
        // The toast is created once and placed just below the status bar; later shows only set the
        // view and show it again.
        if (mFloatingToast == null) {
            mFloatingToast = new ToastFloatingView(context, null);
            mFloatingToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, VCDeviceUtils.getStatusBarHeight());
            mFloatingToast.setWindowSize(-2, -1);
        }

        // Failures here are swallowed, so the delegate's catch-and-dismiss never runs for the
        // toast plan.
        try {
            mFloatingToast.setView(mContentView);
            mFloatingToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogWithWindow(boolean isSuggestToast) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) VcContextDeps.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        }
        // Because the params are cached, isSuggestToast only takes effect on the first call.
        if (mParam == null) {
            // 设置LayoutParam, 与toast属性类似, 都是依赖WindowManager这个类来实现的
            mParam = new WindowManager.LayoutParams();
            if (isSuggestToast) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mParam.type = WindowManager.LayoutParams.TYPE_TOAST;
                } else {
                    mParam.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            } else {
                mParam.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            mParam.format = 1;
            mParam.windowAnimations = R.style.VcAnimBottom;
            // Not focusable, so key input stays with the app underneath; outside touches are
            // reported, and the window may extend past the screen limits.
            mParam.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParam.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            mParam.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

            mParam.alpha = 1.0f;
            mParam.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            mParam.x = 0;
            mParam.y = 0;
            mParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // 显示悬浮视图
        if (mWindowManager != null) {
            // Adding a view that is already attached throws; that exception reaches
            // showDialogDelegate, which dismisses the entry.
            mWindowManager.addView(mContentView, mParam);
        }
    }

    /**
     * <p>基于Activity store的FastEntry</p>
     */
    private void showDialogWithActivityView() {
        // The view is full width and wraps its height, and it is offset by the status bar height
        // so the bar does not cover it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = VCDeviceUtils.getStatusBarHeight();
        ActivityFloatingView.getInstance().addView(mContentView, layoutParams);
    }

    /**
     * Used by the click handler, the show-failure path and outside callers; the observer and
     * display-mode cleanup run whatever the plan is.
     */
    public void dismiss() {
        if (mPlan == PLAN.TOAST_VIEW) {
            dismissToastView();
        } else if (mPlan == PLAN.TOAST_WINDOW) {
            dismissToastWindow();
        } else if (mPlan == PLAN.ACTIVITY_VIEW) {
            dismissActivityView();
        }

        removeDataObservers(meeting);

        onDismiss();
    }

    /**
     * Nothing is torn down unless a toast exists, so after a failed or skipped toast show the view
     * and receiver stay as they are.
     */
    private void dismissToastView() {
        if (mFloatingToast != null) {
            mFloatingToast.hide();
            mFloatingToast = null;
            if (mContentView != null) {
                VcContextDeps.getAppContext().unregisterReceiver(mWakeUpReceiver);
            }
            // Clearing the view makes the next show inflate it again and register the receiver
            // again.
            mContentView = null;
            mTipView = null;
        }
    }

    /**
     * Removal is posted, and the same checks are repeated inside the posted task, because state
     * can change before it runs. For example, two quick dismisses post two tasks; the second finds
     * the view already null and does not unregister the receiver twice.
     */
    private void dismissToastWindow() {
        if (mWindowManager != null && mContentView != null) {
            mHandler.post(() -> {
                if (mWindowManager != null && mContentView != null) {
                    try {
                        // A failed removal is only printed, and the cleanup below still runs.
                        mWindowManager.removeViewImmediate(mContentView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mContentView != null) {
                        VcContextDeps.getAppContext().unregisterReceiver(mWakeUpReceiver);
                    }
                    mContentView = null;
                    mTipView = null;
                }
            });
        }
    }

    /**
     * <p>基于Activity store的FastEntry</p>
     */
    private void dismissActivityView() {
        // The activity container is cleared without condition; only the receiver depends on a view
        // being present.
        ActivityFloatingView.getInstance().removeView();
        if (mContentView != null) {
            VcContextDeps.getAppContext().unregisterReceiver(mWakeUpReceiver);
        }
        mContentView = null;
        mTipView = null;
    }

    /**
     * On the wake-up action it simulates a tap on the entry, which reopens the meeting screen and
     * dismisses. It is registered only while the view exists.
     */
    private BroadcastReceiver mWakeUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mContentView.callOnClick();
        }
    };

    /**
     * Clears the FAST_ENTRY mode that showFastEntryDialog set on the same stored meeting.
     */
    @Override
    public void onDismiss() {
        Logger.i(TAG, "onDismiss");
        if (getMeeting() != null) {
            getMeeting().clearDisplayMode(Meeting.DisplayMode.FAST_ENTRY);
        }
    }

    /**
     * The JVM creates the instance lazily and thread-safely the first time getInstance loads this
     * holder class.
     */
    public static class Holder {
        private static final VideoChatFastEntryManager INSTANCE = new VideoChatFastEntryManager("");

        private Holder() {}
    }

    public static VideoChatFastEntryManager getInstance() {
        return Holder.INSTANCE;
    }

    // ====================== data logic ==========================

    private Observer<Long> timerObserver = new Observer<Long>() {
        @Override
        public void onChanged(@Nullable Long aLong) {
            // Only a positive elapsed time while the meeting is on the call updates the text,
            // which becomes the base label plus the formatted time; other cases keep the previous
            // text.
            if (mTipView!= null && aLong != null && aLong > 0) {
                if (meeting != null && meeting.isOnTheCall()) {
                    switch (meeting.getType()) {
                        case CALL:
                            mTipView.setText(VcContextDeps.getAppContext().getString(R.string.View_G_BackToCall) + " " + VCDateUtils.transferTime(aLong));
                            break;
                        case MEET:
                            mTipView.setText(VcContextDeps.getAppContext().getString(R.string.View_M_BackToVideoMeeting) + " " + VCDateUtils.transferTime(aLong));
                            break;
                    }
                }
            }
        }
    };

    private void initDataObservers(Meeting meeting) {
        if (meeting == null) return;
        Logger.i(TAG, "initDataObservers meetingId: " + meeting.getMeetingId());

        // LiveData requires observeForever to be called on the main thread, hence the hop to the
        // UI thread.
        ThreadUtils.runOnUiThread(() -> meeting.timerHelper.getMMeetingTime().observeForever(timerObserver));
    }

    private void removeDataObservers(Meeting meeting) {
        if (meeting == null) return;
        Logger.i(TAG, "removeDataObservers meetingId: " + meeting.getMeetingId());

        // The same observer instance is removed that initDataObservers added, on the main thread
        // as LiveData requires.
        ThreadUtils.runOnUiThread(() -> meeting.timerHelper.getMMeetingTime().removeObserver(timerObserver));
    }

}
