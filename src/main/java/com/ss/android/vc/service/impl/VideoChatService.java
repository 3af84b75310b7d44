/*
 * A single shared front for the meeting module. It sets the module up through a lazily built
 * VideoChatInitor, wires the server's pushes to VideoChatManager, and turns the app's requests
 * into calls, meeting creation and preview pages. Most questions about call state are passed on to
 * VideoChatManager; the VoIP dependency is also asked when deciding whether a new call may start.
 * Launching a call and opening the launch or join page are refused with a toast while either one
 * reports a meeting, but creating a meeting checks only this module. After sign-in,
 * checkStateRecovery asks the server which calls are still open and either feeds them to the state
 * machine or parks them in RegisterClientInfoCache.
 */
package com.ss.android.vc.service.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.vc.dto.SearchResponse;
import com.ss.android.vc.dto.VideoChatSearchChatterResponse;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.MultiVideoChatCallback;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.MeetingConfig;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.RegisterClientInfoEntity;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatLaunchParams;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.net.push.VideoChatPush;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.IVideoChatService;
import com.ss.android.vc.service.VideoChatManager;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;

import java.util.List;
import java.util.UUID;

/**
 * The meeting module's service to the app: sets the module up for the signed-in user, starts
 * calls and meetings, opens the join pages and answers whether a call is going on.
 */
public class VideoChatService implements IVideoChatService {
    private static final String TAG = "VideoChatService";

    /** Built on first use: its constructor reads the module's dependencies, which the app may set after the push is registered. */
    private static final class InitorHolder {
        private static final VideoChatInitor INSTANCE = new VideoChatInitor();
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, thread-safely, the first time
     * inst() touches Holder, and later calls take no lock.
     */
    private static final class Holder {
        private static final VideoChatService INSTANCE = new VideoChatService();
    }

    public static VideoChatService inst() {
        return Holder.INSTANCE;
    }

    /**
     * Private, so inst() is the only way to get the service.
     */
    private VideoChatService() {
    }

    /** Hands the module the app context; needs no signed-in user. */
    public void initBaseVideoChat(Context context) {
        InitorHolder.INSTANCE.initBaseVideoChat(context);
    }

    /** Sets the module up for the signed-in user now; the callback hears whether it could. */
    public void syncInitVideoChat(Context context, IGetDataCallback<Boolean> callback) {
        // Runs the base step first, so the full setup can be requested without an earlier
        // initBaseVideoChat call.
        InitorHolder.INSTANCE.initBaseVideoChat(context);
        InitorHolder.INSTANCE.initVideoChat(context, true, callback);
    }

    public boolean isInited() {
        // Asks the same initor that logout marks as not set up.
        return InitorHolder.INSTANCE.isInited();
    }

    /** The server's pushes of a meeting reach the meeting code through VideoChatManager. */
    public void registerPush() {
        VideoChatPush push = VideoChatPush.getInstance();
        push.registerPush();
        VideoChatManager manager = VideoChatManager.getInstance();
        // A pushed video chat goes to the meetings' state machines, which set the module up first when needed.
        push.addPushVideoChatListener(manager::sendVideoChatToStateMachine);
        // The app context is read each time an extra-info push arrives, not when the listener is
        // registered, so it is whatever VcContextDeps holds at that moment.
        push.addPushVideoChatExtraInfoListener(info -> manager.onPushExtraInfo(VcContextDeps.getAppContext(), info));
        push.addPushVideoChatCombinedInfoListener(manager::onPushMeetingManageInfo);
    }

    public void switchTenant(OpenChatter chatter) {
        VideoChatManager.getInstance().switchTenant(chatter);
    }

    public void logout() {
        Logger.i(TAG, "[logout]");
        // The initor is marked as not set up before the manager tears down its meeting state.
        InitorHolder.INSTANCE.setInited(false);
        VideoChatManager.getInstance().unInit();
    }

    @Override
    public void searchVideoChatParticipants(String key, ParticipantType type, int pageSize,
                                            UIGetDataCallback<VideoChatSearchChatterResponse> callback) {
        // Always asks for the first page (1) with pageSize results. The dependency's result is
        // wrapped in VideoChatSearchChatterResponse, and errors reach the caller unchanged.
        VideoChatModuleDependency.getSearchDependency().searchAddChatChatterForCalendar(key, 1, pageSize, false,
                new IGetDataCallback<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        callback.onSuccess(new VideoChatSearchChatterResponse(response));
                    }

                    @Override
                    public void onError(ErrorResult err) {
                        callback.onError(err);
                    }
                });
    }

    @Override
    public void searchVideoChatChatters(String key, String locale, int begin, int end,
                                        UIGetDataCallback<VideoChatSearchChatterResponse> callback) {
        // Turns the begin/end range into the dependency's arguments: 1 when begin is 0 and 0
        // otherwise, then end - begin as the count. For example, begin 0 and end 20 give (1, 20),
        // and begin 20 and end 40 give (0, 20). An end below begin gives a negative count, which
        // is passed on as is.
        VideoChatModuleDependency.getSearchDependency().searchAddChatChatterForCalendar(key, begin == 0 ? 1 : 0, end - begin, false,
                new IGetDataCallback<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        callback.onSuccess(new VideoChatSearchChatterResponse(response));
                    }

                    @Override
                    public void onError(ErrorResult err) {
                        callback.onError(err);
                    }
                });
    }

    @Override
    public boolean isOngoing() {
        // Only this module's calls count here; hasMeetingOngoingOnVcVoip also asks the VoIP
        // dependency.
        return VideoChatManager.getInstance().isVideoChatOngoing();
    }

    public boolean isRinging() {
        return VideoChatManager.getInstance().isVideoChatRinging();
    }

    public boolean isCalling() {
        return VideoChatManager.getInstance().isVideoChatCalling();
    }

    public boolean isOnTheCall() {
        return VideoChatManager.getInstance().isVideoChatOnTheCall();
    }

    /**
     * True when this module has a call or the VoIP dependency reports a meeting. The launch and
     * join entry points use this wider check, so a new call is not started over a VoIP meeting
     * either.
     */
    public boolean hasMeetingOngoingOnVcVoip() {
        return isOngoing() || VideoChatModuleDependency.getVoIpDependency().hasMeetingOngoing();
    }

    /** The meeting the user is in, or null. */
    public Meeting getOnGoingMeeting() {
        return MeetingManager.getInstance().getOnthecallMeeting();
    }

    @Override
    public void otherOpenCamera() {
        // Returns quietly when the user is in no meeting or the meeting has no VideoChat, because
        // the mute request needs the chat id.
        Meeting meeting = getOnGoingMeeting();
        if (meeting == null || meeting.getVideoChat() == null) {
            return;
        }
        Logger.i(TAG, "[otherOpenCamera] camera taken by another page, mute it in " + meeting.getMeetingId());
        // The local video stream is muted in RTC first, then the server is told the camera is
        // muted. The request's outcome goes only to a VcLogCallback tagged otherOpenCamera.
        meeting.getByteRtc().muteLocalVideoStream(true);
        VcBizSender.muteCamera(meeting.getVideoChat().getId(), true).start(new VcBizSender.VcLogCallback("otherOpenCamera"));
    }

    public String getVeSdkVersion() {
        return com.ss.android.vc.meeting.bytertc.VcRtcService.getInstance().getSdkVersion();
    }

    /** Calls one user; nothing starts while another call is going on. */
    public void launchVideoChat(OpenChatter chatter, String chatId, String source, boolean isCrossTenant, boolean isVoiceCall) {
        // A null chatter starts nothing and shows no toast.
        if (chatter == null) {
            return;
        }
        // Either a module call or a VoIP meeting blocks the launch; the user sees the in-call
        // toast.
        if (hasMeetingOngoingOnVcVoip()) {
            VCToastUtils.showToast(R.string.View_G_CurrentlyInCall);
            return;
        }
        Logger.i(TAG, "[launchVideoChat] source = " + source + ", voice = " + isVoiceCall + ", crossTenant = " + isCrossTenant);
        VideoChatLaunchParams params = new VideoChatLaunchParams();
        params.chatterId = chatter.getId();
        params.chatterName = chatter.getName();
        params.chatterAvartarKey = chatter.getAvatarKey();
        params.chatId = chatId;
        params.isVoiceCall = isVoiceCall;
        params.source = source;
        // Each launch attempt gets a new random UUID, carried in the launch parameters as
        // statisticsId.
        params.statisticsId = UUID.randomUUID().toString();
        // From here VideoChatManager creates the call with the filled parameters.
        VideoChatManager.getInstance().creatingMeeting(params);
    }

    /** Opens the page that starts a meeting in this chat ("0" for none). */
    public void launchVideoMeeting(Activity activity, String chatId, MeetingSpaceMetadata.IDType idType, String topic, String source, String envId) {
        if (hasMeetingOngoingOnVcVoip()) {
            VCToastUtils.showToast(R.string.View_G_CurrentlyInCall);
            return;
        }
        Logger.i(TAG, "[launchVideoMeeting] source = " + source + ", idType = " + idType);
        // The display event goes out with the caller's source before the preview page opens.
        MeetingAttendEvent.sendMeetingAttendEventDisplay(source);
        // Only chatId and envId are passed to the page.
        MeetingPreviewBaseActivity.showLaunchPreviewPage(activity, chatId, envId);
    }

    /** Creates the meeting that the launch page set up, with its camera and microphone. */
    public void gotoVideoMeeting(List<String> userIds, String chatId, boolean isMeet, String topic, MeetingConfig meetingConfig,
                                 final MultiVideoChatCallback callback, String envId) {
        // Only this module's ongoing call blocks creation here, not a VoIP meeting. The caller
        // hears onVideoChatGoing instead of a toast.
        if (isOngoing()) {
            if (callback != null) {
                callback.onVideoChatGoing();
            }
            return;
        }
        // A null config counts as camera and mic off. For example, gotoVideoMeeting(..., null,
        // ...) presets video and audio as muted and leaves the speaker preset untouched.
        boolean cameraOn = meetingConfig != null && meetingConfig.isCameraOn;
        boolean audioOn = meetingConfig != null && meetingConfig.isAudioOn;
        // The presets are stored with the manager before the create request is sent.
        VideoChatManager.getInstance().presetVideoMuted(!cameraOn);
        VideoChatManager.getInstance().presetAudioMuted(!audioOn);
        if (meetingConfig != null) {
            VideoChatManager.getInstance().presetSpeakerMuted(!meetingConfig.isSpeakerOn);
        }
        Logger.i(TAG, "[gotoVideoMeeting] chatId = " + chatId + ", users = " + (userIds == null ? 0 : userIds.size()) + ", envId = " + envId);
        // The request carries MEET or CALL from isMeet, the current time, and the same muted flags
        // as the presets. Both result callbacks are skipped when callback is null.
        VcBizSender.createVideoChat2(topic, isMeet ? VideoChat.Type.MEET : VideoChat.Type.CALL, "", System.currentTimeMillis(), !cameraOn, !audioOn)
                .postMain()
                .start(new IVcGetDataCallback<JoinMeetingResponse>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[gotoVideoMeeting] error = " + error);
                        if (callback != null) {
                            callback.onCreateVideoChatFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(JoinMeetingResponse data) {
                        if (callback != null) {
                            callback.onCreateVideoChatSuccess(data);
                        }
                    }
                });
    }

    /** Opens the page to join a meeting by its number. */
    public void openJoinMeetingPage(Context context, String source) {
        if (hasMeetingOngoingOnVcVoip()) {
            VCToastUtils.showToast(R.string.View_G_CurrentlyInCall);
            return;
        }
        MeetingAttendEvent.sendMeetingAttendEventDisplay(source);
        // Each opening gets a new random UUID as the page's last argument, with an empty string
        // before it.
        MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(context, "", UUID.randomUUID().toString());
    }

    /**
     * After sign-in, asks the server which calls this client is still in and hands them to the
     * state machine (kept until the first page shows).
     */
    public void checkStateRecovery() {
        // Registers this client as idle on a cold start. A failure is only logged, and nothing is
        // recovered.
        VcBizSender.registerClientInfo(Participant.Status.IDLE, false, RegisterClientInfoRequest.SourceType.COLD_START)
                .start(new IVcGetDataCallback<RegisterClientInfoEntity>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[checkStateRecovery] error = " + error);
                    }

                    @Override
                    public void onSuccess(RegisterClientInfoEntity data) {
                        // No response or no chat list means there is nothing to recover.
                        if (data == null || data.getVideoChat() == null) {
                            return;
                        }
                        Logger.i(TAG, "[checkStateRecovery] meetingId = " + data.getMeetingId() + ", chats = " + data.getVideoChat().size());
                        // Before the first page has shown, the whole list is cached as is,
                        // including null or id-less entries that the branch below would skip.
                        if (RegisterClientInfoCache.INSTANCE.isFirstPageShown()) {
                            for (VideoChat videoChat : data.getVideoChat()) {
                                // Entries that are null or have an empty id are skipped; the rest
                                // are flagged as offline recovery before they are sent.
                                if (videoChat != null && !TextUtils.isEmpty(videoChat.getId())) {
                                    videoChat.setIsOfflineRecovery(true);
                                    VideoChatManager.getInstance().sendVideoChatToStateMachine(videoChat);
                                }
                            }
                        } else {
                            RegisterClientInfoCache.addVideoChats(data.getVideoChat());
                        }
                    }
                });
    }
}
