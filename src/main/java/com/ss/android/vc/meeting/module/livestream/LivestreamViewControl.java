/*
 * Drives the livestream controls of the in-meeting view: the start button, the "live" labels in
 * the title and the top-left corner, and the start, stop and request dialogs. It registers itself
 * with the meeting's livestream control. It then reacts to that control's events: live-info
 * changes, participant requests, host responses, feature-flag pulls and auth results. Button
 * clicks branch by meeting type and role: hosts of meet-type meetings start or stop the stream,
 * other participants ask the host, and other meeting types go straight to the start flow. The
 * constructor runs init, which builds the models before bind reads them, and destroy undoes the
 * listener registration and closes every dialog this class may hold.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.TiktokUtils;
import com.norriren.meeting.utils.throttle.AbsThrottleClickListener;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.entity.livestream.MsgWithUrlInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.LivestreamEvent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

import java.util.ArrayList;
import java.util.List;

public class LivestreamViewControl
        extends BaseViewControl
        implements ILivesteamPullFgListener, ILivestreamListener, LivestreamOnboardingModel.OnBoardingPresent {
    private static final String TAG = "LivestreamViewControl";
    /**
     * Set only by bind, which init calls last; checkLiveButtonFg tolerates null, but the label and
     * bar methods assume bind has already run.
     */
    private LivestreamItemHolder mLivestreamItemHolder;
    /**
     * Listeners are added through this reference in init but removed in destroy through
     * getMeeting().getLivestreamControl().
     */
    private AbsLivestreamControl mLivestreamControl;
    private HostReceiveLivingRequestModel mHostReceiveLivingRequestModel;
    private OverseaLegalModel mOverseaLegalModel;
    private LivestreamOnboardingModel mLivestreamOnboardingModel;
    private boolean mIsLandscape = false;
    /**
     * Kept so the dialog can be closed on destroy, on a meeting upgrade or when a participant
     * request arrives; each new dialog overwrites it.
     */
    private LKUIDialog mStartLiveDialog;
    private LKUIDialog mStopLiveDialog;

    public LivestreamViewControl(IMeetingCallPresent present) {
        super(present);
        // Because init runs here, every model and the view holder exist once construction returns.
        init();
    }


    /**
     * 初始化LivestreamControl、各Model和LivestreamItemHolder
     */
    @Override
    public void init() {
        Logger.i(TAG, "[init]");
        mIsLandscape = VCDeviceUtils.isLandscape(VCCommonUtils.getActivity(mPresent.getVcContext()));
        mLivestreamControl = getMeeting().getLivestreamControl();
        // Paired with the removals in destroy, so this view stops getting events after it is torn
        // down.
        mLivestreamControl.addLiveListener(this);
        mLivestreamControl.addLivePullFgListener(this);
        mHostReceiveLivingRequestModel = new HostReceiveLivingRequestModel(getMeeting(), mLivestreamControl.getHostReceiveLivingRequestData());
        mOverseaLegalModel = mLivestreamControl.getOverseaLegalModel();
        mLivestreamOnboardingModel = new LivestreamOnboardingModel(getMeeting(), mLivestreamControl.getOnBoardedRequestData(), this);
        mHostReceiveLivingRequestModel.recoveryDialogWhenActivity(getActivity());
        // Passes false here, while liveStatusChange passes true for a live-info change event.
        mOverseaLegalModel.voteStatusChanged(false, getActivity());
        // Must come after the models above, since bind reaches checkLiveButtonFg, which reads
        // mOverseaLegalModel and mLivestreamOnboardingModel.
        bind(mPresent.getRootView());

    }

    public void bind(View root) {
        mLivestreamItemHolder = new LivestreamItemHolder();
        mLivestreamItemHolder.bind(root);
        // Sets the corner label's margin before any visibility change can show it.
        updateLeftTopLiveViewParams();
        // true lets the button check start onboarding; onPullLiveFgSuccess passes false, so a
        // later flag refresh only toggles visibility.
        checkLiveButtonFg(true);
        mLivestreamItemHolder.mLiveStartView.setOnClickListener(new AbsThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                // Meet-type meetings branch by role in meetLiveClick; any other type always goes
                // to the host-style start flow.
                if (isMeetType()) {
                    meetLiveClick();
                } else {
                    callLiveClick();
                }

            }
        });
        LiveInfo liveInfo = getMeeting().getMeetingData().getLiveInfo();
        // With no live info, the labels keep whatever visibility the layout gives them.
        if (liveInfo != null) {
            updateLivestreamOnOffView(liveInfo.isLiving());
        }

    }

    /**
     * The button shows only when both the overseas-environment check and the feature flag are
     * true; for example, flag true but overseas false gives GONE. Onboarding init also needs
     * cancelOnboarding true and no TikTok client key.
     */
    private void checkLiveButtonFg(boolean cancelOnboarding) {
        // onPullLiveFgSuccess may call this before bind has run, so the missing holder is skipped
        // instead of dereferenced.
        if (mLivestreamItemHolder == null) {
            return;
        }

        boolean liveButtonFg = VideoChatModuleDependency.getFeatureGatingDependency().isNeoEnable("neo_fg2_live_button_visible");
        boolean liveButtonVisible = mOverseaLegalModel.getOverseaEnv() && liveButtonFg;
        Logger.i(TAG, "[bind]  liveButtonFg=" + liveButtonFg + " , liveButtonVisible=" + liveButtonVisible);

        if (liveButtonVisible) {
            mLivestreamItemHolder.mLiveStartView.setVisibility(View.VISIBLE);
            if (cancelOnboarding && !TiktokUtils.hasClientKey()) {
                mLivestreamOnboardingModel.init();
            }
        } else {
            mLivestreamItemHolder.mLiveStartView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左上角直播标的marginTop的值
     */
    private void updateLeftTopLiveViewParams() {
        ViewGroup.LayoutParams layoutParams = mLivestreamItemHolder.mLabelInLeftTopView.getLayoutParams();

        ViewGroup.MarginLayoutParams params;
        // Params that are not margin-aware are wrapped in a new MarginLayoutParams so topMargin
        // can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = ((ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Pushes the label down by the status bar height so it sits below the status bar.
        params.topMargin = VCDeviceUtils.getStatusBarHeight();
        mLivestreamItemHolder.mLabelInLeftTopView.setLayoutParams(params);

    }

    /**
     * 进行tiktok 授权
     */
    private void toBindTikTok() {
        mLivestreamControl.startTiktokAuth(getActivity());
    }

    /**
     * 检查是否正在征求参会人同意直播
     * @return true是，false否
     */
    private boolean checkOnVoting() {
        // Returns true after the toast so startLiveAction stops instead of opening a second
        // consent flow.
        if (mOverseaLegalModel.isOverseaVoting()) {
            VCToastUtils.showToast(R.string.View_M_LivestreamingAskingForConsent);
            return true;
        }
        return false;
    }

    /**
     * 检查是否正在请求主持人同意直播
     * @return true 是请求中，false否
     */
    private boolean checkParticipantRequesting() {
        // Reads the requesting flag that requestLiveAction sets after a successful request.
        if (getMeeting().getLivestreamControl().isRequesting()) {
            VCToastUtils.showToast(R.string.View_M_LivestreamingAskingHostToAgree);
            return true;
        }
        return false;
    }

    /**
     * 更新直播标识的显示
     * @param on 是否直播
     */
    public void updateLivestreamOnOffView(boolean on) {
        Logger.i(TAG, "[updateLivestreamOnOffView] on=" + on);
        // While live, the title label always shows; the corner label shows only when the bar is
        // hidden. onBarAppearStart and onBarDisappearStart keep this in step as the bar toggles.
        if (on) {
            mLivestreamItemHolder.mLabelInTitleView.setVisibility(View.VISIBLE);
            if (isBarVisible()) {
                mLivestreamItemHolder.mLabelInLeftTopView.setVisibility(View.GONE);
            } else {
                mLivestreamItemHolder.mLabelInLeftTopView.setVisibility(View.VISIBLE);
            }
        } else {
            mLivestreamItemHolder.mLabelInTitleView.setVisibility(View.GONE);
            mLivestreamItemHolder.mLabelInLeftTopView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBarAppearStart() {
        boolean living = getMeeting().getLivestreamControl().isLiving();
        Logger.i(TAG, "[onBarAppearStart] isLiving=" + living);
        // Only acts while live; when not live, the corner label stays hidden as
        // updateLivestreamOnOffView left it.
        if (living) {
            mLivestreamItemHolder.mLabelInLeftTopView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBarDisappearStart() {
        boolean living = getMeeting().getLivestreamControl().isLiving();
        Logger.i(TAG, "[onBarDisappearStart] isLiving=" + living);
        if (living) {
            mLivestreamItemHolder.mLabelInLeftTopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设备横竖屏切换回调
     * @param isLandscape 是否横屏
     */
    @Override
    public void onOrientation(boolean isLandscape, boolean userChanged) {
        super.onOrientation(isLandscape, userChanged);
        // Stores the new orientation after the base class has handled the change.
        mIsLandscape = isLandscape;
        Logger.i(TAG, "[onOrientation] mIsLandscape=" + mIsLandscape);

    }

    @Override
    public void onMyIdentityChanged(boolean isHost) {

    }

    @Override
    public void destroy() {
        Logger.i(TAG, "[destroy]");
        getMeeting().getLivestreamControl().removeLiveListener(this);
        getMeeting().getLivestreamControl().removeLivePullFgListener(this);
        mOverseaLegalModel.dismissDialog();
        mHostReceiveLivingRequestModel.dismissDialog();
        // The onboarding model is destroyed, while the other two models only have their dialogs
        // dismissed.
        mLivestreamOnboardingModel.destroy();
        // Both dismiss helpers check for null and for isShowing, so this is a no-op when no dialog
        // was ever opened.
        dismissStartLiveDialog();
        dismissStopLiveDialog();
    }

    private void dismissStartLiveDialog() {
        Logger.i(TAG, "[dismissStartLiveDialog]");
        if (mStartLiveDialog != null && mStartLiveDialog.isShowing()) {
            mStartLiveDialog.dismiss();
        }
    }

    private void dismissStopLiveDialog() {
        Logger.i(TAG, "[dismissStartLiveDialog]");
        if (mStopLiveDialog != null && mStopLiveDialog.isShowing()) {
            mStopLiveDialog.dismiss();
        }
    }

    private void liveStatusChange(InMeetingData.LiveMeetingData data) {
        Logger.i(TAG, "[liveStatusChange]");
        // Refreshes the labels first, then tells the legal model that a live-info change happened
        // (true).
        updateLivestreamOnOffView(data.isLiving());
        mOverseaLegalModel.voteStatusChanged(true, getActivity());
    }

    @Override
    public void showGuide(@StringRes int id) {
        // No guide appears for a missing or hidden button.
        if (mLivestreamItemHolder.mLiveStartView == null || mLivestreamItemHolder.mLiveStartView.getVisibility() == View.GONE) {
            return;
        }
        List<String> guideKeyList = new ArrayList<>();
        List<String> tipsList = new ArrayList<>();
        // One guide key paired with one tip entry; the two lists are read by position.
        guideKeyList.add("key");
        String updateText = OverseaLegalModel.updatePlatformText(id);
        tipsList.add(updateText);
        mPresent.showGuideView(mLivestreamItemHolder.mLiveStartView, tipsList, guideKeyList);
    }

    @Override
    public void onMeetingUpgrade(VideoChat.Type type) {
        Logger.i(TAG, "[onMeetingUpgrade] <LiveStreamTag> type=" + type);
        // Only an upgrade to MEET while this user is a meet participant closes the start and stop
        // dialogs.
        if (type == VideoChat.Type.MEET && isMeetParticipant()) {
            dismissStartLiveDialog();
            dismissStopLiveDialog();
        }
    }

    @Override
    public void onPullLiveFgSuccess() {
        // false keeps a flag refresh from starting onboarding again; only visibility is updated.
        checkLiveButtonFg(false);
    }

    @Override
    public void onPullLiveFgFail() {

    }

    private void hostResponse(InMeetingData.LiveMeetingData data) {
        Logger.i(TAG, "[hostResponse]");
        // A response means a decline only for a participant when it says not living; it toasts and
        // stores the non-living state.
        if (isMeetParticipant() && !data.isLiving()) {
            VCToastUtils.showInMeetingToast(R.string.View_M_HostDeclinedToLivestreamNew);
            getMeeting().getLivestreamControl().setLiving(data.isLiving());
        }
    }

    private void participantRequest(InMeetingData.LiveMeetingData data) {
        Logger.i(TAG, "[participantRequest]");
        // Closes this view's own dialogs and the legal dialog before the request model presents
        // the incoming request.
        dismissStartLiveDialog();
        dismissStopLiveDialog();
        mOverseaLegalModel.dismissDialog();
        mHostReceiveLivingRequestModel.receiveRequestInActivity(getActivity(), data);
    }

    /**
     * 点击直播开关
     */
    private void meetLiveClick() {
        Logger.i(TAG, "[meetLiveClick]");
        if (isHost()) {
            // A host toggles: while living, the stop confirmation opens and the account-bind
            // status is logged; otherwise the start flow runs.
            if (getMeeting().getLivestreamControl().isLiving()) {
                stopLiveAction();
                sendLiveAccountStatusEvent(mLivestreamOnboardingModel.isBind());
            } else {
                startLiveAction();
            }
        } else {
            // Non-hosts cannot start directly, so they are sent to the host-request flow.
            requestLiveAction();
            NeoHitPointEvent.create()
                    .setActionName("push_livestreaming")
                    .sendAsync("vc_meeting_page_onthecall");
        }
    }

    private void callLiveClick() {
        Logger.i(TAG, "[callLiveClick]");
        startLiveAction();
    }

    /**
     * 向主持人发起直播请求
     */
    private void requestLiveAction() {
        Logger.i(TAG, "[requestLiveAction] <LiveStreamTag> start");
        // Logged before the checks below, so every tap is counted even if the request is then
        // blocked.
        NeoHitPointEvent.create()
                .setActionName("ask_push_livestreaming")
                .sendAsync("vc_meeting_page_onthecall");
        // A pending request shows a toast and stops; an already-live meeting stops without a
        // message.
        if (checkParticipantRequesting()) {
            return;
        }

        if (getMeeting().getLivestreamControl().isLiving()) {
            return;
        }

        String updatePlatformText = OverseaLegalModel.updatePlatformText(R.string.View_M_AskHostToLivestreamToPlatformQuestion);
        Logger.i(TAG, "[requestLiveAction] <LiveStreamTag> showDialog");
        VCDialogUtils.showWithTitle(getActivity(), updatePlatformText, 2,
                R.string.View_G_CancelButton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NeoHitPointEvent.create()
                                .setActionName("cancel")
                                .put("from_source", "ask_push_livestreaming_hint")
                                .sendAsync("vc_meeting_page_onthecall");
                    }
                },
                R.string.View_G_ConfirmButton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MeetingOnTheCallEvent.sendLiveAskHostEvent(getMeeting().getVideoChat());
                        // On success, requesting is set to true so later taps are blocked by
                        // checkParticipantRequesting; on error it is only logged and the flag is
                        // left unchanged.
                        VcBizSender.liveMeetingRequest(getMeeting().getMeetingId(), VideoChatLiveActionRequest.Action.PARTICIPANT_REQUEST_START, null, null)
                                .start(new IVcGetDataCallback<VideoChatLiveActionResponse>() {
                                    @Override
                                    public void onSuccess(VideoChatLiveActionResponse response) {
                                        Logger.i(TAG, "[requestLiveAction] <LiveStreamTag> onSuccess");
                                        VCToastUtils.showInMeetingToast(R.string.View_G_RequestSent);
                                        getMeeting().getLivestreamControl().setRequesting(true);
                                    }

                                    @Override
                                    public void onError(VcErrorResult error) {
                                        Logger.i(TAG, "[requestLiveAction] <LiveStreamTag> error=" + error);
                                    }
                                }).postMain();
                        // The confirm event is queued right after the request starts, not after
                        // its result arrives.
                        NeoHitPointEvent.create()
                                .setActionName("confirm")
                                .put("from_source", "ask_push_livestreaming_hint")
                                .sendAsync("vc_meeting_page_onthecall");
                    }
                },
                false);
    }

    /**
     * 点击直播Start_Live_Dialog的取消按钮处理
     */
    private void clickStartCancel() {
        // Only records the cancel; no request is sent and nothing else changes.
        NeoHitPointEvent.create()
                .setActionName("cancel")
                .put("from_source", "livestreaming_privacy_lolicy_hint")
                .sendAsync("vc_meeting_page_onthecall");
    }

    private void clickStartConfirm() {
        NeoHitPointEvent.create()
                .setActionName("confirm")
                .put("from_source", "livestreaming_privacy_lolicy_hint")
                .sendAsync("vc_meeting_page_onthecall");

        // Both callbacks only log, so the living flag is not changed here. The stop flow, by
        // contrast, sets it to false on success.
        VcBizSender.liveMeetingRequest(getMeeting().getMeetingId(), VideoChatLiveActionRequest.Action.START, null, null)
                .start(new IVcGetDataCallback<VideoChatLiveActionResponse>() {
                    @Override
                    public void onSuccess(VideoChatLiveActionResponse response) {
                        Logger.i(TAG, "[startLiveAction] <LiveStreamTag> onSuccess");
                    }

                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.i(TAG, "[startLiveAction] <LiveStreamTag> error=" + error);
                    }
                }).postMain();
    }

    /**
     * 开始直播
     */
    private void startLiveAction() {
        Logger.i(TAG, "[startLiveAction]");
        // Returns early when the activity check fails, so no dialog opens and no start event is
        // sent.
        if (!VCCommonUtils.checkActivity(getActivity())) {
            return;
        }

        // Returns early during consent voting; checkOnVoting has already shown the toast.
        if (checkOnVoting()) {
            return;
        }

        // The dialog is built inside this callback, so it can appear only after bind info has been
        // fetched.
        mLivestreamOnboardingModel.getBindInfo(new Runnable() {
            @Override
            public void run() {
                // An unbound account starts TikTok authorization and logs "disassociated" instead
                // of opening the dialog.
                if (!mLivestreamOnboardingModel.isBind()) {
                    toBindTikTok();
                    sendLiveAccountStatusEvent(false);
                    return;
                }

                sendLiveAccountStatusEvent(true);

                // The message is chosen by meeting type and turned into in-meeting text with its
                // link information.
                int settingMsg = OverseaLegalModel.getSettingMsg(isMeetType());
                String updateText = OverseaLegalModel.updatePlatformText(R.string.View_M_LivestreamToPlatformQuestion);
                String defaultMsg = MsgWithUrlInfo.getMsgForInMeeting(settingMsg);
                String confirmButton = VCCommonUtils.getString(R.string.View_G_ReadPrivacyPolicy);
                // Cast to LKUIDialog and stored so dismissStartLiveDialog can close it later.
                mStartLiveDialog = (LKUIDialog) VCDialogUtils.showWithTitleAndCheckBox(getActivity(), false, updateText, 1,
                        defaultMsg, confirmButton,
                        R.string.View_G_CancelButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickStartCancel();
                            }
                        },
                        R.string.View_G_ConfirmButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickStartConfirm();
                                // Fetches bind info again after confirming, in case the binding
                                // changed while the dialog was open.
                                mLivestreamOnboardingModel.reGetBindInfo();
                            }
                        },
                        false,
                        "",
                        false);

            }
        });
        // Runs as soon as both checks pass, before the bind callback fires, so it is logged even
        // when the account is unbound.
        MeetingOnTheCallEvent.sendLiveStartEvent(getMeeting().getVideoChat());
    }

    private void sendLiveAccountStatusEvent(boolean associated) {
        // Maps true to "associated" and false to "disassociated" under the same push_livestreaming
        // action.
        NeoHitPointEvent.create()
                .put("live_account_status", associated ? "associated" : "disassociated")
                .setActionName("push_livestreaming")
                .sendAsync("vc_meeting_page_onthecall");
    }

    private void stopLiveAction() {
        // Resolves the activity from the context for this check, while the dialog below uses
        // getActivity().
        if (!VCCommonUtils.checkActivity(VCCommonUtils.getActivity(getContext()))) {
            return;
        }

        MeetingOnTheCallEvent.sendLiveStopEvent(getMeeting().getVideoChat());

        // Fills the mustache placeholder "platformName" with the current platform name.
        String updateText = UIHelper.mustacheFormat(R.string.View_M_StopLivestreamingToPlatformQuestion,
                "platformName", OverseaLegalModel.getPlatform());
        mStopLiveDialog = VCDialogUtils.showWithTitle(getActivity(), updateText, 2,
                R.string.View_G_CancelButton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons log the stop-confirm event: true means cancelled and false
                        // means confirmed.
                        LivestreamEvent.sendLiveStopConfirmEvent(true, getMeeting().getVideoChat());
                        NeoHitPointEvent.create()
                                .setActionName("cancel")
                                .put("from_source", "stop_livestreaming_hint")
                                .sendAsync("vc_meeting_page_onthecall");
                    }
                },
                R.string.View_G_ConfirmButton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LivestreamEvent.sendLiveStopConfirmEvent(false, getMeeting().getVideoChat());
                        VcBizSender.liveMeetingRequest(getMeeting().getMeetingId(), VideoChatLiveActionRequest.Action.STOP, null, null)
                                .start(new IVcGetDataCallback<VideoChatLiveActionResponse>() {
                                    @Override
                                    public void onSuccess(VideoChatLiveActionResponse response) {
                                        Logger.i(TAG, "[stopLiveAction] <LiveStreamTag> onSuccess");
                                        // Only a successful stop marks the meeting as not living
                                        // locally; an error leaves the state as it was.
                                        getMeeting().getLivestreamControl().setLiving(false);
                                    }

                                    @Override
                                    public void onError(VcErrorResult error) {
                                        Logger.i(TAG, "[stopLiveAction] <LiveStreamTag> error=" + error);
                                    }
                                }).postMain();
                        NeoHitPointEvent.create()
                                .setActionName("confirm")
                                .put("from_source", "stop_livestreaming_hint")
                                .sendAsync("vc_meeting_page_onthecall");
                    }
                },
                false);
        // Sent when the dialog is shown, whichever button is then pressed.
        NeoHitPointEvent.create()
                .setActionName("stop_livestreaming")
                .sendAsync("vc_meeting_page_onthecall");
    }

    @Override
    public void onLivestreamData(InMeetingData.LiveMeetingData data) {
        // Dispatches on the event type; any type other than these three is ignored.
        if (data.getType() == InMeetingData.LiveMeetingData.Type.LIVE_INFO_CHANGE) {
            liveStatusChange(data);
        } else if (data.getType() == InMeetingData.LiveMeetingData.Type.PARTICIPANT_REQUEST) {
            participantRequest(data);
        } else if (data.getType() == InMeetingData.LiveMeetingData.Type.HOST_RESPONSE) {
            hostResponse(data);
        }
    }

    @Override
    public void onLivestreamStatusUpdate(LiveInfo info) {
        updateLivestreamOnOffView(info.isLiving());
        // Refreshes the labels from the new info, then sets up the vote status for the
        // ACTIVITY_MULTI display mode.
        mOverseaLegalModel.initVoteStatus(Meeting.DisplayMode.ACTIVITY_MULTI, getActivity());
    }

    @Override
    public void onRequestingTimeout() {

    }

    @Override
    public void onTiktokAuthResult(boolean success) {
        Logger.i(TAG, "onTiktokAuthResult  success: " + success);
        // A failed auth does nothing. A successful one marks the named onboarding key as shown,
        // then runs onboarding init again.
        if (success) {
            mLivestreamOnboardingModel.setHasShowOnBoarding("isLivestreamSettingOnboarded");
            mLivestreamOnboardingModel.init();
        }
    }
}
