/*
 * Fills the meeting preview's title from meeting info and turns failed join attempts into user
 * feedback. A meeting update first goes to the base view; the title is then rebuilt from the
 * settings topic, wrapped in an interview template when the meeting comes from an interview. A
 * join response maps its failure type to a toast, an upgrade dialog, a login preview call or
 * nothing. A join error shows one toast chosen by network state, unless a toast was already shown
 * for it. Every public method first consults MossProxy with its own id and skips its body when
 * that check returns true.
 */
package com.ss.android.vc.meeting.module.preview.normaljoin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.VideoChatManager;

import java.util.HashMap;
import java.util.Map;

public class MeetingPreviewNormalJoinView extends MeetingPreviewBaseView<IVCPreviewNormalJoinContract.IView.Delegate> implements IVCPreviewNormalJoinContract.IView {

    private static final String TAG = "MeetingPreviewNormalJoinView";
    /**
     * Passed to every MossProxy check in this class together with a per-method id.
     */
    public static IMoss changeQuickRedirect;

    MeetingPreviewNormalJoinView(BaseActivity activity, ViewDependency dependency) {
        super(activity, dependency);
    }

    /**
     * Runs the base update before the null check, so the base view also receives a null meeting.
     */
    @Override
    public void onMeetingInfoUpdate(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 40053, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 40053, new Class[]{VideoChat.class}, Void.TYPE);
        } else {
            super.onMeetingInfoUpdate(videoChat);
            if (videoChat == null) {
                return;
            }

            // When settings are null the title text is left as it was.
            if (videoChat.getVideoChatSettings() != null) {
                String meetingName = videoChat.getVideoChatSettings().getTopic();
                // For interview meetings the topic is placed into a mustache template under the
                // key "name", so a topic "Design" fills that placeholder in the localized string.
                if (videoChat.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW) {
                    Map<String, String> localMap = new HashMap<>();
                    localMap.put("name", meetingName);
                    meetingName = UIHelper.mustacheFormat(mActivity.getResources().getString(R.string.View_M_VideoInterviewNameBraces), localMap);
                }
                // Both plain and interview titles pass through trimInputMeetingTitle before they
                // are shown.
                mTitleEv.setText(trimInputMeetingTitle(meetingName));
            }
        }
    }

    /**
     * Maps the response type to feedback; types not matched explicitly fall through to the generic
     * join-failed toast.
     */
    @Override
    public void showJoinMeetingFailToast(JoinMeetingResponse content) {

        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 40054, new Class[]{JoinMeetingResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 40054, new Class[]{JoinMeetingResponse.class}, Void.TYPE);
            return;
        }


        // The limit toast formats the maximum RTC participant count from the current video chat
        // config, so a config value of 50 appears in the message.
        if (content.type == JoinMeetingResponse.Type.PARTICIPANT_LIMIT_EXCEED) {
            String toast = VcContextDeps.getAppContext().getString(R.string.View_M_LimitReachedPercentDee,
                    VideoChatManager.getInstance().getVideoChatConfig().getMaxRtcParticipantCount());
            LKUIToast.show(VcContextDeps.getAppContext(), toast);
        } else if (content.type == JoinMeetingResponse.Type.MEETING_ENDED) {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_MeetingHasEnded);
        } else if (content.type == JoinMeetingResponse.Type.VOIP_BUSY || content.type == JoinMeetingResponse.Type.VC_BUSY) {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_CurrentlyInCall);
        } else if (content.type == JoinMeetingResponse.Type.VERSION_LOW) {
            // When a newer app version is available a confirmation dialog replaces the toast;
            // otherwise the user is told to update.
            if (VideoChatModuleDependency.getAppUpgradeDependency().isHasNewVersion()) {
                showAppUpgradeConfirmDialog();
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_UpdateToUse);
            }
        } else if (content.type == JoinMeetingResponse.Type.MEETING_NUMBER_INVALID) {
            // no toast for an invalid meeting number
        } else if (content.type == JoinMeetingResponse.Type.MEETING_NUMBER_NOT_CERTIFICATED) {
            // No toast here; the type is logged and loginPreiview is called.
            Logger.i(TAG, "showJoinMeetingFailToast MEETING_NUMBER_NOT_CERTIFICATED");
            VideoChatModuleDependency.getLoginDependency().loginPreiview();
        } else {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
        }
    }

    @Override
    public void showJoinMeetingErrorToast(VcErrorResult vcErrorResult) {
        if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 40055, new Class[]{VcErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 40055, new Class[]{VcErrorResult.class}, Void.TYPE);
        } else {
            // A result already flagged isToastShown produces no second toast.
            if (vcErrorResult.isToastShown) {
                return;
            }
            // Connectivity decides the message: a generic join failure when the network is up, a
            // no-connection message when it is down.
            if (VCNetworkUtils.isNetworkAvailable()) {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_NoConnection);
            }
        }
    }

    // Super-call dispatch for the Moss patches.
    private Object proxySuper2d37(String methodName, Object[] args) {
        // Only one method-name hash is recognized; it routes to the base onMeetingInfoUpdate with
        // the first argument cast to VideoChat, and any other name returns null without calling
        // the parent.
        if (methodName.hashCode() != -1774790986) {
            return null;
        }
        super.onMeetingInfoUpdate((VideoChat) args[0]);
        return null;
    }
}
