/*
 * Coordinates a meeting's shared-document follow session by turning FollowInfo updates into a
 * FollowConfig.Type and driving the FollowService singleton to set up, record, apply or sync
 * document actions. followChanged compares the incoming FollowInfo with the stored one to pick
 * START, END, CHANGED or TRANS, and execFollow acts on that type and then reconciles force-follow
 * options. Document fragment lifecycle callbacks flip the isDestroyed, isStopped and isPaused
 * flags in the shared FollowConfig and fan out to registered InMeetingDep listeners on the UI
 * thread. On the sharing device a Timer polls the current document state and pushes it to the
 * service; on other devices recording stops and the follow state is set remotely. When the meeting
 * reaches Idle, the session is torn down and the config is reset.
 */
package com.ss.android.vc.meeting.module.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.floatbubble.FloatBubblePermission;
import static com.ss.android.callback.UICallbackExecutor.runOnUiThread;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.FollowAction;
import com.ss.android.vc.entity.FollowInfo;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.module.base.BaseControl;
import com.ss.android.vc.meeting.module.busyring.BusyRingUtil;
import com.ss.android.vc.meeting.module.follow.FollowConfig.Type;
import com.ss.android.vc.meeting.module.follow.service.FollowService;
import com.ss.android.vc.meeting.module.follow.service.IFollowAPICallBack;
import com.ss.android.vc.meeting.module.follow.tips.FollowTipInfoMonitor;
import com.ss.android.vc.meeting.module.follow.tips.FollowTipsUtil;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as both the meeting follow listener and the service callback: the same instance is handed
 * to FollowService.setup, so fragment and setup callbacks come back here.
 */
public class FollowControl extends BaseControl implements IMeetingFollowListener, IFollowAPICallBack {
    private static final String TAG = "FollowLog_" + FollowControl.class.getSimpleName();
    /**
     * Period of the polling timer in milliseconds; the first poll fires after 1000 ms, then every
     * 2000 ms.
     */
    private static final int SYNC_FOLLOW_DELAY = 2000;
    /**
     * Copy-on-write lists let onFollowCrashed remove entries while iterating, and let UI-thread
     * loops run while other callers register or unregister.
     */
    private List<OnFollowExitListener> onFollowExitListeners = new CopyOnWriteArrayList<>();
    private List<InMeetingDep> inMeetingDeps = new CopyOnWriteArrayList<>();
    private FollowConfig mFollowConfig;
    private FollowViewControl mFollowViewControl;
    /**
     * At most one timer is live: startSyncFollowActionsTimer cancels any existing one before
     * creating another.
     */
    private Timer mTimer;
    private IMeetingFollowViewControlListener mListener;
    /**
     * Busy-ring listener registered at construction and removed when the meeting goes Idle.
     */
    private InMeetingDep mBusyringInMeetingDep;
    /**
     * Document session id returned by a successful setup; pause, stop and destroy callbacks for
     * any other session are ignored. While it is still null, a callback carrying a null
     * docSessionId also matches, because TextUtils.equals treats two nulls as equal.
     */
    private String sessionId = null;

    @Override
    public void onPushWithInMeetingInfoUpdate(VideoChatInMeetingInfo videoChatInMeetingInfo) {
    }

    @Override
    public void onPushExtraInfoWithInMeetingData(List<InMeetingData> list) {
    }

    /**
     * Returns true whatever the source is.
     */
    @Override
    public boolean onBackKeyPressed(String source) {
        return true;
    }

    public FollowControl(Meeting meeting) {
        super(meeting);
        initFollowControl();
    }

    private void initFollowControl() {
        mFollowConfig = new FollowConfig();
        mFollowViewControl = new FollowViewControl(this);
        // Idle teardown order matters: destroyFollow runs while the FollowInfo is still set, then
        // resetFollowManagerStatus clears it, then the busy-ring listener is dropped.
        mMeeting.addStatusChangedListener((chat, node) -> {
            Logger.i(TAG, "execFollow: meetingStateChanged = " + node);
            if (node == StatusNode.Idle) {
                destroyFollow();
                resetFollowManagerStatus();
                unregisterMeetingDep(mBusyringInMeetingDep);
            }
        });
        // The busy-ring listener is only stored if the feature gate is on at construction, because
        // registerMeetingDep ignores it otherwise.
        mBusyringInMeetingDep = new BusyRingUtil.FollowActivityListener(mMeeting);
        registerMeetingDep(mBusyringInMeetingDep);
    }

    public FollowConfig getFollowConfig() {
        return mFollowConfig;
    }

    /**
     * Picks the display mode from the type, the meeting display mode and the stop flag. For
     * example, with type DOING in WINDOW mode, the result is IN_DOC while the fragment runs and
     * IN_DOC_MIN once isStopped is true. An UNKNOWN type always gives NONE.
     */
    public FollowConfig.FollowDisplayMode getFollowDisplayMode() {
        if (FollowConfig.Type.UNKNOWN == getFollowType()) {
            return FollowConfig.FollowDisplayMode.NONE;
        }
        if (isOnTheCallActivityMode()) {
            return FollowConfig.FollowDisplayMode.IN_MEETING;
        } else if (isFloatingWindowMode()) {
            if (!isStop()) {
                return FollowConfig.FollowDisplayMode.IN_DOC;
            } else {
                return FollowConfig.FollowDisplayMode.IN_DOC_MIN;
            }
        }
        return FollowConfig.FollowDisplayMode.NONE;
    }

    @Override
    public void onPushWithRequestFollowToken() {
        grantFollowToken();
    }

    @Override
    public void onBusyRingingShow() {
        Logger.iv(getMeeting().getVideoChat(), "Rust", "FollowControl", "onBusyRingingShow", TAG, "onBusyRingingShow");
        // While busy ringing, the full follow window is hidden and only the floating doc icon is
        // kept.
        mFollowConfig.isBusyRinging.set(true);
        FollowWindowUtil.showFloatingWindowDocIcon();
        FollowWindowUtil.hideFloatingWindowView();
    }

    @Override
    public void onBusyRingingDismiss() {
        Logger.iv(getMeeting().getVideoChat(), "Rust", "FollowControl", "onBusyRingingDismiss", TAG, "onBusyRingingDismiss");
        mFollowConfig.isBusyRinging.set(false);
    }

    @Override
    public void onFollow(String documentId, String documentUrl, FollowAction[] actions, String syncId) {
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFollow", TAG, "");
        // Actions reported by the document are forwarded as non-timer syncs; syncFollowActions
        // stamps them with the current share id first.
        syncFollowActions(actions, false);
    }

    @Override
    public void onSetupResult(String documentUrl, boolean success, String msg) {
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onSetupResult", TAG, "");
        // The sharing device unfreezes, records and starts polling. A viewer whose fragment still
        // exists applies isNeedFollow and stops recording and polling. A failed setup changes
        // nothing.
        if (success && isSharingDevice()) {
            FollowService.getInstance().enableFrozenMode(false);
            FollowService.getInstance().startRecord();
            startSyncFollowActionsTimer();
        } else if (success && !mFollowConfig.isDestroyed.get()) {
            changeFollowState(isNeedFollow(), false);
            FollowService.getInstance().stopRecord();
            endSyncFollowActionsTimer();
        }
    }

    @Override
    public void onKeyboardStateChanged(boolean open, String syncId) {
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onKeyboardStateChanged", TAG, "");
        mFollowViewControl.onKeyboardStateChanged(open);
    }

    @Override
    public void onFragmentCreate(String fragmentName, String docSessionId) {
        // Proceeds only when isDestroyed is true, so it acts once per create cycle and repeated
        // creates are ignored.
        if (!mFollowConfig.isDestroyed.get()) {
            Logger.i(TAG, "onFragmentCreate: already create");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentCreate", TAG, "");
        mFollowConfig.isDestroyed.set(false);
        mFollowViewControl.createFollowWindow();
        // isFirstEntry is set back to true only by resetFollowManagerStatus, so this toast can
        // appear at most once per follow session.
        if (mFollowConfig.isFirstEntry) {
            mFollowConfig.isFirstEntry = false;
            if (!supportSendDocAction()) {
                mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_UPDATE_T0_FOLLOW);
            }
        }
    }

    @Override
    public void onFragmentStart(String fragmentName, String docSessionId) {
        // Acts only on the stopped-to-started transition. It also runs work that execFollow
        // deferred while the fragment was stopped: a pending CHANGED re-sets up the page, and a
        // pending TRANS runs without firing exit listeners.
        if (!mFollowConfig.isStopped.get()) {
            Logger.i(TAG, "onFragmentStart: already start");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentStart", TAG, "");
        mFollowConfig.isStopped.set(false);
        if (getFollowType() == FollowConfig.Type.CHANGED) {
            runOnUiThread(this::execFollowDocsChanged);
        } else if (getFollowType() == FollowConfig.Type.TRANS) {
            dealWithTransPresenter(false);
        }
        runOnUiThread(() -> {
            for (InMeetingDep dep : inMeetingDeps) {
                if (dep != null) {
                    dep.onFollowActivityStart();
                }
            }
            // The tips window is created only when message info exists and its UI has not been
            // shown yet.
            if (this.mMeeting != null && this.mMeeting.getVideoChat() != null && this.mMeeting.getVideoChat().getMsgInfo() != null) {
                if (!this.mMeeting.getVideoChat().getMsgInfo().isUiShown) {
                    FollowTipsUtil.INSTANCE.createTipsWindow();
                }
            }
            FollowTipInfoMonitor.INSTANCE.registerReceiver(this.mMeeting);
        });
    }

    @Override
    public void onFragmentResume(String fragmentName, String docSessionId) {
        // Acts only when the fragment was paused; the window is shown before listeners are
        // notified on the UI thread.
        if (!mFollowConfig.isPaused.get()) {
            Logger.i(TAG, "onFragmentResume: already resume");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentResume", TAG, "");
        mFollowConfig.isPaused.set(false);
        mFollowViewControl.showFollowWindow();
        runOnUiThread(() -> {
            for (InMeetingDep dep : inMeetingDeps) {
                if (dep != null) {
                    dep.onFollowActivityResume();
                }
            }
        });
    }

    @Override
    public void onFragmentPause(String fragmentName, String docSessionId) {
        // Pause, stop and destroy all check the session id rather than the flags, unlike create,
        // start and resume.
        if (!TextUtils.equals(sessionId, docSessionId)) {
            Logger.i(TAG, "onFragmentPause: sid not equal");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentPause", TAG, "");
        mFollowConfig.isPaused.set(true);
        mFollowViewControl.dismissFollowWindow();
    }

    @Override
    public void onFragmentStop(String fragmentName, String docSessionId) {
        if (!TextUtils.equals(sessionId, docSessionId)) {
            Logger.i(TAG, "onFragmentStop: sid not equal");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentStop", TAG, "");
        mFollowConfig.isStopped.set(true);
        runOnUiThread(() -> {
            for (InMeetingDep dep : inMeetingDeps) {
                if (dep != null) {
                    dep.onFollowActivityStop();
                }
            }
            FollowTipsUtil.INSTANCE.dismissTipsWindowCompletely();
            FollowTipInfoMonitor.INSTANCE.unregisterReceiver();
        });
    }

    @Override
    public void onFragmentDestroy(String fragmentName, String docSessionId) {
        if (!TextUtils.equals(sessionId, docSessionId)) {
            Logger.i(TAG, "onFragmentDestroy: sid not equal");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFragmentDestroy", TAG, "");
        // Listeners receive finished=true when no document is being shared, that is, when the type
        // is UNKNOWN.
        mFollowConfig.isDestroyed.set(true);
        runOnUiThread(() -> {
            for (InMeetingDep dep : inMeetingDeps) {
                if (dep != null) {
                    dep.onFollowActivityDestroy(!isDocSharing());
                }
            }
        });
    }

    @Override
    public void onFollowCrashed() {
        Logger.iv(getMeeting().getVideoChat(), "DocsSDK", "FollowControl", "onFollowCrashed", TAG, "");
        // Unlike destroyFollow, this does not call FollowService.destroyAll or destroy the window.
        // It resets state, drops every listener (which only takes effect with the feature gate
        // on), and then broadcasts so the meeting can return to the foreground.
        endSyncFollowActionsTimer();
        resetFollowManagerStatus();
        for (InMeetingDep dep : inMeetingDeps) {
            unregisterMeetingDep(dep);
        }
        for (OnFollowExitListener onFollowExitListener : onFollowExitListeners) {
            removeOnFollowExitListener(onFollowExitListener);
        }
        sendMeetingReturnBroadcast();
    }

    @Override
    public void onTitleBarStateChanged(float alpha, String syncId) {
        mFollowViewControl.onTitleBarStateChanged(alpha);
    }

    public void refresh() {
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "DocsSDK", "refreshDocs", TAG, "refresh");
        // Polling is stopped here and is not restarted by this method.
        endSyncFollowActionsTimer();
        FollowService.getInstance().refresh();
    }

    public void registerMeetingDep(InMeetingDep inMeetingDep) {
        Logger.i(TAG, "registerMeetingDep: " + inMeetingDep + ", isEnableFG = " + isEnableFG());
        // Registration needs the feature gate and a non-null listener; otherwise the call is only
        // logged.
        if (isEnableFG() && inMeetingDep != null) {
            inMeetingDeps.add(inMeetingDep);
        }
    }

    public void unregisterMeetingDep(InMeetingDep inMeetingDep) {
        Logger.i(TAG, "unregisterMeetingDep: " + inMeetingDep + ", isEnableFG = " + isEnableFG());
        if (isEnableFG() && inMeetingDep != null) {
            inMeetingDeps.remove(inMeetingDep);
        }
    }

    public void setFollowViewControlListener(IMeetingFollowViewControlListener listener) {
        this.mListener = listener;
    }

    public boolean isEnableFG() {
        // All listener registration and shouldShowFollowView depend on this remote feature gate.
        return VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.follow");
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<InMeetingDep> getInMeetingDeps() {
        return inMeetingDeps;
    }

    public boolean getUserSelectedFollow() {
        return mFollowConfig.userSelectedFollow;
    }

    public boolean getFollowState() {
        return mFollowConfig.isFollow;
    }

    public void setUserSelectedFollow(boolean userSelectedFollow) {
        this.mFollowConfig.userSelectedFollow = userSelectedFollow;
    }

    public void setFollowState(boolean isFollow) {
        mFollowConfig.isFollow = isFollow;
    }

    /**
     * change docs follow state
     */
    public void changeFollowState(final boolean isFollow, final boolean isNeedShowToast) {
        // The local isFollow flag changes only after the service confirms; errors are ignored, so
        // the old state remains. Turning follow on shows the name toast only when the user chose
        // to follow, following is not forced, a toast was requested and the sharer's name is
        // known. Turning it off shows the view-by-self toast only when the user had not chosen to
        // follow.
        if (TextUtils.isEmpty(mMeeting.getMeetingId())) {
            Logger.e(TAG, "changeFollowState fail because meeting is null");
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "Rust", "changeFollowState: " + isFollow, TAG, "");
        FollowService.getInstance().changeFollowState(mMeeting.getMeetingId(), isFollow, new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                setFollowState(isFollow);
                if (isFollow) {
                    if (getUserSelectedFollow() && !isForceFollow() && isNeedShowToast && !TextUtils.isEmpty(mFollowConfig.mUserName)) {
                        mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_SYNC_POSITION_WITH_NAME);
                    }
                } else {
                    if (!getUserSelectedFollow() && isNeedShowToast) {
                        mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_CAN_VIEW_BY_SELF);
                    }
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {

            }
        });
    }

    /**
     * Derives the transition by comparing with the stored FollowInfo. For example, stored "A" with
     * new empty gives END, stored null with new "B" gives START, and stored "A" with new "B" gives
     * CHANGED. The same URL with a different device gives TRANS. If none of these match, the
     * previous type is kept and execFollow runs again with it.
     */
    public void followChanged(FollowInfo followInfo, Activity activity) {
        if (followInfo == null) {
            return;
        }
        //current status params
        String url = followInfo.getUrl();
        String deviceId = followInfo.getDeviceId();
        String shareId = followInfo.getShareId();

        // A share id equal to lastStopShareId is dropped before any state changes.
        if (!TextUtils.isEmpty(shareId) && shareId.equals(mFollowConfig.lastStopShareId)) {
            Logger.i(TAG, "is the same share id, return.");
            return;
        }

        //compute current status
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(getFollowUrl())) {
            setType(Type.END);
        } else if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(getFollowUrl())) {
            setType(Type.START);
        } else if (!TextUtils.isEmpty(url) && (!url.equals(getFollowUrl()))) {
            setType(Type.CHANGED);
        } else if (!TextUtils.isEmpty(deviceId) && (!TextUtils.equals(deviceId, getDeviceId()))) {
            setType(Type.TRANS);
        }

        //exec follow
        execFollow(followInfo, activity == null ? getAppContext() : activity);
    }

    /**
     * Does nothing while the type is UNKNOWN. It stores the new FollowInfo before branching, so
     * getFollowUrl, getDeviceId and isSharingDevice already reflect the update in every branch.
     */
    private void execFollow(final FollowInfo mFollowInfo, Context context) {
        if (getFollowType() == Type.UNKNOWN) {
            Logger.e(TAG, "execFollow type is UNKNOWN, " + mFollowInfo.toString());
            return;
        }
        mFollowConfig.mFollowInfo = mFollowInfo;
        mFollowConfig.curDocUrl = getFollowUrl();

        if (getFollowType() == Type.START) {
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execFollow Type.START", TAG, "execFollow: FollowInfo = " + mFollowInfo.toString() + ", type = " + getFollowType());
            // In the call activity, the page is set up immediately with follow choices seeded from
            // the options. In a floating window, only the doc icon is shown.
            if (isOnTheCallActivityMode()) {
                mFollowConfig.userSelectedFollow = isDefaultFollow();
                mFollowConfig.localForceFollow = isForceFollow();
                setupDocPage(mFollowInfo, context);
            } else if (isFloatingWindowMode()) {
                FollowWindowUtil.showFloatingWindowDocIcon();
            }
        } else if (getFollowType() == Type.END) {
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execFollow Type.END", TAG, "execFollow: FollowInfo = " + mFollowInfo.toString() + ", type = " + getFollowType());
            // If the fragment is still running, the state is reset and the meeting is woken by
            // broadcast. Otherwise any remaining fragment is destroyed, the state is reset and the
            // icon is hidden.
            if (!isStop()) {
                resetFollowManagerStatus();
                sendMeetingReturnBroadcast();
            } else {
                if (!isDestroy()) {
                    destroyFollow();
                }
                resetFollowManagerStatus();
                FollowWindowUtil.hideFloatingWindowDocIcon();
            }
        } else if (getFollowType() == Type.CHANGED) {
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execFollow Type.CHANGED", TAG, "execFollow: FollowInfo = " + mFollowInfo.toString() + ", type = " + getFollowType());
            // Deferral applies only to a viewer outside the call activity; the sharer or the
            // activity mode handles the change immediately.
            if (mFollowConfig.isStopped.get() && !isOnTheCallActivityMode() && !isSharingDevice()) {
                //当前收到follow地址变化消息时，如果docFragment停止了，那么不处理消息，而是在onFragmentStart时再处理。
            } else {
                execFollowDocsChanged();
            }
        } else if (getFollowType() == Type.TRANS) {
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execFollow Type.TRANS", TAG, "execFollow: FollowInfo = " + mFollowInfo.toString() + ", type = " + getFollowType());
            // If the fragment is stopped, the presenter switch waits for onFragmentStart.
            if (!isStop()) {
                dealWithTransPresenter(true);
            }
        }
        // Runs after every non-UNKNOWN branch, so an option change arriving with any update is
        // applied.
        execForceOptionsChange();
    }


    /**
     * Ignored when there is no info or the URL is empty. The type becomes DOING before the
     * asynchronous setup, and even when the overlay permission is missing and only the permission
     * dialog is requested.
     */
    public void setupDocPage(FollowInfo mFollowInfo, final Context context) {
        if (mFollowInfo == null) {
            Logger.i(TAG, "setupDocPage FollowInfo is null");
            return;
        }
        if (!TextUtils.isEmpty(mFollowInfo.getUrl())) {
            getFollowUserName(mFollowInfo);
            setType(Type.DOING);
            if (FloatBubblePermission.hasPermission(getAppContext())) {
                Logger.iv(getMeeting().getVideoChat(), "FollowControl", "DocsSDK", "setupDocPage", TAG, "");
                FollowService.getInstance().setup(mFollowInfo.getUrl(), this, new IGetDataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            Logger.i(TAG, "setup: sessionId = " + sessionId);
                            // Only a non-empty session id replaces the stored one.
                            sessionId = data;
                        }
                        // The sharing toast needs the sharer's name; getFollowUserName may still
                        // be loading it, in which case no toast is shown.
                        if (!isSharingDevice() && !TextUtils.isEmpty(mFollowConfig.mUserName)) {
                            mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_SHARING_DOC);
                        }

                    }

                    @Override
                    public void onError(@NotNull ErrorResult errorResult) {
                        Logger.e(TAG, "setupDocPage setup error");
                    }
                });
            } else {
                Logger.iv(getMeeting().getVideoChat(), "FollowControl", "UI", "showPermissionDialog", TAG, "");
                if (mListener != null) {
                    mListener.onShowPermissionDialog(context);
                }
            }
        }
    }

    /**
     * 处理切换演示者时的可见性
     */
    private void dealWithTransPresenter(boolean isExecExitListener) {
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "dealWithTransPresenter", TAG, "dealWithTransPresenter");
        setType(Type.DOING);
        // The sharer starts recording and polling; a viewer refreshes the sharer's name and stops
        // both. In each case the window is updated and a toast is shown.
        if (isSharingDevice()) {
            // 切换为主持人，默认不同步主持人了
            setFollowState(false);
            FollowService.getInstance().enableFrozenMode(false);
            FollowService.getInstance().startRecord();
            startSyncFollowActionsTimer();
            updateFollowWindow();
            mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_ASSIGN_SHARING_DOC);
        } else {
            getFollowUserName(mFollowConfig.mFollowInfo);
            FollowService.getInstance().stopRecord();
            endSyncFollowActionsTimer();
            updateFollowWindow();
            mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_SHARING_DOC);
        }
        if (isExecExitListener) {
            execFollowExitListener();
        }
    }

    /**
     * Ignored without FollowInfo, without action support from the sharer, or when the fragment is
     * destroyed.
     */
    public void sendFollowActions(List<FollowAction> actions) {
        if (mFollowConfig.mFollowInfo == null || !supportSendDocAction() || isDestroy()) {
            return;
        }
        //if next shareid is not equal to mFollowInfo.getShareId(), do not apply followActions
        if (actions != null && actions.size() > 0) {
            boolean isHasValidShareId = false;
            // Only the first action with non-empty JSON is checked. If its share id differs from
            // the current one, the whole batch is dropped. For example, [null, X with share s1]
            // under current share s1 passes the check and is applied if following.
            for (FollowAction followAction : actions) {
                if (null == followAction || TextUtils.isEmpty(followAction.getActionJSON())) {
                    continue;
                }
                if (!TextUtils.equals(followAction.getShareId(), getFollowConfig().mFollowInfo.getShareId())) {
                    Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "sendFollowActions shareId not equal", TAG, "sendFollowActions shareId not equal");
                    return;
                }
                isHasValidShareId = true;
                break;
            }
            // Actions are applied only while this device is in follow state.
            if (isHasValidShareId && getFollowState()) {
                FollowService.getInstance().applyActions(actions);
            }
        }
    }

    /**
     * Uses the meeting's cached user first; otherwise it looks up the user asynchronously, caches
     * the result in the meeting data and sets the name only if the returned id matches the
     * requested one.
     */
    private void getFollowUserName(FollowInfo followInfo) {
        if (followInfo != null && !TextUtils.isEmpty(followInfo.getUserId()) && mMeeting != null) {
            VideoChatUser user = mMeeting.getMeetingData().getVideoChatUser(followInfo.getUserId());
            if (user != null) {
                mFollowConfig.mUserName = user.getName();
            } else {
                UserInfoService.getUserInfoById(followInfo.getUserId(), ParticipantType.LARK_USER, user1 -> {
                    if (user1 != null && user1.getId().equals(followInfo.getUserId())) {
                        mMeeting.getMeetingData().setVideoChatUser(user1);
                        mFollowConfig.mUserName = user1.getName();
                    }
                });
            }
        }
    }

    //start follow docs changed
    private void execFollowDocsChanged() {
        // Notifies exit listeners, reseeds the follow choices from the new options and sets up the
        // new page with the application context.
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execFollowDocsChanged", TAG, "execFollowDocsChanged");
        execFollowExitListener();
        mFollowConfig.userSelectedFollow = isDefaultFollow();
        mFollowConfig.localForceFollow = isForceFollow();
        setupDocPage(mFollowConfig.mFollowInfo, getAppContext());
        updateFollowWindow();
    }

    private void updateFollowWindow() {
        mFollowViewControl.updateFollowWindow();
    }

    //end follow docs changed


    public void sendMeetingReturnBroadcast() {
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "UI", "sendMeetingReturnBroadcast", TAG, "sendMeetingReturnBroadcast");
        Intent intent = new Intent();
        // Any receiver for this action is woken; the broadcast carries no extras.
        intent.setAction("vc_foreground_service_wake_up_action");
        getAppContext().sendBroadcast(intent);
    }


/************************* reset follow manager params *************************/

    /**
     * 重置状态
     */
    private void resetFollowManagerStatus() {
        // All three lifecycle flags return to true, meaning no fragment. isFirstEntry returns to
        // true so the first-entry toast can show again. userSelectedFollow, isFollow and sessionId
        // are not cleared.
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "resetFollowManagerStatus", TAG, "resetFollowManagerStatus");
        setType(Type.UNKNOWN);
        mFollowConfig.mFollowInfo = null;
        mFollowConfig.curDocUrl = null;
        mFollowConfig.isFirstEntry = true;
        mFollowConfig.isDestroyed.set(true);
        mFollowConfig.isStopped.set(true);
        mFollowConfig.isPaused.set(true);
    }

    private void execFollowExitListener() {
        if (!CollectionUtils.isEmpty(onFollowExitListeners)) {
            for (OnFollowExitListener listener : onFollowExitListeners) {
                listener.onFollowExist();
            }
        }
    }

    private boolean isOnTheCallActivityMode() {
        // ACTIVITY_SINGLE and ACTIVITY_MULTI both count as the in-call activity.
        return mMeeting.getDisplayMode() == Meeting.DisplayMode.ACTIVITY_SINGLE
                || mMeeting.getDisplayMode() == Meeting.DisplayMode.ACTIVITY_MULTI;
    }

    private boolean isFloatingWindowMode() {
        return mMeeting.getDisplayMode() == Meeting.DisplayMode.WINDOW;
    }

    /**
     * Returns false when there is no FollowInfo or no options; isForceFollow uses the same
     * fallback.
     */
    public boolean isDefaultFollow() {
        if (mFollowConfig.mFollowInfo != null) {
            FollowInfo.Options options = mFollowConfig.mFollowInfo.getOptions();
            if (options != null) {
                return options.isDefaultFollow();
            }
        }
        return false;
    }

    public boolean isForceFollow() {
        if (mFollowConfig.mFollowInfo != null) {
            FollowInfo.Options options = mFollowConfig.mFollowInfo.getOptions();
            if (options != null) {
                return options.isForceFollow();
            }
        }
        return false;
    }

    /**
     * Returns false if the sharer cannot send actions; forced following overrides the user's own
     * choice.
     */
    public boolean isNeedFollow() {
        if (!supportSendDocAction()) {
            return false;
        }
        if (isForceFollow()) {
            return true;
        } else {
            return getUserSelectedFollow();
        }
    }

    /**
     * Returns true for every type except UNKNOWN, including DOING.
     */
    public boolean isDocSharing() {
        return mFollowConfig.mType != Type.UNKNOWN;
    }

    /**
     * 是否支持推送增量操作
     */
    public boolean supportSendDocAction() {
        // Returns false when there is no info or the characteristic list is null or empty.
        if (mFollowConfig.mFollowInfo == null || CollectionUtils.isEmpty(mFollowConfig.mFollowInfo.getCharacteristics())) {
            return false;
        }
        return mFollowConfig.mFollowInfo.getCharacteristics().contains(FollowInfo.Characteristic.SEND_DOC_ACTION);
    }

    //start follow forces changed
    private void execForceOptionsChange() {
        // Acts only when the force option differs from localForceFollow. For example, local false
        // and options now true: local becomes true, and a viewer gets exit listeners, a toast if
        // the fragment exists, and changeFollowState(true). The sharer only updates the local
        // value.
        if (mFollowConfig.mFollowInfo != null && isForceFollow() != mFollowConfig.localForceFollow) {
            mFollowConfig.localForceFollow = isForceFollow();
            if (!isSharingDevice()) {
                Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "execForceOptionsChange", TAG, "execForceOptionsChange");
                execFollowExitListener();
                if (!isDestroy()) {
                    mFollowViewControl.onShowToast(FollowConfig.FollowToastScene.SCENE_CAN_VIEW_ON_OWN_ORNOT);
                }
                changeFollowState(isNeedFollow(), false);
            }
        }
    }
//end follow forces changed


/*********** follow service APIs ******************/

    public void grantFollowToken() {
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "Rust", "grantFollowToken", TAG, "grantFollowToken");
        // Fetches a token, drops an empty one and grants it for the current URL with the current
        // time in milliseconds.
        VcBizSender.getDocsToken().start(new IVcGetDataCallback<String>() {
            @Override
            public void onSuccess(String token) {
                Logger.i(TAG, "[getDocsToken] success!!!");
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                long timeStampInMilliSeconds = System.currentTimeMillis();
                FollowService.getInstance().grantFollowToken(mMeeting.getMeetingId(), getFollowUrl(), token, timeStampInMilliSeconds);
            }

            @Override
            public void onError(VcErrorResult errorResult) {
                Logger.i(TAG, "[getDocsToken] error: " + errorResult.toString());
            }
        });
    }

    public void stopFollow() {
        if (TextUtils.isEmpty(mMeeting.getMeetingId())) {
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "Rust", "stopFollow", TAG, "stopFollow");
    }

    /**
     * Requires a meeting id; the current URL may be null if no FollowInfo is stored.
     */
    public void forceFollow(boolean isForceFollow) {
        if (TextUtils.isEmpty(mMeeting.getMeetingId())) {
            return;
        }
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "Rust", "forceFollow", TAG, "forceFollow");
        FollowService.getInstance().forceFollow(mMeeting.getMeetingId(), getFollowUrl(), isForceFollow);
    }

    public FollowConfig.Type getFollowType() {
        return mFollowConfig.mType;
    }

    public boolean isDestroy() {
        return mFollowConfig.isDestroyed.get();
    }

    public boolean isStop() {
        return mFollowConfig.isStopped.get();
    }

    public boolean isSharingDevice() {
        // Returns false with no FollowInfo, since getDeviceId returns null and equals(null) is
        // false.
        return VideoChatModuleDependency.getDeviceId().equals(getDeviceId());
    }

    private String getFollowUrl() {
        return mFollowConfig.mFollowInfo != null ? mFollowConfig.mFollowInfo.getUrl() : null;
    }

    public String getDeviceId() {
        return mFollowConfig.mFollowInfo != null ? mFollowConfig.mFollowInfo.getDeviceId() : null;
    }

    private void setType(FollowConfig.Type type) {
        this.mFollowConfig.mType = type;
    }

    /**
     * Marks the fragment destroyed but leaves the type and FollowInfo; callers reset them
     * separately.
     */
    public void destroyFollow() {
        Logger.iv(getMeeting().getVideoChat(), "FollowControl", "DocsSDK", "destroyFollow", TAG, "destroyFollow");
        endSyncFollowActionsTimer();
        execFollowExitListener();
        FollowService.getInstance().destroyAll();
        mFollowViewControl.destroyFollowWindow();
        mFollowConfig.isDestroyed.set(true);
    }

    public void startSyncFollowActionsTimer() {
        Logger.i(TAG, "startSyncFollowActionsTimer");
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // TimerTask runs on the Timer's own thread, not the UI thread; each poll hands the current
        // state to syncFollowActions as a timer action.
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                FollowService.getInstance().getCurrentState(followAction -> syncFollowActions(followAction, true));
            }
        };
        mTimer.schedule(task, 1000, SYNC_FOLLOW_DELAY);
    }

    public void endSyncFollowActionsTimer() {
        Logger.i(TAG, "endSyncFollowActionsTimer");
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Ignored for null or empty input or when no FollowInfo is stored. The share id is written
     * into the passed objects themselves before they are copied into a list.
     */
    final void syncFollowActions(FollowAction[] followActions, boolean isTimerAction) {
        if (followActions == null || followActions.length == 0 || mFollowConfig.mFollowInfo == null) {
            return;
        }
        List<FollowAction> mFollowActions = new ArrayList<>();
        for (FollowAction followAction : followActions) {
            followAction.setShareId(mFollowConfig.mFollowInfo.getShareId());
            mFollowActions.add(followAction);
        }
        FollowService.getInstance().syncFollowActions(mMeeting.getMeetingId(), getFollowUrl(), mFollowActions, isTimerAction);
    }


/*********** listens ******************/

    public void addOnFollowExitListener(OnFollowExitListener exitListener) {
        // Add and remove are no-ops while the feature gate is off.
        if (!isEnableFG()) {
            return;
        }
        if (exitListener != null && onFollowExitListeners != null) {
            onFollowExitListeners.add(exitListener);
        }
    }

    public void removeOnFollowExitListener(OnFollowExitListener exitListener) {
        if (!isEnableFG()) {
            return;
        }
        if (exitListener != null && !CollectionUtils.isEmpty(onFollowExitListeners)) {
            onFollowExitListeners.remove(exitListener);
        }
    }

    public interface OnFollowExitListener {
        void onFollowExist();

        void onMeetingInfoUpdate();
    }

    /**
     * Mirrors the document fragment lifecycle; each call is posted to the UI thread.
     */
    public interface InMeetingDep {
        void onFollowActivityStart();

        void onFollowActivityResume();

        void onFollowActivityStop();

        void onFollowActivityDestroy(boolean finished);
    }

    /**
     * Returns true with the gate on and a document shared. If the fragment is stopped, it notifies
     * exit listeners and either consumes the quick-follow flag or sets the page up again.
     * Otherwise it clears the quick-follow flag and returns false.
     */
    public boolean shouldShowFollowView() {
        if (isEnableFG() && isDocSharing()) {
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "shouldShowFollowView true", TAG, "shouldShowFollowView return true, isStop() = " + isStop());
            if (isStop()) {
                for (OnFollowExitListener onFollowExitListener : onFollowExitListeners) {
                    onFollowExitListener.onFollowExist();
                }
                if (mFollowConfig.isQuickFollow) {
                    mFollowConfig.isQuickFollow = false;
                } else {
                    setupDocPage(mFollowConfig.mFollowInfo, getAppContext());
                }
            }
            return true;
        } else {
            mFollowConfig.isQuickFollow = false;
            Logger.iv(getMeeting().getVideoChat(), "FollowControl", "FollowControl", "shouldShowFollowView false", TAG, "shouldShowFollowView return false");
            return false;
        }
    }
}
