/*
 * Coordinates a meeting's two floating-window presenters, a FloatingWindow and a
 * MeetingFloatWindow, which share one inflated FrameLayout container and one FloatBubble built
 * around it. Each show call first passes checkValid. It then stores the users and launch type that
 * the presenters read back through the getters, creates the needed presenter lazily, and resets
 * the RTC screen rotation to 0. Lifecycle and follow calls are forwarded to whichever presenters
 * exist, FloatingWindow first. The bubble's show listener runs onShow, which switches the meeting
 * to WINDOW mode and registers with the float window control; its dismiss listener runs onDismiss,
 * which clears the presenters and state, unregisters and destroys the base.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubble;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.FeedbackTrigger;
import com.ss.android.vc.meeting.module.single.floatingwindow.FloatingWindow;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.net.service.VideoChatUserService;

/**
 * 统一管理FloatingWindow与MeetingFloatWindow两种浮窗
 */
public class GeneralFloatingWindow extends BaseFloatWindowPresent {
    /**
     * Static handle passed to every MossProxy call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "GeneralFloatingWindow";
    /**
     * Created only by showFloat, and only after checkValid passes; onDismiss sets it back to null.
     */
    private MeetingFloatWindow meetingFloatWindow;
    /**
     * Created by either FloatingWindow show method; set to null by showFloat after hideView, and
     * by onDismiss. It can coexist with meetingFloatWindow if a FloatingWindow show call comes
     * after showFloat.
     */
    private FloatingWindow floatingWindow;
    /**
     * Inflated once in the constructor and never replaced; the bubble wraps it, getRootView
     * returns it, and onShow makes it visible.
     */
    private FrameLayout containerView;
    /**
     * Set by setIsToFollow and reset to false by onDismiss; showFloatBubble uses it to choose
     * between its two offset pairs.
     */
    private boolean mIsToFollow;
    /**
     * Null until a show call succeeds and again after onDismiss. showFloat records it only when it
     * creates the MeetingFloatWindow, so a later showFloat keeps the earlier type.
     */
    private FloatWindowLaunchType mLaunchType;
    /**
     * Only showMeetingFloatingWindow sets the local user. Neither user is cleared by onDismiss, so
     * the getters keep returning the last values.
     */
    private VideoChatUser mLocalUser;
    private VideoChatUser mRemoteUser;
    /**
     * Stays null when the FloatBubble factory returns null; getFloatBubble then retries the build
     * on each call.
     */
    private FloatBubble floatBubble;

    public GeneralFloatingWindow(Meeting meeting) {
        super(meeting);
        // The view is inflated with the application context and no parent, so it gets no layout
        // params from a parent until the bubble attaches it.
        containerView  = (FrameLayout) LayoutInflater.from(VcContextDeps.getAppContext())
                .inflate(R.layout.floatwindow_general_container, null);
        // Must come after the inflate because the bubble is built around containerView.
        initFloatBubble();
    }

    /**
     * 初始化悬浮球
     */
    private void initFloatBubble() {
        // Every guarded method in this class follows this pattern: when MossProxy.iS returns true,
        // the arguments go to MossProxy.aD under that method's own id and the rest of the body is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38229, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38229, new Class[0], Void.TYPE);
        } else if (floatBubble == null) {
            floatBubble = FloatBubble.a((Application) VcContextDeps.getAppContext(), containerView);
            if (floatBubble != null) {
                // When the bubble is dismissed, this class's onDismiss runs and tears down every
                // presenter and all follow and launch state. The cast selects the listener
                // overload.
                floatBubble.a((FloatBubble.OnDismissListener) () -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38259, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38259, new Class[0], Void.TYPE);
                        return;
                    }
                    onDismiss();
                });
                // When the bubble is shown, onShow runs, which repeats checkValid before switching
                // the display mode.
                floatBubble.a((FloatBubble.OnShowListener) () -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38258, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38258, new Class[0], Void.TYPE);
                        return;
                    }
                    onShow();
                });
            }
        }
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38230, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38230, new Class[0], Void.TYPE);
            return;
        }
        // This forwards only. Clearing fields and unregistering happen in onDismiss, not here.
        Logger.i(TAG, "dismiss");
        if (floatingWindow != null) {
            floatingWindow.dismiss();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.dismiss();
        }
    }

    private void meetingForeground() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38231, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38231, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "meetingForeground " + mLaunchType + " bubble " + isFloatBubbleShown());
        // Only a BACK2FRONT launch reacts to the app returning to the foreground. For any other
        // type, or a null type after onDismiss, the call only logs.
        if (mLaunchType == FloatWindowLaunchType.BACK2FRONT) {
            if (floatingWindow != null) {
                floatingWindow.meetingForeground();
            }
            if (meetingFloatWindow != null) {
                meetingFloatWindow.meetingForeground();
            }
        }
    }

    public void showFollowAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38232, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38232, new Class[0], Void.TYPE);
            return;
        }
        // Follow visibility is not stored here, so a presenter created later does not receive this
        // call again.
        Logger.i(TAG, "showFollowAction");
        if (floatingWindow != null) {
            floatingWindow.showFollowAction();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.showFollowAction();
        }
    }

    public void hideFollowAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38233, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38233, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "hideFollowAction");
        if (floatingWindow != null) {
            floatingWindow.hideFollowAction();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.hideFollowAction();
        }
    }

    public void showFollowDocsView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38234, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38234, new Class[0], Void.TYPE);
            return;
        }

        // Unlike most of its neighbours, this method does not log.
        if (floatingWindow != null) {
            floatingWindow.showFollowDocsView();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.showFollowDocsView();
        }
    }

    public void hideFollowDocsView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38235, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38235, new Class[0], Void.TYPE);
            return;
        }
        if (floatingWindow != null) {
            floatingWindow.hideFollowDocsView();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.hideFollowDocsView();
        }
    }

    public void enableFollowTips(boolean enabled, String tips) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0), tips}, this, changeQuickRedirect, false, 38236, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0), tips}, this, changeQuickRedirect, false, 38236, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        // tips is forwarded unchanged, without a null check; a null value is logged as "null".
        Logger.i(TAG, "enableFollowTips " + enabled+ " " + tips);
        if (floatingWindow != null) {
            floatingWindow.enableFollowTips(enabled, tips);
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.enableFollowTips(enabled, tips);
        }
    }

    public void meetingWakeUp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38237, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38237, new Class[0], Void.TYPE);
            return;
        }
        // This is reached from onWakeUp, which has no other effect.
        Logger.i(TAG, "meetingWakeUp");
        if (floatingWindow != null) {
            floatingWindow.meetingWakeUp();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.meetingWakeUp();
        }
    }

    /**
     * 返回当前的MeetingFloatWindow对象
     */
    public MeetingFloatWindow getMeetingFloatWindow() {
        // Null until showFloat has created it, and again after onDismiss.
        return meetingFloatWindow;
    }

    public FloatingWindow getFloatingWindow() {
        // Null before a FloatingWindow show call, after showFloat replaces it, and after
        // onDismiss.
        return floatingWindow;
    }

    /**
     * 以静态方式显示FloatingWindow浮窗
     */
    public void showStaticFloatingWindow(final VideoChatUser remoteUser, FloatWindowLaunchType launchType) {
        if (MossProxy.iS(new Object[]{remoteUser, launchType}, this, changeQuickRedirect, false, 38238, new Class[]{VideoChatUser.class, FloatWindowLaunchType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{remoteUser, launchType}, this, changeQuickRedirect, false, 38238, new Class[]{VideoChatUser.class, FloatWindowLaunchType.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "showStaticFloatingWindow " + launchType);
        // A true result means the meeting is idle (checkValid has already dismissed) or overlay
        // permission is missing. Either way, the users and launch type from the previous show
        // remain unchanged.
        if (checkValid()) {
            return;
        }
        // The fields are set before the presenter is created and shown, because the presenter
        // receives this object and reads these values back through getRemoteUser and
        // getLaunchType.
        this.mRemoteUser = remoteUser;
        this.mLaunchType = launchType;
        // An existing instance is reused, so a second call only re-runs showStaticFloatingWindow
        // on it.
        if (floatingWindow == null) {
            floatingWindow = new FloatingWindow(this);
        }
        floatingWindow.showStaticFloatingWindow();
        // Screen rotation is reset to 0 after every show that passes checkValid.
        VcRtcService.getInstance().setScreenRotation(0);
    }

    /**
     * 以会议方式显示FloatingWindow浮窗
     *
     * @param localUser
     * @param remoteUser
     * @param launchType
     */
    public void showMeetingFloatingWindow(VideoChatUser localUser, final VideoChatUser remoteUser, FloatWindowLaunchType launchType) {
        if (MossProxy.iS(new Object[]{localUser, remoteUser, launchType}, this, changeQuickRedirect, false, 38239, new Class[]{VideoChatUser.class, VideoChatUser.class, FloatWindowLaunchType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{localUser, remoteUser, launchType}, this, changeQuickRedirect, false, 38239, new Class[]{VideoChatUser.class, VideoChatUser.class, FloatWindowLaunchType.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "showMeetingFloatingWindow " + launchType);
        if (checkValid()) {
            return;
        }
        // Unlike the static variant, this also records the local user, so getLocalUser returns it
        // from now on.
        this.mLocalUser = localUser;
        this.mRemoteUser = remoteUser;
        this.mLaunchType = launchType;
        if (floatingWindow == null) {
            floatingWindow = new FloatingWindow(this);
        }
        floatingWindow.showMeetingFloatingWindow();
        VcRtcService.getInstance().setScreenRotation(0);
    }

    /**
     * 显示MeetingFloatWindow浮窗，并隐藏已有的FloatingWindow
     */
    public void showFloat(long delayTime, FloatWindowLaunchType launchType) {
        if (MossProxy.iS(new Object[]{new Long(delayTime), launchType}, this, changeQuickRedirect, false, 38240, new Class[]{Long.TYPE, FloatWindowLaunchType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(delayTime), launchType}, this, changeQuickRedirect, false, 38240, new Class[]{Long.TYPE, FloatWindowLaunchType.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "showFloat " + delayTime +" " +launchType);

        if (checkValid()) {
            return;
        }

        // The type is recorded only on creation. For example, showFloat(0, NORMAL) followed by
        // showFloat(500, BACK2FRONT) keeps NORMAL, so meetingForeground stays a no-op.
        if (meetingFloatWindow == null) {
            this.mLaunchType = launchType;
            meetingFloatWindow = new MeetingFloatWindow(this);
        }
        // The FloatingWindow gets hideView, not dismiss or onDismiss, and is then dropped. Later
        // forwarded calls reach only the meeting presenter.
        if (floatingWindow != null) {
            floatingWindow.hideView();
            floatingWindow = null;
        }
        // delayTime is passed through unchanged; onMeetingUpgrade passes 0.
        meetingFloatWindow.showFloat(delayTime);
        VcRtcService.getInstance().setScreenRotation(0);
    }

    public void setVideoView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38241, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38241, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "setVideoView");
        // Only the FloatingWindow presenter takes a video view; MeetingFloatWindow is not called.
        if (floatingWindow != null) {
            floatingWindow.setVideoView();
        }
    }

    public void setIsToFollow(boolean isToFollow) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isToFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38242, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isToFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38242, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setIsToFollow " + isToFollow);
        // The value only takes effect the next time showFloatBubble chooses the bubble offset; a
        // bubble already shown is not moved.
        mIsToFollow = isToFollow;
    }


    @Override
    public void onDismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38243, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38243, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onDissmiss");
        // The presenters are notified before the references are nulled, so each presenter still
        // present runs its own teardown.
        if (floatingWindow != null) {
            floatingWindow.onDismiss();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.onDismiss();
        }
        // The follow flag, the presenters and the launch type are reset. The users, the bubble and
        // the container survive for a later show.
        mIsToFollow = false;
        floatingWindow = null;
        meetingFloatWindow = null;
        mLaunchType = null;

        // This undoes the addListener from onShow, then destroys the base presenter.
        getMeeting().getFloatWindowCongtrol().removeListener(this);
        super.destroy();

    }

    @Override
    public void onInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38244, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38244, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onInit");
        // Forwards only. A presenter created after this call never receives onInit from here.
        if (floatingWindow != null) {
            floatingWindow.onInit();
        }
        if (meetingFloatWindow != null) {
            meetingFloatWindow.onInit();
        }

    }

    @Override
    public void onShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38245, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38245, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onShow");
        // A bubble can be shown after the meeting goes idle. This check dismisses in that case,
        // before the display mode changes.
        if (checkValid()) {
            return;
        }

        // The mode is switched to WINDOW before this object registers as a display-mode listener.
        updateDisplayMode(Meeting.DisplayMode.WINDOW);

        //加入FloatWindowControl的监听中
        getMeeting().getFloatWindowCongtrol().addListener(this);

        // The shared root is made visible before either presenter's onShow, so the presenters find
        // it already visible.
        getRootView().setVisibility(View.VISIBLE);

        if (floatingWindow != null) {
            floatingWindow.onShow();
        }

        if (meetingFloatWindow != null) {
            meetingFloatWindow.onShow();
        }
    }

    @Override
    public FloatBubble getFloatBubble() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38246, new Class[0], FloatBubble.class)) {
            return (FloatBubble) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38246, new Class[0], FloatBubble.class);
        }
        // This builds the bubble if an earlier attempt failed. The result can still be null when
        // the factory returns null.
        initFloatBubble();
        return floatBubble;
    }

    @Override
    public Meeting getVcMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38247, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38247, new Class[0], Meeting.class);
        }
        // Returns the same meeting as getMeeting, without a null check.
        return getMeeting();
    }

    @Override
    public boolean isToFollow() {
        return mIsToFollow;
    }

    @Override
    public FloatWindowLaunchType getLaunchType() {
        return mLaunchType;
    }

    @Override
    public FrameLayout getRootView() {
        return containerView;
    }

    @Override
    public VideoChatUser getLocalUser() {
        return mLocalUser;
    }

    @Override
    public VideoChatUser getRemoteUser() {
        return mRemoteUser;
    }

    @Override
    public boolean isFloatBubbleShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38248, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38248, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Returns false when the bubble was never built, without building it.
        return floatBubble != null && floatBubble.isShown();
    }

    @Override
    public boolean showFloatBubble() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38249, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38249, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (isFloatBubbleShown() || getFloatBubble() == null) {
            return false;
        } else {
            floatBubble.a(true);
            floatBubble.c(1);
            floatBubble.b(Gravity.END | Gravity.TOP);
            // Following passes (0, 50) and not following passes (0, 0). The gravity is END | TOP
            // either way.
            if (isToFollow()) {
                floatBubble.a(0, 50);
            } else {
                floatBubble.a(0, 0);
            }
            // This call comes last, after all configuration. A true return only means this
            // configuration path ran.
            floatBubble.b();
            return true;
        }
    }

    @Override
    public void dismissFloatBubble() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38250, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when the bubble was never built.
        if (floatBubble != null) {
            floatBubble.a();
        }
    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
        if (MossProxy.iS(new Object[]{inMeetingInfo}, this, changeQuickRedirect, false, 38251, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inMeetingInfo}, this, changeQuickRedirect, false, 38251, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE);
            return;
        }
        // Only logs; the update does not reach either presenter.
        Logger.i(TAG, "onInMeetingInfoUpdate");

    }

    @Override
    public void onMeetingUpgrade(VideoChat.Type type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 38252, new Class[]{VideoChat.Type.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 38252, new Class[]{VideoChat.Type.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onMeetingUpgrade");
        // Moves the meeting to the meeting presenter immediately. NORMAL is recorded only if the
        // MeetingFloatWindow does not exist yet.
        showFloat(0L, FloatWindowLaunchType.NORMAL);
    }

    @Override
    public void onTransform(int status, int to, int errType) {
        if (MossProxy.iS(new Object[]{new Integer(status), new Integer(to), new Integer(errType)}, this, changeQuickRedirect, false, 38253, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status), new Integer(to), new Integer(errType)}, this, changeQuickRedirect, false, 38253, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onTransform " + status + " " + to + " " + errType);

        // 结束：销毁窗口；
        if (to == 5) {

            // Only status 4 adds toasts and the feedback dialog. Any other status with to == 5
            // goes straight to dismiss.
            if (status == 4) {
                // Toasts are limited to CALL meetings, but the feedback dialog below appears for
                // every meeting type when status is 4.
                if (getVcMeeting().getMeetingType() == VideoChat.Type.CALL) {
                    boolean shouldShowEndedToast = true;
                    // If the meeting, the video chat or the end reason is missing, the generic
                    // ended toast is shown for 1000 ms.
                    if (getMeeting() == null || getMeeting().getVideoChat() == null
                            || getMeeting().getVideoChat().getEndReason() == null) {
                        VCToastUtils.showToast(R.string.View_G_CallEnded, 1000L);
                    } else {
                        switch (getVcMeeting().getVideoChat().getEndReason()) {
                            case REFUSE:
                                VCToastUtils.showToast(R.string.View_G_CallDeclined);
                                break;
                            case CANCEL:
                                VCToastUtils.showToast(R.string.View_G_CallCanceled);
                                break;
                            // Both failure reasons share the disconnected toast, shown for 3000
                            // ms.
                            case CONNECTION_FAILED:
                            case SDK_EXCEPTION:
                                VCToastUtils.showToast(R.string.View_G_Disconnected, 3000L);
                                break;
                            default:
                                //当前用户因会议结束而离线时，提示带对方名字的结束文案
                                for (Participant participant : getMeeting().getVideoChat().getParticipants()) {
                                    if (TextUtils.equals(participant.getId(), VideoChatUserService.getCurrentUser().getId())
                                            && participant.getOfflineReason() == Participant.OfflineReason.END) {
                                        String name = getMeeting().getVideoChatUserService().getSingleRemoteUser().getName();
                                        VCToastUtils.showToast(UIHelper.mustacheFormat(R.string.View_G_CallEndedNameBraces, "name", name), 1000L);
                                        shouldShowEndedToast = false;
                                        break;
                                    }
                                }
                                // This flag is read only in the default branch; it stays true when
                                // no matching participant was found.
                                if (shouldShowEndedToast) {
                                    VCToastUtils.showToast(R.string.View_G_CallEnded, 1000L);
                                }
                                break;
                        }
                    }
                }
                FeedbackTrigger.showFeedbackDialog(getMeeting());
            }
            // Dismiss runs for every transform to 5, after any toast and feedback dialog.
            dismiss();
        }
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode src, Meeting.DisplayMode dst) {
        if (MossProxy.iS(new Object[]{src, dst}, this, changeQuickRedirect, false, 38254, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{src, dst}, this, changeQuickRedirect, false, 38254, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onDisplayModeoChange src " + src + " dst " + dst);
        // Only leaving WINDOW dismisses, whatever the target mode. For example, WINDOW to any
        // other mode dismisses, while a change into WINDOW is ignored.
        if (src == Meeting.DisplayMode.WINDOW) {
            dismiss();
        }
    }

    @Override
    public void onAppForeground() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38255, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38255, new Class[0], Void.TYPE);
            return;
        }
        // The BACK2FRONT filter in meetingForeground decides whether the presenters hear about
        // this.
        meetingForeground();
    }

    @Override
    public void onWakeUp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38256, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38256, new Class[0], Void.TYPE);
            return;
        }
        // Forwarded to both existing presenters without any launch-type filter.
        meetingWakeUp();
    }

    /**
     * @return true表示会议已空闲或没有悬浮窗权限，不需要显示浮窗了
     */
    private boolean checkValid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38257, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38257, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Idle is checked first and also dismisses the presenters. Missing permission only returns
        // true and leaves any shown window in place.
        if (getMeeting().isIdle()) {
            Logger.i(TAG, "checkValid IDLE!!!");
            dismiss();
            return true;
        }

        // The permission is checked against the application context on every show and every
        // onShow.
        if (!FloatBubblePermission.a(VcContextDeps.getAppContext())) {
            Logger.i(TAG, "checkValid no permission!!!");
            return true;
        }

        return false;
    }

    private java.lang.Object proxySuperDestroy(java.lang.String str, java.lang.Object[] objArr) {
        // The base destroy runs only when str's hashCode equals this constant. Every path returns
        // null.
        if (str.hashCode() != 1508964000) {
            return null;
        }
        super.destroy();
        return null;
    }
}
