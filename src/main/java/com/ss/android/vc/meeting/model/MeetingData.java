/*
 * Holds the client-side state of one meeting. It is built from a VideoChat in init, then replaced
 * by each pushed VideoChatCombinedInfo, and the differences between pushes become tones, toasts,
 * control callbacks and listener events. updateCombinedInfo is the main path: it drops pushes for
 * another meeting id and handles extra-info notifications. It upgrades a non-MEET call to MEET,
 * tracks screen-share changes, then stores the new snapshot, refreshes user info and participant
 * indexes, mirrors fields into the Meeting's VideoChat and posts onInMeetingInfoUpdate to the main
 * thread. The listeners list is guarded by objectMutex, while init and updateCombinedInfo are
 * synchronized on the instance. Outgoing requests are sent only while initFlag is set and a
 * snapshot exists.
 */
package com.ss.android.vc.meeting.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.FollowAction;
import com.ss.android.vc.entity.FollowInfo;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.entity.VideoChatExtraInfo;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.entity.request.HostManageRequest;
import com.ss.android.vc.entity.request.ParticipantSettingRequest;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.model.data.MeetingScreenShareData;
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService;
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.net.service.VideoChatUserService;
import com.ss.android.vc.statistics.event.MeetingPermissionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeetingData {
    private static final String TAG = "MeetingData";

    /**
     * Owning meeting. It supplies the meeting id used to filter pushes and receives the upgrade
     * data, tone preference, active speaker and control callbacks.
     */
    private Meeting mMeeting;
    /**
     * Current meeting snapshot. init builds it from the VideoChat only while it is null, and each
     * accepted push then replaces it wholesale. Most getters below return null or false while it
     * is null.
     */
    private VideoChatInMeetingInfo inMeetingInfo;
    private CalendarInfo calendarInfo;
    /**
     * User info cache keyed by user id. setVideoChatUser and the UserInfoService callbacks started
     * in loadParticipantsUserInfo write to it outside the instance lock, so a concurrent map is
     * used. Ids already present are not requested again.
     */
    private Map<String, VideoChatUser> videoChatUserMap = new ConcurrentHashMap<>();

    /**
     * Add, remove, clear and every notification loop hold objectMutex while touching this list.
     */
    private ArrayList<MeetingDataListener> listeners = new ArrayList<>();

    /**
     * init sets it and clear resets it. While it is false, extra-info pushes are ignored and
     * sendManageRequest, muteCamera, muteAudio and changeOwnSetting do nothing.
     */
    private AtomicBoolean initFlag = new AtomicBoolean(false);
    private final Object objectMutex = new Object();

    /**
     * On-the-call participants of the previous push. playMeetingTone compares only its size with
     * the new count to decide on a join or leave tone.
     */
    private List<Participant> lastParticipantList = new LinkedList<>();
    /**
     * Rebuilt by preprocessParticipants. It keeps participants that are ON_THE_CALL or RINGING, in
     * input order.
     */
    private List<Participant> validParticipantList = new LinkedList<>();
    /**
     * Same participants keyed by device id. A later entry with the same device id overwrites the
     * earlier one.
     */
    private Map<String, Participant> participantMap = new HashMap<>();
    /**
     * Number of ON_THE_CALL participants counted in the last preprocessParticipants run. RINGING
     * participants are not counted.
     */
    private int onTheCallParticipantNumber = 0;
    /**
     * Only the first push that passes the meeting-id check runs the mute-on-entry toast check.
     * Nothing in this class sets it back to true, not even clear.
     */
    private boolean isFirstPushAfterInMeeting = true;

    public MeetingData(Meeting meeting) {
        this.mMeeting = meeting;
    }

    /**
     * Sets initFlag on every call, but builds the snapshot only when none exists, so a second init
     * before clear keeps the current data. The flag is set before the argument check, so a null
     * VideoChat, or one with an empty id, still leaves initFlag true when the exception is thrown.
     */
    public synchronized void init(VideoChat videoChat) {
        Logger.i(TAG, "init");
        initFlag.set(true);
        if (inMeetingInfo == null) {
            if (videoChat == null || TextUtils.isEmpty(videoChat.getId())) {
                throw new IllegalArgumentException("videoChat can not be null");
            }
            Logger.i(TAG, "[init] init inMeetingInfo , videoChat = " + videoChat.toString());
            inMeetingInfo = new VideoChatInMeetingInfo();
            inMeetingInfo.setId(videoChat.getId());
            inMeetingInfo.setHostId(videoChat.getHostId());
            inMeetingInfo.setHostDeviceId(videoChat.getHostDeviceId());
            inMeetingInfo.setHostType(videoChat.getHostType());
            // The VideoChat's participant list goes both into the snapshot and into
            // preprocessParticipants. Later pushes preprocess getInMeetingParticipants instead.
            inMeetingInfo.setParticipants(videoChat.getParticipants());
            inMeetingInfo.setVideoChatSettings(videoChat.getVideoChatSettings());
            inMeetingInfo.setType(videoChat.getType());
            preprocessParticipants(videoChat.getParticipants());
            // Starts a user-info lookup for each participant of the new snapshot that is not
            // cached yet.
            loadParticipantsUserInfo();
        }
    }

    /**
     * Returns UNKNOWN before init and after clear.
     */
    public VideoChat.Type getVideoChatType() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getType();
        } else {
            return VideoChat.Type.UNKNOWN;
        }
    }

    /**
     * Turns the current call into a MEET meeting. It needs a snapshot with an id and a non-null
     * meeting. It re-initialises the meeting-specific data from the VideoChat and copies the local
     * participant's tone preference. It then copies surfaces, local ids, channel, token, camera,
     * screen share, remote stream, follow and mute state from VideoChatMetaData, and calls upgrade
     * on the metadata only last.
     */
    public void meetingUpgrade() {
            Logger.i(TAG, "meetingUpgrade");

        if (inMeetingInfo == null || TextUtils.isEmpty(inMeetingInfo.getId())) {
            Logger.i(TAG, "[meetingUpgrade] inMeetingInfo or id is empty,then return");
            return;
        }

        if (mMeeting == null) {
            Logger.i(TAG, "[meetingUpgrade] meeting is null,then return");
            return;
        }

        VideoChat videoChat = mMeeting.getVideoChat();
        if (videoChat != null) {
            // The specific data is initialised from the VideoChat while its type is still the old
            // one; the type is switched to MEET on the next line.
            mMeeting.getMeetingSpecificData().init(videoChat);
            videoChat.setType(VideoChat.Type.MEET);

            List<Participant> participantList = videoChat.getParticipants();
            if (participantList != null) {
                for (Participant item : participantList) {
                    // Matches against the local device id of the specific data that init has just
                    // filled. Every participant here must have a non-null device id and settings.
                    if (item.getDeviceId().equals(mMeeting.getMeetingSpecificData().getLocalDeviceId())) {
                        mMeeting.getMeetingSpecificData().setPlayInOutMeetingTone(item.getParticipantSettings().isPlayMeetingTone());
                    }
                }
            }

            mMeeting.updateActionPerformer(videoChat);
            mMeeting.onMeetingUpgrade(VideoChat.Type.MEET);
            HashMap localSurfaceMap = (HashMap) mMeeting.getVideoChatMetaData().getSurfaceMap().getValue();
           mMeeting.getMeetingSpecificData().setMSurfaceMap(localSurfaceMap);
           mMeeting.getMeetingSpecificData().setMLocalUid(mMeeting.getVideoChatMetaData().getLocalUid());
           mMeeting.getMeetingSpecificData().setMLocalDeviceId(mMeeting.getVideoChatMetaData().getLocalDeviceId());
           mMeeting.getMeetingSpecificData().setMChannelName(mMeeting.getVideoChatMetaData().getChannelName());
           mMeeting.getMeetingSpecificData().setMToken(mMeeting.getVideoChatMetaData().getToken());
           mMeeting.getMeetingSpecificData().setMIsFrontCamera(mMeeting.getVideoChatMetaData().getMIsFrontCamera());
           mMeeting.getMeetingSpecificData().setMScreenUid(mMeeting.getVideoChatMetaData().getMScreenUid());

            // Screen-share ids are copied only when the metadata holds share data; otherwise the
            // specific data keeps what init gave it.
            if (mMeeting.getVideoChatMetaData().getMeetingScreenShareData().getValue() != null) {
                mMeeting.getMeetingSpecificData().setMBizShareScreenDeviceId(((MeetingScreenShareData) mMeeting.getVideoChatMetaData().getMeetingScreenShareData().getValue()).getDeviceId());
                mMeeting.getMeetingSpecificData().setMBizShareScreenUid(((MeetingScreenShareData) mMeeting.getVideoChatMetaData().getMeetingScreenShareData().getValue()).getUid());

            }
            mMeeting.getMeetingSpecificData().setMScreenSurfaceView(mMeeting.getVideoChatMetaData().getMScreenSurfaceView());
            VcByteStream remoteStream  = mMeeting.getVideoChatMetaData().getMRemoteStream();
            // The remote stream is stored under its own userId, and only when the metadata has
            // one.
            if (remoteStream != null) {
                mMeeting.getMeetingSpecificData().setStream(remoteStream.userId, remoteStream);
            }
            mMeeting.getMeetingSpecificData().setShareScreenStreamId(mMeeting.getVideoChatMetaData().getMScreenStreamId());
            mMeeting.getMeetingSpecificData().setScreenUid(mMeeting.getVideoChatMetaData().getMScreenUid());
            mMeeting.getMeetingSpecificData().setMFollowUrl(mMeeting.getVideoChatMetaData().getMFollowUrl());
            mMeeting.getMeetingSpecificData().setMFollowHide(mMeeting.getVideoChatMetaData().getMFollowHide());
            // Both mute flags are looked up by the local uid read from the metadata.
            mMeeting.getMeetingSpecificData().setMAudioMuted(mMeeting.getVideoChatMetaData().isAudioMuted(mMeeting.getVideoChatMetaData().getLocalUid()));
            mMeeting.getMeetingSpecificData().setVideoMuted(mMeeting.getVideoChatMetaData().isVideoMuted(mMeeting.getVideoChatMetaData().getLocalUid()));

            // Runs after all the copies above, so they read the metadata as it stood for the call.
            mMeeting.getVideoChatMetaData().upgrade();
            }
    }

    /**
     * Synchronized, so two pushes cannot interleave their compare-then-replace steps. Null info or
     * a null in-meeting part is ignored without logging.
     */
    public synchronized void updateCombinedInfo(VideoChatCombinedInfo combinedInfo) {
        if (combinedInfo == null || combinedInfo.getVideoChatInMeetingInfo() == null) {
            return;
        }
        Logger.i(TAG, "[updateCombinedInfo] combinedInfo = " + combinedInfo.toString());
        // 如果会议id不相同,则忽略
        String pushId = combinedInfo.getVideoChatInMeetingInfo().getId();
        // With no meeting, or a meeting without an id, any push is accepted. Otherwise a different
        // id drops the whole push before any state changes. For example, current meeting "A" and
        // push "B" give an error log and a return.
        String meetingId = "";
        if (mMeeting != null) {
            meetingId = mMeeting.getMeetingId();
        }
        if (!TextUtils.isEmpty(meetingId) && !meetingId.equals(pushId)) {
            Logger.e(TAG, "[updateCombinedInfo] current meeting = " + meetingId + ", push id = " + pushId);
            return;
        }

        // 先处理通知
        dealExtraInfo(combinedInfo.getVideoChatExtraInfo());

        // 如果上次推送的类型不是Meet而本次为Meet,就执行升级meeting
        if (inMeetingInfo != null && inMeetingInfo.getType() != VideoChat.Type.MEET && combinedInfo.getVideoChatInMeetingInfo().getType() == VideoChat.Type.MEET) {
            // Upgrades only when a stored snapshot exists, its type is not MEET and the pushed
            // type is MEET. Because the snapshot is replaced only further down, the stored type
            // here is still the previous push's. meetingUpgrade runs synchronously, the foreground
            // display is posted, and listeners get onMeetingUpgrade under objectMutex.
            meetingUpgrade();
            // The lambda reads the topic from the meeting's VideoChat settings when it runs.
            ThreadUtils.post(() -> {
                ForegroundService.startDisplay(mMeeting,
                        VideoChat.Type.MEET,
                        mMeeting.getVideoChat().getVideoChatSettings().getTopic(),
                        VcContextDeps.getAppContext().getString(R.string.View_M_MeetingInProgress));
            });

            synchronized (objectMutex) {
                for (MeetingDataListener listener : listeners) {
                    listener.onMeetingUpgrade();
                }
            }
        }
        // Like dealExtraInfo, these two run while inMeetingInfo still holds the previous push.
        // dealScreenShare relies on that to see old and new sharing state side by side; running it
        // after the assignment below would make both sides equal, and no share change would be
        // reported.
        dealLiveStreamExtraInfo(combinedInfo.getVideoChatExtraInfo());
        dealScreenShare(combinedInfo);
        // 第一次接收到Push进行静音提醒，退后台没有被杀，不弹出提醒
        if (isFirstPushAfterInMeeting) {
            isFirstPushAfterInMeeting = false;
            String recoveryId = GlobalSP.getInstance().getString("vc_sp_key_recovery_meeting_id", "");
            Log.info(TAG, "[updateCombinedInfo][MuteOnEntry] recoveryMeetingId: " + recoveryId + ", pushId:" + pushId);
            // A recovery id equal to the push id means this meeting is being recovered, and the
            // toast is skipped. Otherwise the toast shows only when the local device is not the
            // host and the pushed settings have mute-on-entry on.
            if (!TextUtils.equals(recoveryId, pushId)) {
                VideoChatSettings settings = combinedInfo.getVideoChatInMeetingInfo().getVideoChatSettings();
                if (!TextUtils.equals(combinedInfo.getVideoChatInMeetingInfo().getHostDeviceId(), VideoChatModuleDependency.getDeviceId())
                        && settings != null && settings.isMuteOnEntry()) {
                    VCToastUtils.showInMeetingToast(R.string.View_M_HostMutedYourMic);
                }
            }
        }

        Logger.i(TAG, "[updateCombinedInfo] set inMeetingInfo from combinedInfo");
        // The calendar info is taken from the same push, so a push without it sets it back to
        // null.
        this.inMeetingInfo = combinedInfo.getVideoChatInMeetingInfo();
        this.calendarInfo = combinedInfo.getCalendarInfo();

        loadParticipantsUserInfo();

        if (inMeetingInfo != null) {
            // Rebuilds validParticipantList, participantMap and the on-the-call count from the new
            // snapshot's in-meeting participants.
            preprocessParticipants(inMeetingInfo.getInMeetingParticipants());
        }

        // Mirrors settings, participants, host and type into the meeting's VideoChat, which
        // meetingUpgrade and the foreground display read.
        if (inMeetingInfo != null && inMeetingInfo.getId() != null && mMeeting != null && mMeeting.getVideoChat() != null) {
            mMeeting.getVideoChat().setVideoChatSettings(inMeetingInfo.getVideoChatSettings());
            mMeeting.getVideoChat().setParticipants(inMeetingInfo.getInMeetingParticipants());
            mMeeting.getVideoChat().setHostId(inMeetingInfo.getHostId());
            mMeeting.getVideoChat().setHostDeviceId(inMeetingInfo.getHostDeviceId());
            mMeeting.getVideoChat().setHostType(inMeetingInfo.getHostType());
            mMeeting.getVideoChat().setType(inMeetingInfo.getType());
        }

        // With exactly one participant in the full list, the local device becomes the active
        // speaker.
        if (inMeetingInfo != null && inMeetingInfo.getParticipants() != null && inMeetingInfo.getParticipants().size() == 1) {
            mMeeting.getMeetingSpecificData().putCurrentActiveSpeaker(VideoChatModuleDependency.getDeviceId());
        }
        // The last active speaker must be a key in the freshly built participantMap, which holds
        // only ON_THE_CALL or RINGING devices. If it is not, the active speaker falls back to the
        // local device.
        String lastActiveSpeakerDeviceId = mMeeting.getMeetingSpecificData().getMLastActiveSpeakerDeviceId();
        if (!participantMap.containsKey(lastActiveSpeakerDeviceId)) {
            Logger.i(TAG, "Active speaker leave the room.");
            mMeeting.getMeetingSpecificData().putCurrentActiveSpeaker(VideoChatModuleDependency.getDeviceId());
        }
        // Runs after preprocessParticipants, but it recounts on-the-call participants from the
        // full list itself.
        playMeetingTone();
        // 放在主线程回调
        new Handler(Looper.getMainLooper()).post(()->{
            synchronized (objectMutex) {
                if (mMeeting != null) {
                    mMeeting.onInMeetingInfoUpdate(inMeetingInfo);
                }
                for (MeetingDataListener listener : listeners) {
                    listener.onInMeetingInfoUpdate(inMeetingInfo);
                }
            }
        });
    }

    /**
     * Reacts only to a flip of the isSharing flag between the stored snapshot and the push. A push
     * that keeps sharing on leaves the stored ids as they are, even if the sharer changed. For
     * example, old false and new true stores the sharer's device id and participant id; old true
     * and new false stores empty strings.
     */
    private void dealScreenShare(VideoChatCombinedInfo combinedInfo) {
        boolean isPreviousSharing = inMeetingInfo != null && inMeetingInfo.getScreenSharedData() != null
                && inMeetingInfo.getScreenSharedData().isSharing();
        boolean isSharing = combinedInfo != null && combinedInfo.getVideoChatInMeetingInfo() != null
                && combinedInfo.getVideoChatInMeetingInfo().getScreenSharedData() != null
                && combinedInfo.getVideoChatInMeetingInfo().getScreenSharedData().isSharing();
        if (isPreviousSharing != isSharing) {
            Logger.i(TAG, "[dealScreenShare] screen share changed, old = " + isPreviousSharing + ", new = " + isSharing);
            if (isSharing) {
                InMeetingData.ScreenSharedData screenSharedData = combinedInfo.getVideoChatInMeetingInfo().getScreenSharedData();
                // The metadata is updated only when the stored snapshot has an id and the meeting
                // has a VideoChat. The meeting-specific data below is updated either way.
                if (inMeetingInfo != null && inMeetingInfo.getId() != null && mMeeting != null && mMeeting.getVideoChat() != null) {
                    mMeeting.getVideoChatMetaData().setMeetingShareScreenData(
                            screenSharedData.getParticipantDeviceId(),
                            screenSharedData.getParticipantId());
                }
                mMeeting.getMeetingSpecificData().setMBizShareScreenDeviceId(screenSharedData.getParticipantDeviceId());
                mMeeting.getMeetingSpecificData().setMBizShareScreenUid(screenSharedData.getParticipantId());

            } else {
                if (inMeetingInfo != null && inMeetingInfo.getId() != null && mMeeting != null && mMeeting.getVideoChat() != null) {
                    mMeeting.getVideoChatMetaData().setMeetingShareScreenData("", "");
                }
                mMeeting.getMeetingSpecificData().setMBizShareScreenDeviceId("");
                mMeeting.getMeetingSpecificData().setMBizShareScreenUid("");
            }

            // Listeners are told after both stores are updated, so they can read the new sharer
            // ids.
            synchronized (objectMutex) {
                if (listeners != null) {
                    for (MeetingDataListener listener : listeners) {
                        listener.onShareScreenChanged();
                    }
                }
            }
        }
    }

    /**
     * Refreshes the local participant's tone preference first, so the tone just played already
     * honours this push's setting. A tone plays only when the previous list is non-empty and the
     * on-the-call count changes by exactly one. For example, 3 to 4 plays the join tone, 4 to 3
     * the leave tone, 4 to 2 nothing, and the first push, with an empty previous list, nothing.
     */
    private void playMeetingTone() {
        if (inMeetingInfo == null || inMeetingInfo.getParticipants() == null) {
            return;
        }

        // Never null here, because the participant list was checked just above.
        List<Participant> onTheCallParticipants = getOnTheCallParticipants(inMeetingInfo.getParticipants());

        for (Participant item : inMeetingInfo.getParticipants()) {
            if (item != null && item.getDeviceId() != null && item.getDeviceId().equals(VideoChatModuleDependency.getDeviceId()) && item.getParticipantSettings() != null){
                mMeeting.getMeetingSpecificData().setPlayInOutMeetingTone(item.getParticipantSettings().isPlayMeetingTone());
            }
        }

        if (lastParticipantList.size() > 0) {
            if (onTheCallParticipants.size() - lastParticipantList.size() == 1){
                MeetingTipTonePlayer.playInMeetingTip(true, mMeeting.getMeetingSpecificData().isPlayInOutMeetingTone());
            }
            if (onTheCallParticipants.size() - lastParticipantList.size() == -1){
                MeetingTipTonePlayer.playOutMeetingTip(true, mMeeting.getMeetingSpecificData().isPlayInOutMeetingTone());
            }
        }

        // Replaced on every call, so the next push is compared with this one.
        lastParticipantList.clear();
        lastParticipantList.addAll(onTheCallParticipants);
    }

    /**
     * Keeps only ON_THE_CALL entries in input order. It returns null for null input and an empty
     * list when nobody is on the call.
     */
    public List<Participant> getOnTheCallParticipants(List<Participant> participants) {

        List<Participant> list = new ArrayList<>();

        if (participants != null) {
            for (Participant participant : participants) {
                if (participant.getStatus() == Participant.Status.ON_THE_CALL) {
                    list.add(participant);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * ArrayList allows duplicates, so a listener added twice is notified twice, and removeListener
     * drops only one occurrence.
     */
    public void addListener(MeetingDataListener listener) {
        Logger.i(TAG, "[addListener] size = " + listeners.size() + ", listener = " + listener.getClass().getSimpleName());
        synchronized (objectMutex) {
            listeners.add(listener);
        }
    }

    /**
     * Value from the last preprocessParticipants run, which comes from init or the last accepted
     * push.
     */
    public int getOnTheCallParticipantNumber() {
        return onTheCallParticipantNumber;
    }

    public void removeListener(MeetingDataListener listener) {
        Logger.i(TAG, "[removeListener] size = " + listeners.size() + ", listener = " + listener.getClass().getSimpleName());
        synchronized (objectMutex) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public ArrayList<MeetingDataListener> getListeners() {
        return listeners;
    }

    /**
     * Resets the init flag, the snapshot, the calendar, the user cache, the tone baseline and the
     * listeners. validParticipantList, participantMap, the on-the-call count and
     * isFirstPushAfterInMeeting keep their values. Because the snapshot becomes null, a following
     * init builds a new one.
     */
    public void clear() {
        Logger.i(TAG, "clear");
        initFlag.set(false);
        this.inMeetingInfo = null;
        this.calendarInfo = null;
        videoChatUserMap.clear();
        lastParticipantList.clear();
        synchronized (objectMutex) {
            listeners.clear();
        }
    }

    /**
     * Only pushes set this; init leaves it unchanged.
     */
    public CalendarInfo getCalendarInfo() {
        return calendarInfo;
    }

    public String getId() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getId();
        }
        return null;
    }

    public String getHostId() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getHostId();
        }
        return null;
    }

    public String getHostDeviceId() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getHostDeviceId();
        }
        return null;
    }

    /**
     * Returns the in-meeting list, the same as getInMeetingParticipants, not the snapshot's full
     * getParticipants list.
     */
    public List<Participant> getParticipants() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getInMeetingParticipants();
        }
        return null;
    }

    /**
     * Returns the live list, which the next init or push clears and refills in place.
     */
    public List<Participant> getValidParticipantList() {
        return validParticipantList;
    }

    public VideoChatSettings getVideoChatSettings() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getVideoChatSettings();
        }
        return null;
    }

    public List<Participant> getInMeetingParticipants() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getInMeetingParticipants();
        }
        return null;
    }

    public List<Participant> getOthersParticipants() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getOthersParticipants();
        }
        return null;
    }

    public FollowInfo getFollowInfo() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getFollowInfo();
        }
        return null;
    }

    public List<FollowAction> getFollowActions() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.getFollowActions();
        }
        return null;
    }

    /**
     * Living
     */

    public LiveInfo getLiveInfo() {
        if (inMeetingInfo != null && inMeetingInfo.getLiveInfo() != null) {
            return inMeetingInfo.getLiveInfo();
        }
        return null;
    }

    public boolean isLiving() {
        if (inMeetingInfo != null && inMeetingInfo.getLiveInfo() != null) {
            return inMeetingInfo.getLiveInfo().isLiving();
        }
        return false;
    }


    /**
     * Recording
     */

    public boolean isRecording() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.isRecording();
        }
        return false;
    }

    public boolean isHasRecorded() {
        if (inMeetingInfo != null) {
            return inMeetingInfo.isHasRecorded();
        }
        return false;
    }


    /**
     * Returns null until the id is cached, for example while the lookup started by
     * loadParticipantsUserInfo has not yet answered.
     */
    public VideoChatUser getVideoChatUser(String  id) {
        return videoChatUserMap.get(id);
    }

    /**
     * Entries with a null user or an empty id are ignored.
     */
    public void setVideoChatUser(VideoChatUser videoChatUser) {
        if (videoChatUser != null && !TextUtils.isEmpty(videoChatUser.getId())) {
            videoChatUserMap.put(videoChatUser.getId(), videoChatUser);
        }
    }

    /**
     * Merges the in-meeting and other participants, then requests user info for each id not yet
     * cached. Each callback stores the user under the id returned by the service, not the
     * requested id, and ignores null users or empty ids.
     */
    private void loadParticipantsUserInfo() {
        if (inMeetingInfo == null) {
            return;
        }
        List<Participant> participantList = new ArrayList<>();
        if (inMeetingInfo.getInMeetingParticipants() != null) {
            participantList.addAll(inMeetingInfo.getInMeetingParticipants());
        }
        if (inMeetingInfo.getOthersParticipants() != null) {
            participantList.addAll(inMeetingInfo.getOthersParticipants());
        }

        for (Participant participant : participantList) {
            if (videoChatUserMap.containsKey(participant.getId())) {
                continue;
            }
            UserInfoService.getUserInfoById(participant.getId(), participant.getParticipantType(), (VideoChatUser videoChatUser)-> {
                if (videoChatUser != null && !TextUtils.isEmpty(videoChatUser.getId())) {
                    videoChatUserMap.put(videoChatUser.getId(), videoChatUser);
                }
            });
        }
    }

    /**
     * Clears both indexes first, so null or empty input leaves them empty and sets the count to
     * zero. For example, statuses ON_THE_CALL, RINGING and one other give two list entries, two
     * map keys and a count of 1.
     */
    private void preprocessParticipants(List<Participant> participants) {
        validParticipantList.clear();
        participantMap.clear();
        int temp = 0;

        if (participants != null && participants.size() > 0) {
            for (Participant participant : participants) {
                if (participant.getStatus() == Participant.Status.ON_THE_CALL
                        || participant.getStatus() == Participant.Status.RINGING) {
                    validParticipantList.add(participant);
                    participantMap.put(participant.getDeviceId(), participant);
                    if (participant.getStatus() == Participant.Status.ON_THE_CALL) {
                        ++temp;
                    }
                }
            }
        }

        onTheCallParticipantNumber = temp;
    }

    /**
     * Finds only ON_THE_CALL or RINGING devices from the last preprocessParticipants run.
     */
    public Participant retriveParticipantByDeviceId(String deviceId) {
        return participantMap.get(deviceId);
    }

    /**
     * Null when the local device is not ON_THE_CALL or RINGING in the last processed list.
     */
    public Participant getSelfParticipant() {
        return retriveParticipantByDeviceId(VideoChatModuleDependency.getDeviceId());
    }

    /**
     * Does nothing unless init has run and the push is an IN_MEETING_CHANGED with a non-empty data
     * list. Each data item is dispatched by type. Comparisons use the snapshot of the previous
     * push, because updateCombinedInfo replaces it only afterwards.
     */
    private void dealExtraInfo(VideoChatExtraInfo extraInfo) {
        if (initFlag.get() && extraInfo != null && extraInfo.type == VideoChatExtraInfo.Type.IN_MEETING_CHANGED && extraInfo.inMeetingDatas != null && extraInfo.inMeetingDatas.size() > 0) {
            for (InMeetingData data : extraInfo.inMeetingDatas) {
                InMeetingData.Type type = data.getType();
                // Only in MEET meetings, and only for the local device's entry. The pushed mic
                // state is compared with the local audio flag: pushed muted while the local mic is
                // open gives a toast, and pushed unmuted while it is muted gives another. Nothing
                // here changes the local mute flags.
                if (type == InMeetingData.Type.PARTICIPANTS_CHANGED && mMeeting.getType() == VideoChat.Type.MEET) {
                    InMeetingData.ParticipantsChangedData participantsChangedData = data.getParticipantsChangedData();
                    VideoChatUser user = VideoChatUserService.getCurrentUser();
                    if (participantsChangedData != null && participantsChangedData.getParticipants() != null && user != null) {
                        for (Participant participant : participantsChangedData.getParticipants()) {
                            if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                                if(participant.getParticipantSettings().isMicrophoneMuted()){
                                    if (!mMeeting.getMeetingSpecificData().isAudioMuted()) {
                                        VCToastUtils.showInMeetingToast(R.string.View_M_HostMutedYourMic);
                                    }
                                }else{
                                    if (mMeeting.getMeetingSpecificData().isAudioMuted()) {
                                        VCToastUtils.showInMeetingToast(R.string.View_M_HostUnmutedYourMic);
                                    }
                                }
                                // A pushed camera mute while local video is on stops the RTC
                                // preview before the toast.
                                if (participant.getParticipantSettings().isCameraMuted() && !mMeeting.getMeetingSpecificData().isVideoMuted()) {
                                    mMeeting.getByteRtc().stopPreview();
                                    VCToastUtils.showInMeetingToast(R.string.View_M_HostTurnedOffyourCamera);
                                }
                            }
                        }
                    }
                } else if (type == InMeetingData.Type.HOST_TRANSFERRED) {
                    InMeetingData.HostTransferredData hostTransferredData = data.getHostTransferredData();
                    VideoChatUser user = VideoChatUserService.getCurrentUser();
                    // Acts only when the new host device is the local one and a current user
                    // exists. getParticipant searches the previous snapshot for an ON_THE_CALL
                    // entry, so if none is found the toast is still shown.
                    if (hostTransferredData != null && hostTransferredData.getHostDeviceId() != null && user != null && hostTransferredData.getHostDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                        Participant participant = this.getParticipant(hostTransferredData.getHostDeviceId());
                        // 新Host是面试者时不提示
                        if (participant != null && participant.getParticipantRole() == ParticipantRole.INTERVIEWEE) {
                            Logger.i(TAG, "[dealExtraInfo] host changed to the interviewee");
                        } else {
                            VCToastUtils.showInMeetingToast(R.string.View_M_HostMadeYouNewHost);
                        }
                    }
                } else if (type == InMeetingData.Type.ALL_MICROPHONE_MUTED && mMeeting.getType() == VideoChat.Type.MEET) {
                    InMeetingData.AllMicrophoneMutedData allMicrophoneMutedData = data.getAllMicrophoneMutedData();
                    if (allMicrophoneMutedData != null && !VideoChatModuleDependency.getDeviceId().equals(getHostDeviceId())) {
                        if (allMicrophoneMutedData.isMuted() && !mMeeting.getMeetingSpecificData().isAudioMuted()) {
                            VCToastUtils.showInMeetingToast(R.string.View_M_HostMutedAll);
                        } else if (!allMicrophoneMutedData.isMuted() && mMeeting.getMeetingSpecificData().isAudioMuted()) {
                            synchronized (objectMutex) {
                                for (MeetingDataListener listener : listeners) {
                                    listener.onHostOpenMicrophone();
                                }
                            }
                        }
                    }
                } else if (type == InMeetingData.Type.UNMUTE_CAMERA_CONFIRMED) {
                    synchronized (objectMutex) {
                        for (MeetingDataListener listener : listeners) {
                            listener.onHostOpenCamera();
                        }
                    }
                } else if (type == InMeetingData.Type.UNMUTE_MICROPHONE_CONFIRMED) {
                    synchronized (objectMutex) {
                        for (MeetingDataListener listener : listeners) {
                            listener.onHostOpenMicrophone();
                        }
                    }
                } else if (type == InMeetingData.Type.SETTINGS_CHANGED) {
                    // For non-hosts in a MEET snapshot, the pushed lock state is compared with the
                    // stored one. A change from unlocked to locked shows one toast, locked to
                    // unlocked shows the other, and an unchanged state shows nothing. A snapshot
                    // without settings counts as unlocked.
                    InMeetingData.SettingsChangedData settingsChangedData = data.getSettingsChangedData();
                    // 不是Host需要检测锁会议状态
                    if (settingsChangedData != null && settingsChangedData.getVideoChatSettings() != null &&
                            !VideoChatModuleDependency.getDeviceId().equals(getHostDeviceId())) {
                        if (inMeetingInfo != null && inMeetingInfo.getType() == VideoChat.Type.MEET) {
                            boolean isCurrentLocker = false;
                            if(inMeetingInfo.getVideoChatSettings() != null){
                                isCurrentLocker = inMeetingInfo.getVideoChatSettings().isLocked();
                            }
                            if (settingsChangedData.getVideoChatSettings().isLocked() && !isCurrentLocker) {
                                VCToastUtils.showInMeetingToast(R.string.View_N_IfYouLockMeeting);
                            } else if (!settingsChangedData.getVideoChatSettings().isLocked() && isCurrentLocker){
                                VCToastUtils.showInMeetingToast(R.string.View_M_MeetingLockedEveryoneInvite);
                            }
                        }
                    }
                } else if (type == InMeetingData.Type.RECORD_MEETING) {
                    // Forwarded under objectMutex, so this cannot interleave with listener
                    // notification or clear's listener reset.
                    InMeetingData.RecordMeetingData recordMeetingData = data.getRecordMeetingData();
                    if (recordMeetingData != null) {
                        synchronized (objectMutex) {
                            if (mMeeting != null) {
                                mMeeting.getRecordControl().onRecordingData(recordMeetingData);
                            }
                        }
                    }
                } else if (type == InMeetingData.Type.REQUEST_FOLLOW_TOKEN) {
                    mMeeting.getFollowControl().onPushWithRequestFollowToken();
                } else if(type == InMeetingData.Type.SUBTITLE_STATUS_CONFIRMED) {
                     // The subtitle handling runs later on the main thread. Each lambda captures
                     // its own loop item.
                     new Handler(Looper.getMainLooper()).post(()->{
                        InMeetingData.SubtitleStatusData subtitleStatusData = data.getSubtitleStatusData();
                        if( subtitleStatusData!=null){
                            mMeeting.getSubtitleControl().onPushSubtitleStatus(subtitleStatusData);
                        }
                            });
                }
            }
        }
    }

    /**
     * Same gate as dealExtraInfo. It runs after any upgrade in the same push and forwards each
     * LIVE_MEETING item to the livestream control.
     */
    private void dealLiveStreamExtraInfo(VideoChatExtraInfo extraInfo){
        Logger.i(TAG, "[dealLiveStreamExtraInfo]");

        if (initFlag.get() && extraInfo != null && extraInfo.type == VideoChatExtraInfo.Type.IN_MEETING_CHANGED && extraInfo.inMeetingDatas != null && extraInfo.inMeetingDatas.size() > 0) {
            for (InMeetingData data : extraInfo.inMeetingDatas) {
                if (data.getType() == InMeetingData.Type.LIVE_MEETING) {
                    Logger.i(TAG, "[dealLiveStreamExtraInfo] type == InMeetingData.Type.LIVE_MEETING");
                    InMeetingData.LiveMeetingData liveMeetingData = data.getLiveMeetingData();
                    if (liveMeetingData != null) {
                        synchronized (objectMutex) {
                            if (mMeeting != null) {
                                mMeeting.getLivestreamControl().onLivestreamData(liveMeetingData);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends nothing, and reports nothing, unless init has run, a snapshot exists and an action is
     * given. Every argument is copied into the request whatever the action, the meeting id is
     * taken from the snapshot, and the completion goes to a VcLogCallback tagged "hostManage".
     */
    public void sendManageRequest(HostManageRequest.Action action, String participantId, String participantDeviceId,
                                  ParticipantType participantType, boolean mute, boolean lock, boolean muteOnEntry, String topic) {
        if (initFlag.get() && inMeetingInfo != null && action != null) {
            HostManageRequest request = new HostManageRequest();
            request.setAction(action);
            request.setMuted(mute);
            request.setLocked(lock);
            request.setTopic(topic);
            request.setMuteOnEntry(muteOnEntry);
            request.setParticipantId(participantId);
            request.setParticipantDeviceId(participantDeviceId);
            request.setParticipantType(participantType);
            request.setMeetingId(inMeetingInfo.getId());
            Logger.i(TAG, "[sendManageRequest] request = " + request.toString());
            VcBizSender.hostManage(request).start(new VcBizSender.VcLogCallback("hostManage"));
        }
    }

    /**
     * The flag is passed through as given, and the callback tag includes it.
     */
    public void muteCamera(boolean open) {
        if (initFlag.get() && inMeetingInfo != null) {
            VcBizSender.muteCamera(inMeetingInfo.getId(), open).start(new VcBizSender.VcLogCallback("muteCamera " + open));
        }
    }

    public void muteAudio(boolean open) {
        if (initFlag.get() && inMeetingInfo != null) {
            VcBizSender.muteAudio(inMeetingInfo.getId(), open).start(new VcBizSender.VcLogCallback("muteAudio " + open));
        }
    }

    /**
     * Writes the camera and microphone status into the caller's settings object before sending it,
     * so the caller's object is changed. After starting the request, it sends a permission event
     * with the two allow flags.
     */
    public void changeOwnSetting(ParticipantSettings participantSettings, ParticipantSettings.EquipmentStatus cameraStatus,
                                 ParticipantSettings.EquipmentStatus microphoneStatus, boolean cameraAllowStatus, boolean microphoneAllowStatus) {
        if (initFlag.get() && inMeetingInfo != null && participantSettings != null) {
            participantSettings.setCameraStatus(cameraStatus);
            participantSettings.setMicrophoneStatus(microphoneStatus);
            ParticipantSettingRequest request = new ParticipantSettingRequest();
            request.setMeetingId(inMeetingInfo.getId());
            request.setParticipantSettings(participantSettings);
            Logger.i(TAG, "[changeOwnSetting] request = " + request.toString());

            VcBizSender.participantChangeSettings(request).start(new VcBizSender.VcLogCallback("changeParticipantSettingRequest"));
            MeetingPermissionEvent.sendMeetingPermission(inMeetingInfo.getId(), cameraAllowStatus, microphoneAllowStatus);
        }
    }

    /**
     * Scans the current snapshot's in-meeting list and returns the first ON_THE_CALL entry for the
     * device. Unlike retriveParticipantByDeviceId, it skips RINGING entries and does not use
     * participantMap.
     */
    public Participant getParticipant(String deviceId) {
        List<Participant> participants = getInMeetingParticipants();
        if (participants != null) {
            for (Participant p : participants) {
                if (p.getStatus() == Participant.Status.ON_THE_CALL && p.getDeviceId().equals(deviceId)) {
                    return p;
                }
            }
        }
        return null;
    }


    /**
     * onInMeetingInfoUpdate is delivered on the main thread. The other callbacks run on the thread
     * that calls updateCombinedInfo, with objectMutex held.
     */
    public interface MeetingDataListener {
        void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo);
        void onMeetingUpgrade();
        void onHostOpenCamera();
        void onHostOpenMicrophone();
        void onShareScreenChanged();
    }
}
