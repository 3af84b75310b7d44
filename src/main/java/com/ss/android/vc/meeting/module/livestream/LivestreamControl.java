/*
 * Tracks one meeting's livestream state and forwards each change to a single ILivestreamListener:
 * whether a live request is pending, whether the meeting is live, and the latest LiveInfo.
 * Incoming data arrives through onLivestreamData and onLivestreamStatusUpdate, which update the
 * state first and notify the listener after. A request started with setRequesting(true) ends
 * either when any live data arrives or when a 30-second main-thread timer fires. In window display
 * mode, participant requests and live-info changes are also handed to the request and
 * oversea-legal models, whose dialogs are closed when leaving that mode or on transform type 5.
 * Feature gating is pulled again after the stream is reported off and after each TiktokUtils
 * authorization result, and the outcome goes to a separate pull listener on the UI thread.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.TiktokUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.lark.signinsdk.util.ThreadUtils;

/**
 * 直播逻辑控制器
 */
public class LivestreamControl extends AbsLivestreamControl {
    /**
     * Static hook passed to MossProxy by every guarded method below: when MossProxy.iS reports
     * true for a method, MossProxy.aD runs in its place and the method returns at once without
     * touching any state.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "LivestreamControl";
    /**
     * 申请直播 计时器
     */
    private static final int TIME_TIMER = 1000 * 30;

    /**
     * Bound to the main looper, so the timeout runnable and the listener callback it makes always
     * run on the main thread.
     */
    private Handler mH;
    /**
     * A single runnable instance, so removeCallbacks(mTimer) cancels whatever timeout is pending
     * before a new one is posted.
     */
    private Runnable mTimer;

    /**
     * 是否是主人；
     * true：是
     * false：否
     */
    private boolean isHost;
    /**
     * 正在直播请求
     */
    private boolean isRequesting;
    /**
     * 正在直播
     */
    private boolean isLiving;
    /**
     * 开始直播提示展示弹框
     */
    private boolean liveWhenFollowTipShowed = false;
    /**
     * Written only through setLiveInfo, which first moves the old value into mPreLiveIno.
     */
    private LiveInfo mLiveInfo;
    private LiveInfo mPreLiveIno;

    /**
     * Only one listener is held; a second addLiveListener silently replaces the first.
     */
    private ILivestreamListener mLivestreamListener;
    /**
     * Read later from UI-thread runnables posted by refreshLiveFg, so it can change or be cleared
     * between the post and the run.
     */
    private ILivesteamPullFgListener mLivesteamPullFgListener;

    private OverseaLegalModel mOverseaLegalModel;

    /**
     * Created once in the constructor over mHostReceiveLivingRequestData, so the getter hands out
     * the same data object the model writes into.
     */
    private HostReceiveLivingRequestModel mHostReceiveLivingRequestModel;
    private HostReceiveLivingRequestData mHostReceiveLivingRequestData;

    /**
     * Marked as bound in startTiktokAuth after a successful authorization.
     */
    private OnBoardingRequestData mOnBoardingRequestData;

    @Override
    public HostReceiveLivingRequestData getHostReceiveLivingRequestData() {
        return mHostReceiveLivingRequestData;
    }

    @Override
    public OnBoardingRequestData getOnBoardedRequestData() {
        return mOnBoardingRequestData;
    }

    @Override
    public void addLivePullFgListener(ILivesteamPullFgListener listener) {
        mLivesteamPullFgListener = listener;
    }

    @Override
    public void removeLivePullFgListener(ILivesteamPullFgListener listener) {
        // Compared by identity: removing a listener that is not the current one leaves the slot
        // untouched, so a stale owner cannot clear a newer registration.
        if (listener == mLivesteamPullFgListener) {
            mLivesteamPullFgListener = null;
        }
    }

    @Override
    public void addLiveListener(ILivestreamListener listener) {
        mLivestreamListener = listener;
    }

    @Override
    public void removeLiveListener(ILivestreamListener listener) {
        if (listener == mLivestreamListener) {
            mLivestreamListener = null;
        }
    }

    /**
     * Clears the slot unconditionally, unlike removeLiveListener; onTransform uses it when tearing
     * down.
     */
    public void clearLiveListener() {
        mLivestreamListener = null;
    }

    public LivestreamControl(Meeting meeting) {
        super(meeting);
        mH = new Handler(Looper.getMainLooper());
        // Cached so that onLivestreamStatusUpdate can detect a host change by comparing it with a
        // fresh isHost() call.
        isHost = isHost();

        // Fires after TIME_TIMER if no live data arrived; clears the request state and notifies
        // onRequestingTimeout once.
        mTimer = () -> {
            // When the hook takes over, the replacement runs instead and this body is skipped.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38765, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38765, new Class[0], void.class);
                return;
            }
            isRequesting = false;
            if (mLivestreamListener != null) {
                mLivestreamListener.onRequestingTimeout();
            }
        };
        // The oversea model receives this control as well as the meeting.
        mOverseaLegalModel = new OverseaLegalModel(meeting, this);

        mHostReceiveLivingRequestData = new HostReceiveLivingRequestData();
        mHostReceiveLivingRequestModel = new HostReceiveLivingRequestModel(meeting, mHostReceiveLivingRequestData);

        mOnBoardingRequestData = new OnBoardingRequestData();
    }

    @Override
    public void setRequesting(boolean requesting) {
        if (MossProxy.iS(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38754, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38754, new Class[]{boolean.class}, void.class);
            return;
        }
        Logger.i(TAG, "setRequesting " + requesting);
        isRequesting = requesting;
        // Starting a request restarts the countdown: the pending timer is dropped first so only
        // one is ever queued, e.g. two calls made 10 s apart time out 30 s after the second.
        if (isRequesting) {
            mH.removeCallbacks(mTimer);
            mH.postDelayed(mTimer, TIME_TIMER);
        } else {
            // Clearing cancels the timer and still fires onRequestingTimeout, so the listener gets
            // the same callback whether the request ended through data, an explicit clear or the
            // timer.
            mH.removeCallbacks(mTimer);
            if (mLivestreamListener != null) {
                mLivestreamListener.onRequestingTimeout();
            }
        }
    }

    @Override
    public boolean isRequesting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38755, new Class[0], boolean.class)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38755, new Class[0], boolean.class);
        }
        // Logs every read, including the frequent ones.
        Logger.i(TAG, "isRequesting " + isRequesting);
        return isRequesting;
    }

    @Override
    public boolean isLiving() {
        return isLiving;
    }

    @Override
    public void setLiving(boolean living) {
        // Plain setter with no listener call; callers notify the listener themselves.
        this.isLiving = living;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        mPreLiveIno = mLiveInfo;
        mLiveInfo = liveInfo;
    }

    @Override
    public void onLivestreamData(InMeetingData.LiveMeetingData liveMeetingData) {
        if (MossProxy.iS(new Object[]{liveMeetingData}, this, changeQuickRedirect, false, 38756, new Class[]{InMeetingData.LiveMeetingData.class}, void.class)) {
            MossProxy.aD(new Object[]{liveMeetingData}, this, changeQuickRedirect, false, 38756, new Class[]{InMeetingData.LiveMeetingData.class}, void.class);
            return;
        }
        Logger.i(TAG, "[onLivestreamData] <LivestreamTag> liveMeetingData=" + liveMeetingData);
        // Only this message type carries a living flag of its own; other types skip straight to
        // the LiveInfo check.
        if (liveMeetingData.getType() == InMeetingData.LiveMeetingData.Type.LIVE_INFO_CHANGE) {
            boolean isLiving = liveMeetingData.isLiving();

            if (!isLiving) { // 直播未开启时刷新fg
                refreshLiveFg();
            }

            // 海外环境下直播开启时提示
            if (!this.isLiving && isLiving && OverseaLegalModel.isOverseaEnv()) {
                // this.isLiving still holds the old state here because setLiving runs just after,
                // so the toast appears only on an off-to-on change in the oversea environment,
                // e.g. old false and new true.
                VCToastUtils.showToast(OverseaLegalModel.updatePlatformText(R.string.View_M_JoinPlatformLivestreamedMeetingTitle));
            }

            setLiving(isLiving);
        }
        // Applied after the type check, so a LiveInfo in the message overrides the flag just set
        // from liveMeetingData.isLiving().
        if (liveMeetingData.getLiveInfo() != null) {
            setLiveInfo(liveMeetingData.getLiveInfo());
            setLiving(liveMeetingData.getLiveInfo().isLiving());
        }
        // Any incoming message ends a pending request; through setRequesting this also fires
        // onRequestingTimeout before the listener receives onLivestreamData.
        setRequesting(false);
        mH.removeCallbacks(mTimer);
        if (mLivestreamListener != null) {
            mLivestreamListener.onLivestreamData(liveMeetingData);
        }
        // The models are reached only in window mode; in other modes the listener alone handles
        // the data.
        if (mMeeting.getDisplayMode() == Meeting.DisplayMode.WINDOW) {
            // 小窗模式下处理收到申请直播数据
            switch (liveMeetingData.getType()) {
                case PARTICIPANT_REQUEST:
                    mHostReceiveLivingRequestModel.receiveRequestInWindow(liveMeetingData);
                    break;
                case LIVE_INFO_CHANGE: {
                    mOverseaLegalModel.voteStatusChanged(true, null);
                }
                break;
            }
        }
    }

    /**
     * Pulls feature gating asynchronously; neither callback changes live state, they only relay
     * success or failure to the pull listener on the UI thread.
     */
    private void refreshLiveFg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38757, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38757, new Class[0], void.class);
            return;
        }
        VideoChatModuleDependency.getFeatureGatingDependency().pullFeatureGating(new IGetDataCallback<Void>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Void data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38767, new Class[]{Void.class}, void.class)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38767, new Class[]{Void.class}, void.class);
                    return;
                }
                // The listener is checked here and again inside the posted runnable, since it may be
                // removed before the runnable runs.
                if (mLivesteamPullFgListener != null) {
                    ThreadUtils.runOnUIThread(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38771, new Class[0], void.class)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38771, new Class[0], void.class);
                                return;
                            }
                            // Copied into a local so the null check and the call use the same
                            // reference.
                            ILivesteamPullFgListener listener = mLivesteamPullFgListener;
                            if (listener != null) {
                                listener.onPullLiveFgSuccess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38768, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38768, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                // Mirrors the success path but reports onPullLiveFgFail.
                if (mLivesteamPullFgListener != null) {
                    ThreadUtils.runOnUIThread(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38772, new Class[0], void.class)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38772, new Class[0], void.class);
                                return;
                            }
                            ILivesteamPullFgListener listener = mLivesteamPullFgListener;
                            if (listener != null) {
                                listener.onPullLiveFgFail();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onLivestreamStatusUpdate(LiveInfo liveInfo) {
        if (MossProxy.iS(new Object[]{liveInfo}, this, changeQuickRedirect, false, 38758, new Class[]{LiveInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{liveInfo}, this, changeQuickRedirect, false, 38758, new Class[]{LiveInfo.class}, void.class);
            return;
        }
        Logger.i(TAG, "[onLivestreamStatusUpdate] <LivestreamTag> liveInfo=" + liveInfo);
        // A null update is logged and dropped, with no state change and no listener call.
        if (liveInfo == null) {
            return;
        }
        // The info is stored before the listener is told, so a listener calling getLiveInfo or
        // isLiving sees the new values.
        setLiveInfo(liveInfo);
        setLiving(liveInfo.isLiving());

        if (mLivestreamListener != null) {
            mLivestreamListener.onLivestreamStatusUpdate(liveInfo);
        }
        // Checked after the listener call; the identity callback fires only when the result
        // differs from the cached value, e.g. cached false and now true gives
        // onMyIdentityChanged(true) once.
        boolean host = isHost();
        if (isHost != host) {
            isHost = host;
            onMyIdentityChanged(isHost);
        }
    }

    /**
     * Only relays toHost to the listener; the cached isHost is updated by the caller before this
     * runs.
     */
    @Override
    public void onMyIdentityChanged(boolean toHost) {
        if (MossProxy.iS(new Object[]{new Byte(toHost ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38759, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(toHost ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38759, new Class[]{boolean.class}, void.class);
            return;
        }
        if (mLivestreamListener != null) {
            mLivestreamListener.onMyIdentityChanged(toHost);
        }
    }

    /**
     * Relays to the listener only; unlike setRequesting(false) it neither clears the flag nor
     * cancels the timer.
     */
    @Override
    public void onRequestingTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38760, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38760, new Class[0], void.class);
            return;
        }
        if (mLivestreamListener != null) {
            mLivestreamListener.onRequestingTimeout();
        }
    }

    @Override
    public void onTransform(int oldType, int newType, int flag) {
        if (MossProxy.iS(new Object[]{new Integer(oldType), new Integer(newType), new Integer(flag)}, this, changeQuickRedirect, false, 38761, new Class[]{int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(oldType), new Integer(newType), new Integer(flag)}, this, changeQuickRedirect, false, 38761, new Class[]{int.class, int.class, int.class}, void.class);
            return;
        }
        // Only new type 5 leads to teardown, which cancels the timer, drops the listener and
        // closes both models' dialogs; other types are ignored.
        if (newType == 5) {
            Logger.i(TAG, "onTransform remove timer");
            mH.removeCallbacks(mTimer);
            // After this no callbacks reach the old listener until addLiveListener registers one
            // again.
            clearLiveListener();
            mHostReceiveLivingRequestModel.dismissDialog();
            mOverseaLegalModel.dismissDialog();
        }
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
        if (MossProxy.iS(new Object[]{oldMode, newMode}, this, changeQuickRedirect, false, 38762, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, void.class)) {
            MossProxy.aD(new Object[]{oldMode, newMode}, this, changeQuickRedirect, false, 38762, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, void.class);
            return;
        }
        // Dialogs are closed only when leaving window mode, the one mode in which onLivestreamData
        // sends data to these models.
        if (Meeting.DisplayMode.WINDOW == oldMode) {
            mHostReceiveLivingRequestModel.dismissDialog();
            mOverseaLegalModel.dismissDialog();
        }
    }

    @Override
    public void onMeetingUpgrade(VideoChat.Type newType) {
        if (MossProxy.iS(new Object[]{newType}, this, changeQuickRedirect, false, 38763, new Class[]{VideoChat.Type.class}, void.class)) {
            MossProxy.aD(new Object[]{newType}, this, changeQuickRedirect, false, 38763, new Class[]{VideoChat.Type.class}, void.class);
            return;
        }
        Logger.i(TAG, "[onMeetingUpgrade] <LivestreamTag> type=" + newType);
        if (mLivestreamListener != null) {
            mLivestreamListener.onMeetingUpgrade(newType);
        }
    }

    @Override
    public boolean isLiveWhenFollowTipShowed() {
        return liveWhenFollowTipShowed;
    }

    @Override
    public void setLiveWhenFollowTipShowed(boolean liveWhenFollowTipShowed) {
        this.liveWhenFollowTipShowed = liveWhenFollowTipShowed;
    }

    @Override
    public OverseaLegalModel getOverseaLegalModel() {
        return mOverseaLegalModel;
    }

    /**
     * Each of the four results shows a toast; the two results that complete authorization also
     * notify the listener and pull feature gating again.
     */
    @Override
    public void startTiktokAuth(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 38764, new Class[]{Activity.class}, void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 38764, new Class[]{Activity.class}, void.class);
            return;
        }
        TiktokUtils.authorize(activity, TiktokUtils.AuthSource.MEETING, new TiktokUtils.ITikTokAuth() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onUninstalled() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38773, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38773, new Class[0], void.class);
                    return;
                }
                VCToastUtils.showToast(OverseaLegalModel.updatePlatformText(R.string.View_G_DownloadPlatformFirst));
            }

            @Override
            public void onLowVersionInstalled() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38774, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38774, new Class[0], void.class);
                    return;
                }
                VCToastUtils.showToast(OverseaLegalModel.updatePlatformText(R.string.View_G_UpdatePlatformToUse));
            }

            @Override
            public void onAuthSuccess() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38775, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38775, new Class[0], void.class);
                    return;
                }
                VCToastUtils.showToast(R.string.View_M_AccountAssociated);
                // Recorded before the listener is notified, so a listener reading
                // getOnBoardedRequestData sees the account as bound.
                mOnBoardingRequestData.setBind(true);
                if (mLivestreamListener != null) {
                    mLivestreamListener.onTiktokAuthResult(true);
                }
                // Gating is pulled again after success and after failure, so the pull listener
                // hears back either way.
                refreshLiveFg();
            }

            @Override
            public void onAuthFailed() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38776, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38776, new Class[0], void.class);
                    return;
                }
                VCToastUtils.showToast(R.string.View_M_AccountNotAssociated);
                // Sends the failure as a display event before the listener is told.
                NeoHitPointEvent.create()
                        .put("from_source", "associated_failed")
                        .setActionName("display")
                        .sendAsync("vc_meeting_page_onthecall");

                if (mLivestreamListener != null) {
                    mLivestreamListener.onTiktokAuthResult(false);
                }
                refreshLiveFg();
            }
        });
    }


    @Override
    public void onTiktokAuthResult(boolean isAuth) {
    }
}
