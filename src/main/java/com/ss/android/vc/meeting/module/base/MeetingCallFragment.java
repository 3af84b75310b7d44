/*
 * Hosts the shared in-call screen for a meeting. It inflates a common container into the fragment
 * root and creates the per-feature view controls, then forwards lifecycle, orientation, back and
 * bar events to them. It listens for local broadcasts that show or dismiss tips and change
 * orientation. It also drives auto-hiding of the top and bottom bars: two AnimatorSets slide the
 * bars out or in, and a main-thread Handler posts a hide runnable 5 s after the bars appear or are
 * touched. Guide overlays switch that behaviour off while they are shown. Setup order matters:
 * onCreate_ creates the setting control and the receiver, onViewCreated_ builds the views, and the
 * animators are built only after the first layout.
 */
package com.ss.android.vc.meeting.module.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.widget.InMeetingGuideView;
import com.ss.android.vc.dependency.IGuideDependency;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.VcMsgInfo;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatNoticeUpdate;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFragment;
import com.ss.android.vc.meeting.module.busyring.BusyRingViewControl;
import com.ss.android.vc.meeting.module.fastentry.IVideoChatFastEntry;
import com.ss.android.vc.meeting.module.follow.FollowMeetingViewControl;
import com.ss.android.vc.meeting.module.livestream.LivestreamViewControl;
import com.ss.android.vc.meeting.module.orientation.IOrientationListener;
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper;
import com.ss.android.vc.meeting.module.record.RecordViewControl;
import com.ss.android.vc.meeting.module.setting.IMeetingSettingPresent;
import com.ss.android.vc.meeting.module.setting.SettingMoreViewControl;
import com.ss.android.vc.meeting.module.subtitle.SubtitleViewControl;
import com.ss.android.vc.meeting.module.tipsinfo.TipsViewControl;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.meeting.utils.ParticipantUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses supply the bar-in/out checks, updateTopBottomBarVisible and gotoFloatWindow(long,
 * boolean); the animation, timer and control wiring here call into them.
 */
public abstract class MeetingCallFragment extends MeetingFragment implements
        IBarAniListener, IFragmentBackHandler, IMeetingCallPresent,
        OnDialogDismissListener, IVideoChatFastEntry, IOrientationListener {
    private static final String TAG = "MeetingCallFragment";

    /**
     * Delay in milliseconds (5000) between the bars being shown or reset and the hide runnable
     * firing.
     */
    public static final long TOP_BOTTOM_ANIMATION_GAP = 1000 * 5;

    private SettingMoreViewControl mSettingViewControl;
    private RecordViewControl mRecordViewControl;
    private InMeetingGuideView mGuideView;
    private TipsViewControl mTipsViewControl;
    private BusyRingViewControl mBusyRingViewControl;
    private LivestreamViewControl mLivestreamViewControl;
    protected FollowMeetingViewControl mFollowMeetingViewControl;
    protected SubtitleViewControl mSubtitleViewControl;
    protected ScreenOrientationHelper.OnChangeListener mOrientationListener;

    protected BroadcastReceiver mReceiver;
    /**
     * Public and only read here through isFromFloat; it stays false unless set from outside.
     */
    public boolean mIsFromFloat = false;

    /**
     * Changed only in the animator end listeners, so during an animation it still holds the state
     * from before that animation. It starts true because the bars are laid out visible.
     */
    public boolean mTopBottomContainerVisible = true;

    //顶部、底部 view 容器
    protected View topContainer;
    protected View bottomContainer;
    protected View topContainerBg;

    /**
     * Runs the hide runnable and the posted animation starts on the main thread; onDestroy_ clears
     * every callback on it.
     */
    protected Handler mAniHandler = new Handler(Looper.getMainLooper());

    /**
     * Both sets start empty; children, duration and listeners are attached only in
     * initAnimateTopBottomBar, after the first layout.
     */
    protected AnimatorSet mTopBottomAnimatorOut = new AnimatorSet();
    protected AnimatorSet mTopBottomAnimatorIn = new AnimatorSet();
    /**
     * While false, animateTopBottomBar returns early and a pending hide runnable does nothing;
     * guide overlays clear it while shown.
     */
    protected boolean isTopBottomAnimatorEnable = true;

    /**
     * Resolved once, when the class loads, and shared by every instance.
     */
    private static final IGuideDependency sGuideDependency = VideoChatModuleDependency.getDependency().getGuideDependency();

    private FrameLayout mRootContainer;
    private ViewGroup mRootView;
    private FrameLayout mNoticeContainer;

    @Override
    public void onCreate_(@Nullable Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onViewCreated_(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment's view is cast to ViewGroup. The container is inflated with attachToRoot
        // false and then appended as the root's last child.
        mRootView = (ViewGroup) getView();
        mRootContainer = (FrameLayout) LayoutInflater.from(getVcContext()).inflate(R.layout.meeting_call_container, mRootView, false);
        mRootView.addView(mRootContainer);

        // findViewById is overridden to search mRootView, so this lookup already sees the
        // container just added. orientation() uses the result without a null check.
        mNoticeContainer = findViewById(R.id.notice_container);

        initView();
    }

    @Override
    public void onDestroy_() {
        //取消时 注销监听
        destroyViewControl();
        // Listeners are removed before cancel. cancel on a running set fires onAnimationEnd, which
        // would update visibility and post the hide runnable on a fragment being destroyed.
        mTopBottomAnimatorIn.removeAllListeners();
        mTopBottomAnimatorIn.cancel();
        mTopBottomAnimatorOut.removeAllListeners();
        mTopBottomAnimatorOut.cancel();
        mAniHandler.removeCallbacksAndMessages(null);
    }

    private void init() {
        // Must exist before initView, because settingInit registers its listeners on it.
        mSettingViewControl = new SettingMoreViewControl(this);
        // getContext is used only for a null check; registration itself goes through the app
        // context.
        registerReceiver(getContext());
    }

    private void destroyViewControl() {
        //业务销毁时,自动注销注册
        unregisterReceiver(getContext());
        if (mLivestreamViewControl != null) {
            mLivestreamViewControl.destroy();
        }
        if (mRecordViewControl != null) {
            mRecordViewControl.destroy();
        }
        if (mSubtitleViewControl != null) {
            mSubtitleViewControl.destroy();
        }

        if (null != mFollowMeetingViewControl) {
            mFollowMeetingViewControl.destroy();
        }

        if (mSettingViewControl != null) {
            mSettingViewControl.destroy();
            // Nulled so that getSettingPresent falls back to the no-op presenter after
            // destruction.
            mSettingViewControl = null;
        }
    }

    private void initView() {
        // settingInit creates the subtitle and record controls before the rest of the view
        // controls.
        settingInit();

        mGuideView = findViewById(R.id.view_guide);

        mLivestreamViewControl = new LivestreamViewControl(this);

        mTipsViewControl = new TipsViewControl(this);
        // Shows a tip already stored on the video chat. Tips that arrive later come through the
        // "tips_show" broadcast, which also stores them here.
        VideoChat videoChat = getMeeting().getVideoChat();
        if (videoChat != null && videoChat.getMsgInfo() != null) {
            mTipsViewControl.showTips(videoChat.getMsgInfo());
        }

        mBusyRingViewControl = new BusyRingViewControl(this);
        mFollowMeetingViewControl = new FollowMeetingViewControl(this);

        topContainer = findViewById(R.id.topContainer);
        bottomContainer = findViewById(R.id.bottomContainer);
        topContainerBg = findViewById(R.id.topContainerBg);

        // Posting defers setup until after the first layout pass, because the animators read
        // container heights that are 0 before layout.
        mRootView.post(this::onViewFirstLayouted);
    }

    public void onViewFirstLayouted() {
        initAnimateTopBottomBar();
        // Applies the notice-container margin for the orientation the device is in when the view
        // first lays out.
        orientation(VCDeviceUtils.isLandscape(getActivity()));
    }

    private void settingInit() {
        // Turning on rebuilds a fresh subtitle control and opens it with true. Turning off closes
        // it and then destroys it, which leaves the field null.
        mSettingViewControl.setSubtitleOnOffListener(on -> {
            Logger.i(TAG, "onSubtitleOnOff " + on);
            if (on) {
                initSubtitle();
                mSubtitleViewControl.openSubtitle(true);
            } else {
                mSubtitleViewControl.closeSubtitle();
                destroySubtitle();
            }
        });

        // Only forwards the state when the record control exists; it is created at the end of
        // settingInit.
        mSettingViewControl.setRecordOnOffListener(on -> {
            Logger.i(TAG, "onRecordOnOff " + on);
            if (mRecordViewControl != null) {
                mRecordViewControl.initRecordOnOffView(on);
            }
        });

        // At creation a subtitle control exists only when the subtitle feature flag is set. It is
        // opened, with false rather than the listener's true, only if the user's own participant
        // settings already have subtitles on.
        if (getMeeting().getMeetingControl().getSettingMoreControl().isSubtitleFg()) {
            initSubtitle();
            ParticipantSettings participantSettings = ParticipantUtil.getOwnParticipantSetting(getMeeting());
            if (participantSettings != null && participantSettings.isSubtitleOn()) {
                mSubtitleViewControl.openSubtitle(false);
            }
        }

        mRecordViewControl = new RecordViewControl(this);
    }

    public void showSettingDialog() {
        // Shows the dialog only when checkActivity accepts the current activity.
        if (VCCommonUtils.checkActivity(getActivity())) {
            mSettingViewControl.showDialog(this);
        }
    }

    public void initSubtitle() {
        // Destroying first keeps at most one subtitle control alive.
        destroySubtitle();
        mSubtitleViewControl = new SubtitleViewControl(this);

    }

    public void destroySubtitle() {
        if (null != mSubtitleViewControl) {
            mSubtitleViewControl.destroy();
            mSubtitleViewControl = null;
        }
    }

    public BusyRingViewControl getBusyRingViewControl() {
        return mBusyRingViewControl;
    }

    /**
     * 是否为float打开
     *
     * @return 是否是float打开
     */
    @Override
    public boolean isFromFloat() {
        return mIsFromFloat;
    }

    public void registerReceiver(Context context) {
        Logger.i(TAG, "registerReceiver");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each action string here must match one added to the IntentFilter below. An
                // update without a message or with an empty meetingId is ignored.
                if ("tips_update".equals(intent.getAction())) {
                    Logger.i(TAG, "onReceive ACTION_TIPS_UPDATE");
                    VideoChatNoticeUpdate videoChatNoticeUpdate = (VideoChatNoticeUpdate) intent.getSerializableExtra("message");
                    if (videoChatNoticeUpdate == null || TextUtils.isEmpty(videoChatNoticeUpdate.meetingId)) {
                        return;
                    }
                    mTipsViewControl.dismissTipsOnPush(videoChatNoticeUpdate);
                } else if ("tips_show".equals(intent.getAction())) {
                    Logger.i(TAG, "onReceive ACTION_TIPS_SHOW");
                    // Besides being shown, the tip is stored on the video chat so that initView
                    // shows it again if the view is rebuilt.
                    VcMsgInfo vcMsgInfo = (VcMsgInfo) intent.getSerializableExtra("message");

                    if (vcMsgInfo == null) {
                        return;
                    }

                    mTipsViewControl.showTips(vcMsgInfo);

                    VideoChat videoChat = getMeeting().getVideoChat();

                    if (videoChat != null) {
                        videoChat.setMsgInfo(vcMsgInfo);
                    }

                } else if ("action.broadcast.orientation".equals(intent.getAction())) {
                    Logger.i(TAG, "onReceive BC_ORIENTATION_ACTION");

                    // A missing extra counts as portrait. forceUpdate is always true for
                    // broadcast-driven changes.
                    boolean isLand = intent.getBooleanExtra("orientation_landscape", false);
                    onOrientation(isLand, true);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tips_show");
        intentFilter.addAction("tips_update");
        intentFilter.addAction("action.broadcast.orientation");
        // With a null context the receiver object is still created but never registered;
        // unregisterReceiver likewise skips unregistering for a null context.
        if (context != null) {
            LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).registerReceiver(mReceiver, intentFilter);
        }
    }

    public void unregisterReceiver(Context context) {
        // The field is cleared in every case, so calling this twice is harmless.
        if (context != null && mReceiver != null) {
            LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).unregisterReceiver(mReceiver);
        }
        mReceiver = null;
    }

    public void gotoFloatWindow(long chatId) {
        // Both shortcuts pass isFromFloat false; the no-arg form uses chatId 0.
        gotoFloatWindow(chatId, false);
    }

    public void gotoFloatWindow() {
        gotoFloatWindow(0, false);
    }

    @Override
    public void onBarAppearStart() {
        Logger.i(TAG, "onBarAppearStart");
        // mTipsViewControl is used without a null check, so bar callbacks rely on initView having
        // run. The other controls are checked.
        mTipsViewControl.onBarAppearStart();
        if (mSubtitleViewControl != null) {
            mSubtitleViewControl.onBarAppearStart();
        }
        if (mLivestreamViewControl != null) {
            mLivestreamViewControl.onBarAppearStart();
        }
    }

    @Override
    public void onBarDisappearStart() {
        Logger.i(TAG, "onBarDisappearStart");
        mTipsViewControl.onBarDisappearStart();
        if (mSubtitleViewControl != null) {
            mSubtitleViewControl.onBarDisappearStart();
        }
        if (mLivestreamViewControl != null) {
            mLivestreamViewControl.onBarDisappearStart();
        }
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) mRootView.findViewById(id);
    }

    @Override
    public Context getVcContext() {
        return getContext();
    }

    @Override
    public ViewGroup getRootView() {
        return mRootView;
    }

    @Override
    public Context getVcAppContext() {
        return VcContextDeps.getAppContext();
    }

    @Override
    public FrameLayout getRootContainer() {
        return mRootContainer;
    }

    @Override
    public FrameLayout getNoticeContainer() {
        return mNoticeContainer;
    }

    @Override
    public Meeting getVcMeeting() {
        return getMeeting();
    }

    @Override
    public IMeetingSettingPresent getSettingPresent() {
        // After destroyViewControl, callers get a no-op presenter whose flags all report false
        // instead of getting null.
        if (null != mSettingViewControl) {
            return mSettingViewControl;
        } else {
            return new IMeetingSettingPresent() {
                @Override
                public void onSubtitleOnOff(boolean on) {
                }

                @Override
                public void onRecordOnOff(boolean on) {
                }

                @Override
                public boolean isSettingMoreFg() {
                    return false;
                }

                @Override
                public boolean isSubtitleFg() {
                    return false;
                }

                @Override
                public boolean isFollowFg() {
                    return false;
                }

                @Override
                public boolean isRecordFg() {
                    return false;
                }

                @Override
                public void notifyRecordDataChange() {
                }

                @Override
                public void dismiss() {

                }

                @Override
                public boolean isMuteOnEntryFg() {
                    return false;
                }
            };
        }
    }

    @Override
    public boolean isBarVisiable() {
        return mTopBottomContainerVisible;
    }

    @Override
    public RecordViewControl getRecordViewControl() {
        return mRecordViewControl;
    }

    @Override
    public void onBackPressed() {
        // Back presses reach only the subtitle control, and only when it exists.
        if (mSubtitleViewControl != null) {
            mSubtitleViewControl.onBackPressed();
        }
    }

    /**
     * Dialog Dismiss 时重置 bar
     */
    @Override
    public void onDialogDismiss() {
        // Restarts the 5 s hide timer if the bars are visible, then clears the meeting space
        // red-dot listener.
        resetBarAni();
        getMeeting().getMeetingSpaceControl().clearRedDotListener();
    }

    private void orientation(boolean isLandscape) {
        if (isLandscape) {
            // Landscape uses a fixed dimension for the top margin; portrait uses the status bar
            // height, so notices sit below the status area.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mNoticeContainer.getLayoutParams();
            layoutParams.topMargin = VCCommonUtils.getDimenPx(R.dimen.landscape_status_height);
            mNoticeContainer.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mNoticeContainer.getLayoutParams();
            layoutParams.topMargin = VCDeviceUtils.getStatusBarHeight();
            mNoticeContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onOrientation(boolean isLandscape, boolean forceUpdate) {
        // The notice margin is updated first. Each control is null-checked because subtitles can
        // be absent and the others exist only after initView.
        orientation(isLandscape);
        if (mSubtitleViewControl != null) {
            mSubtitleViewControl.onOrientation(isLandscape, forceUpdate);
        }

        if (mBusyRingViewControl != null) {
            mBusyRingViewControl.onOrientation(isLandscape, forceUpdate);
        }

        if (mFollowMeetingViewControl != null) {
            mFollowMeetingViewControl.onOrientation(isLandscape, forceUpdate);
        }

        if (mGuideView != null) {
            mGuideView.onOrientation(isLandscape, forceUpdate);
        }
    }

    @Override
    public void onStart_() {
        super.onStart_();
        // Lets the follow control open on start with the current activity.
        if (mFollowMeetingViewControl != null) {
            mFollowMeetingViewControl.openFollowOnStart(getActivity());
        }
    }

    //==========================动效相关逻辑======================================

    public static class OnBarResetAniDismissListener implements DialogInterface.OnDismissListener,
            MeetingBaseDialog.OnDismissListener {
        /**
         * Holds a strong reference, so a dialog that keeps this listener also keeps the fragment
         * reachable.
         */
        private final MeetingCallFragment fragment;

        public OnBarResetAniDismissListener(MeetingCallFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Hook for subclasses; it runs after the bar timer has been reset. The default does
         * nothing.
         */
        public void onDismissWrapper() {
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            fragment.onDialogDismiss();
            onDismissWrapper();
        }

        @Override
        public final void onDismiss() {
            fragment.onDialogDismiss();
            onDismissWrapper();
        }
    }

    /**
     * Each click first restarts the 5 s hide timer if the bars are visible, then runs the subclass
     * action.
     */
    public abstract static class AbsBarAniResetClick implements View.OnClickListener {
        private final MeetingCallFragment fragment;

        public AbsBarAniResetClick(MeetingCallFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onClickWrapper(View v);

        @Override
        public final void onClick(View v) {
            fragment.resetBarAni();
            onClickWrapper(v);
        }
    }

    /**
     * Each click cancels the pending hide, so the bars stay until something reposts the runnable,
     * then runs the subclass action.
     */
    public abstract static class AbsBarAniTimerStopClick implements View.OnClickListener {
        private final MeetingCallFragment fragment;

        public AbsBarAniTimerStopClick(MeetingCallFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onClickWrapper(View v);

        @Override
        public final void onClick(View v) {
            fragment.stopBarAniTimer();
            onClickWrapper(v);
        }
    }

    /**
     * 顶部底部View开始显示时要做的检查
     */
    public abstract void checkOnTopBottomBarIn();

    /**
     * 顶部底部View开始隐藏时要做的检查
     */
    public abstract void checkOnTopBottomBarOut();

    @Override
    public abstract void gotoFloatWindow(long chatId, boolean isFromFloat);

    /**
     * 更新顶部底部view的状态
     *
     * @param isVisible 是否显示
     */
    public abstract void updateTopBottomBarVisible(boolean isVisible);

    /**
     * 动画控制
     */
    public void animateTopBottomBar() {
        // Toggles the bars: hidden bars slide in, visible bars slide out. Requests are ignored
        // while animation is disabled.
        if (!isTopBottomAnimatorEnable) {
            return;
        }

        if (!mTopBottomContainerVisible) {
            Logger.d(TAG, "[animateTopBottomBar] not visible");
            // A request is dropped while either set is running, so repeated taps during an
            // animation do not interleave in and out. The start is posted to the main looper.
            if (!mTopBottomAnimatorIn.isRunning() && !mTopBottomAnimatorOut.isRunning()) {
                Logger.d(TAG, "[animateTopBottomBar] show top bottom bar!!");
                // Starting the in-animation does not touch the hide timer; its end listener
                // schedules a fresh one.
                mAniHandler.post(() -> {
                    mTopBottomAnimatorIn.start();
                    onBarAppearStart();
                    checkOnTopBottomBarIn();
                });
            }
        } else {
            if (!mTopBottomAnimatorIn.isRunning() && !mTopBottomAnimatorOut.isRunning()) {
                // Any hide runnable still pending is removed by the out-animation's end listener.
                mAniHandler.post(() -> {
                    mTopBottomAnimatorOut.start();
                    onBarDisappearStart();
                    checkOnTopBottomBarOut();
                });
            }
        }
    }

    /**
     * 初始化视频会议的定时操作Bar动效
     * 5s 后自动隐藏
     */
    public void initAnimateTopBottomBar() {
        //顶部消失动画处理
        ObjectAnimator topOutAnimator = ObjectAnimator.ofFloat(topContainer, "translationY",
                0, -topContainer.getHeight() - ((ViewGroup.MarginLayoutParams) topContainer.getLayoutParams()).topMargin);

        // The bottom bar moves down by its height plus an extra 46 dp.
        ObjectAnimator bottomOutAnimator = ObjectAnimator.ofFloat(bottomContainer, "translationY",
                0, bottomContainer.getHeight() + VCCommonUtils.dp2px(46));

        ObjectAnimator topBgOutAnimator = ObjectAnimator.ofFloat(topContainerBg, "translationY",
                0, -topContainerBg.getHeight());

        // Both sets take their duration from the same integer resource and share the
        // accelerate-decelerate curve.
        mTopBottomAnimatorOut.setDuration(VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration));
        mTopBottomAnimatorOut.setInterpolator(new AccelerateDecelerateInterpolator());
        mTopBottomAnimatorOut.playTogether(topOutAnimator, bottomOutAnimator, topBgOutAnimator);

        mTopBottomAnimatorOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Marks the bars hidden, tells the subclass, and drops any pending hide so it
                // cannot replay the out-animation on hidden bars.
                mTopBottomContainerVisible = false;
                updateTopBottomBarVisible(mTopBottomContainerVisible);
                mAniHandler.removeCallbacks(mTopBottomAnimatorRunnable);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }
        });

        //----
        //顶部初始化动画处理
        ObjectAnimator topInAnimator = ObjectAnimator.ofFloat(topContainer, "translationY",
                -topContainer.getHeight() - ((ViewGroup.MarginLayoutParams) topContainer.getLayoutParams()).topMargin, 0);

        ObjectAnimator bottomInAnimator = ObjectAnimator.ofFloat(bottomContainer, "translationY",
                bottomContainer.getHeight() + VCCommonUtils.dp2px(46), 0);

        ObjectAnimator topBgInAnimator = ObjectAnimator.ofFloat(topContainerBg, "translationY",
                -topContainerBg.getHeight(), 0);

        mTopBottomAnimatorIn.setDuration(VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration));
        mTopBottomAnimatorIn.setInterpolator(new AccelerateDecelerateInterpolator());
        mTopBottomAnimatorIn.playTogether(topInAnimator, bottomInAnimator, topBgInAnimator);

        mTopBottomAnimatorIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mTopBottomContainerVisible = true;
                updateTopBottomBarVisible(mTopBottomContainerVisible);

                //显示后启动Timer自动隐藏
                mAniHandler.removeCallbacks(mTopBottomAnimatorRunnable);
                mAniHandler.postDelayed(mTopBottomAnimatorRunnable, TOP_BOTTOM_ANIMATION_GAP);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }
        });
        // First auto-hide, 5 s after the first layout, because the bars start visible.
        mAniHandler.postDelayed(mTopBottomAnimatorRunnable, TOP_BOTTOM_ANIMATION_GAP);
    }

    /**
     * Unlike animateTopBottomBar, this checks neither visibility nor running sets, and it calls
     * checkOnTopBottomBarOut before starting. When animation is disabled it does nothing and
     * nothing reposts it until resetBarAni.
     */
    protected Runnable mTopBottomAnimatorRunnable = () -> {
        if (isTopBottomAnimatorEnable) {
            checkOnTopBottomBarOut();

            mTopBottomAnimatorOut.start();

            onBarDisappearStart();
        }
    };

    /**
     * 重排 5 秒等待动画执行
     */
    public void resetBarAni() {
        // When the bars are hidden nothing is rescheduled; the in-animation's end listener starts
        // the timer once they reappear.
        if (mTopBottomContainerVisible) {
            mAniHandler.removeCallbacks(mTopBottomAnimatorRunnable);
            mAniHandler.postDelayed(mTopBottomAnimatorRunnable, TOP_BOTTOM_ANIMATION_GAP);
        }
    }

    public void stopBarAniTimer() {
        // Only cancels the pending hide; the visibility state is unchanged.
        mAniHandler.removeCallbacks(mTopBottomAnimatorRunnable);
    }

    public void disableTopBottomAnimator() {
        isTopBottomAnimatorEnable = false;
    }

    public void enableTopBottomAnimator() {
        isTopBottomAnimatorEnable = true;
    }

    //==========================Guide引导相关逻辑======================================

    /**
     * 主持人控制引导或字幕引导任一可显示时展示新手引导
     */
    public void showGuides(View view) {
        // The host-control guide needs the user to be host, the guide dependency to allow the key,
        // and a MEET-type meeting. The subtitle guide needs its key allowed and the subtitle
        // feature flag set.
        final boolean isHost = provideViewModel().isHost();
        final boolean isHostControlTipsOpen = isHost
                && sGuideDependency.checkToShow("all_vc_host_control");
        final boolean isNormalMeeting = provideViewModel().getMeeting().mMeetingType == VideoChat.Type.MEET;
        final boolean isHostAndNormalMeeting = isHostControlTipsOpen && isNormalMeeting;
        final boolean isTryShowSubtitle = sGuideDependency.checkToShow("all_vc_subtitles");
        final boolean isOpenSubtitle = getMeeting().getSettingMoreControl().isSubtitleFg();
        final boolean isTryAndOpenSubtitle = isTryShowSubtitle && isOpenSubtitle;
        // With neither guide eligible, or a null or not-visible anchor, any shown guide is
        // dismissed.
        if ((!isTryAndOpenSubtitle && !isHostAndNormalMeeting)
                || view == null
                || view.getVisibility() != View.VISIBLE) {
            mGuideView.dismiss();
        } else {
            // The host-control guide is queued before the subtitle guide. Each guide uses the same
            // key string that was passed to checkToShow.
            List<InMeetingGuideView.GuideDesc> guides = new LinkedList<>();
            if (isHostAndNormalMeeting) {
                //是主持人且开启控制条引导
                String guideTitle = getString(R.string.View_M_HostControlsMoved);
                InMeetingGuideView.GuideDesc hostControlGuide = new InMeetingGuideView.GuideDesc("all_vc_host_control", guideTitle);
                guides.add(hostControlGuide);
            }
            if (isTryAndOpenSubtitle) {
                //尝试字幕并且开启开字幕
                String guideTitle = getString(R.string.View_G_TrySubtitles);
                InMeetingGuideView.GuideDesc subtitleGuide = new InMeetingGuideView.GuideDesc("all_vc_subtitles", guideTitle);
                guides.add(subtitleGuide);
            }
            // The bar animation stays disabled while the guide is shown. On dismissal it is
            // re-enabled and the 5 s hide timer restarts.
            mGuideView.setDismissListener(() -> {
                enableTopBottomAnimator();
                resetBarAni();
            });
            mGuideView.showGuides(view, guides);
            disableTopBottomAnimator();
        }
    }

    @Override
    public void showGuideView(View view, List<String> titles, List<String> guideKeys) {
        if (view == null
                || view.getVisibility() != View.VISIBLE) {
            mGuideView.dismiss();
        } else {
            List<InMeetingGuideView.GuideDesc> guides = new LinkedList<>();
            // Titles and keys are paired by index, and the loop runs over titles, so guideKeys
            // must be at least as long as titles.
            for (int i = 0; i < titles.size(); i++) {
                InMeetingGuideView.GuideDesc guide = new InMeetingGuideView.GuideDesc(guideKeys.get(i), titles.get(i));
                guides.add(guide);
            }
            mGuideView.setDismissListener(() -> {
                enableTopBottomAnimator();
                resetBarAni();
            });
            mGuideView.showGuides(view, guides);
            disableTopBottomAnimator();
        }
    }

    @Override
    public void toggleEnableTopBottomAnimator(boolean enable) {
        // Enabling also restarts the hide timer. Disabling leaves any pending runnable, which then
        // does nothing when it fires.
        if (enable) {
            enableTopBottomAnimator();
            resetBarAni();
        } else {
            disableTopBottomAnimator();
        }
    }
}
