package com.ss.android.vc.meeting.framework.manager;

import android.text.TextUtils;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCChatterUtils;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatConfig;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingsSizeChangeListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFactory;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.utils.MeetingInfoCache;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.net.service.VideoChatUserRole;
import com.ss.android.vc.service.VideoChatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the meetings that are under way. A message for a meeting that it does not know starts one
 * when it creates a call or meeting, or when it brings a video chat in which this device is
 * calling, ringing or on the call; a meeting that reaches Idle is dropped.
 */
public class MeetingManager {

    private static final String TAG = "MeetingManager@";

    private final List<Meeting> mMeetings = new CopyOnWriteArrayList<>();
    private final List<IMeetingsSizeChangeListener> mSizeListeners = new CopyOnWriteArrayList<>();
    private final MeetingInfoCache mMeetingInfoCache = new MeetingInfoCache();

    private static final class Holder {
        private static final MeetingManager INSTANCE = new MeetingManager();
    }

    public static MeetingManager getInstance() {
        return Holder.INSTANCE;
    }

    /** The meeting whose video chat id or creating id is the given id, or null. */
    public Meeting getMeeting(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (Meeting meeting : mMeetings) {
            if (TextUtils.equals(id, meeting.getMeetingId()) || TextUtils.equals(id, meeting.getCreatingId())) {
                return meeting;
            }
        }
        return null;
    }

    /** The meetings under way, in the order they began. */
    public List<Meeting> getMeetings() {
        return new ArrayList<>(mMeetings);
    }

    public Meeting getOnthecallMeeting() {
        for (Meeting meeting : mMeetings) {
            if (meeting.isOnTheCall()) {
                return meeting;
            }
        }
        return null;
    }

    public boolean hasMeetingOngoing() {
        for (Meeting meeting : mMeetings) {
            if (!meeting.isIdle()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMeetingOnTheCall() {
        return getOnthecallMeeting() != null;
    }

    public boolean hasMeetingRinging() {
        for (Meeting meeting : mMeetings) {
            if (meeting.isRinging()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMeetingCalling() {
        for (Meeting meeting : mMeetings) {
            if (meeting.isCalling()) {
                return true;
            }
        }
        return false;
    }

    /** The types of the meetings under way, or null when there is none. */
    public List<VideoChat.Type> getCurrentMeetingTypes() {
        List<VideoChat.Type> types = new ArrayList<>();
        for (Meeting meeting : mMeetings) {
            if (!meeting.isIdle()) {
                types.add(meeting.getType());
            }
        }
        return types.isEmpty() ? null : types;
    }

    public MeetingInfoCache getMeetingInfoCache() {
        return mMeetingInfoCache;
    }

    public VideoChatConfig getMeetingConfig() {
        return VideoChatManager.getInstance().getVideoChatConfig();
    }

    public void addMeetingsSizeChangeListener(IMeetingsSizeChangeListener listener) {
        if (listener != null && !mSizeListeners.contains(listener)) {
            mSizeListeners.add(listener);
        }
    }

    public void removeMeetingsSizeChangeListener(IMeetingsSizeChangeListener listener) {
        mSizeListeners.remove(listener);
    }

    /**
     * Hands the message to its meeting, starting the meeting first where the message begins one.
     * The answer to a join (main thread) and the server's push (its push thread) may bring the same
     * video chat at once: one looks the meeting up and starts it before the other looks.
     */
    public synchronized void sendMessage(MessageArgs args) {
        if (args == null || args.videoChat == null) {
            Logger.e(TAG, "[sendMessage] no video chat");
            return;
        }
        Meeting meeting = getMeeting(args.videoChat.getId());
        if (meeting == null) {
            meeting = getMeeting(args.videoChat.getCreatingId());
        }
        if (meeting == null) {
            if (!startsMeeting(args)) {
                Logger.i(TAG, "[sendMessage] no meeting for event " + args.event);
                return;
            }
            meeting = startMeeting(args);
        }
        meeting.sendMessage(args);
    }

    private static boolean startsMeeting(MessageArgs args) {
        if (args.event == SmEvents.EVENT_CREATE) {
            return true;
        }
        if (args.event != SmEvents.EVENT_PUSH_STATUS) {
            return false;
        }
        // A call this device makes starts with its own create: a late answer to that create, or a
        // push that still says calling once the call is over, starts none.
        Participant local = MeetingUtil.findLocalParticipant(args.videoChat);
        return local != null && (local.getStatus() == Participant.Status.RINGING
                || local.getStatus() == Participant.Status.ON_THE_CALL);
    }

    private Meeting startMeeting(MessageArgs args) {
        // A meeting that a push begins has no creating id of its own: its screens find it by its id.
        if (TextUtils.isEmpty(args.videoChat.getCreatingId())) {
            args.videoChat.setCreatingId(args.videoChat.getId());
        }
        final Meeting meeting = MeetingFactory.create(args.videoChat);
        meeting.setCreateExtraInfo(args);
        // A call that rings here: the other side is the one who calls.
        Participant local = MeetingUtil.findLocalParticipant(args.videoChat);
        if (args.videoChat.getType() == VideoChat.Type.CALL && local != null && local.getStatus() == Participant.Status.RINGING) {
            VideoChatUser caller = new VideoChatUser();
            caller.setId(local.getInviterId());
            caller.setName(VCChatterUtils.getVcChatterName(local.getInviterId()));
            meeting.getVideoChatUserService().setSingleCalleeUser(caller);
            meeting.getVideoChatUserService().setCurrentUserRole(VideoChatUserRole.SINGLE_CALLEE);
        }
        // A meeting that begins while another is on the call rings as a busy ring: each refers to
        // the other until one of them ends.
        Meeting onTheCall = getOnthecallMeeting();
        if (onTheCall != null) {
            meeting.setRefMeeting(onTheCall, Meeting.MeetingDerive.ATTACH);
            onTheCall.setRefMeeting(meeting, Meeting.MeetingDerive.HOST);
        }
        boolean first = mMeetings.isEmpty();
        mMeetings.add(meeting);
        meeting.addStatusChangedListener(new IMeetingStatusChanged() {
            @Override
            public void meetingStateChanged(VideoChat videoChat, StatusNode statusNode) {
                mMeetingInfoCache.notifyStatusChanged(videoChat, statusNode);
                if (statusNode == StatusNode.Idle) {
                    endMeeting(meeting);
                }
            }
        });
        Logger.i(TAG, "[startMeeting] " + meeting.getCreatingId());
        if (first) {
            for (IMeetingsSizeChangeListener listener : mSizeListeners) {
                listener.onMeetingsBegin(meeting);
            }
        }
        meeting.start();
        return meeting;
    }

    private void endMeeting(Meeting meeting) {
        if (!mMeetings.remove(meeting)) {
            return;
        }
        Logger.i(TAG, "[endMeeting] " + meeting.getCreatingId());
        if (meeting.getRefMeeting() != null) {
            meeting.dettachRefMeeting();
        }
        meeting.destroy();
        if (mMeetings.isEmpty()) {
            for (IMeetingsSizeChangeListener listener : mSizeListeners) {
                listener.onMeetingsEnd();
            }
        }
    }
}
