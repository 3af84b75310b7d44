/*
 * Keeps one feature controller per meeting feature (tips, settings, recording, subtitles, busy
 * ring, follow, floating window, meeting space, telephone, livestream), all built around the same
 * Meeting. Each controller is created only when first asked for. The class also acts as the
 * meeting's listener for info updates, state transitions, display mode changes and upgrades. It
 * forwards each event only to controllers that already exist, so a feature nobody has touched gets
 * no events. Telephone and follow are the exceptions: they are created by the constructor and by
 * info updates.
 */
package com.ss.android.vc.meeting.module.base;

import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.IMeetingDisplayModeChange;
import com.ss.android.vc.meeting.framework.meeting.IMeetingInfoUpdate;
import com.ss.android.vc.meeting.framework.meeting.IMeetingUpgrade;
import com.ss.android.vc.meeting.framework.meeting.IStateListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.busyring.BusyRingControl;
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowControl;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.livestream.LivestreamControl;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceControl;
import com.ss.android.vc.meeting.module.record.RecordControl;
import com.ss.android.vc.meeting.module.setting.SettingMoreControl;
import com.ss.android.vc.meeting.module.subtitle.SubtitleControl;
import com.ss.android.vc.meeting.module.telephone.VCTelephoneControl;
import com.ss.android.vc.meeting.module.tipsinfo.TipsControl;
import com.ss.android.vc.meeting.utils.ParticipantUtil;

/**
 * Implementing all four listener interfaces lets a single object be registered once and then fan
 * each callback out to the relevant feature controllers.
 */
public class MeetingControl implements IMeetingDisplayModeChange, IMeetingInfoUpdate, IMeetingUpgrade, IStateListener {
    private final static String TAG = "MeetingControl";
    /**
     * Passed to every controller constructor, so all controllers share and act on this one
     * meeting.
     */
    private Meeting mMeeting;

    /**
     * Each controller field stays null until its getter is first called; the event methods read
     * these fields directly and treat null as "feature not in use, skip it".
     */
    private TipsControl mTipsControl;
    private SettingMoreControl mSettingMoreControl;
    private RecordControl mRecordControl;
    private SubtitleControl mSubtitleControl;
    private BusyRingControl mBusyRingControl;
    private FollowControl mFollowControl;
    private FloatWindowControl mFloatWindowControl;
    private MeetingSpaceControl mMeetingSpaceControl;
    private VCTelephoneControl mTelephoneControl;
    private LivestreamControl mLivestreamControl;


    /**
     * Calling the getter here makes the telephone controller exist from construction onward. That
     * means it receives every transition and display mode change, and its listener starts before
     * any event arrives.
     */
    public MeetingControl(Meeting mMeeting) {
        this.mMeeting = mMeeting;
        getTelephoneControl().startListener();
    }

    /**
     * Each getter follows the same rule: build the controller on the first call and hand back that
     * same instance on every later call, so state inside a controller survives across callers.
     */
    public TipsControl getTipsControl() {
        if (mTipsControl == null) {
            mTipsControl = new TipsControl(mMeeting);
        }
        return mTipsControl;
    }
    public SettingMoreControl getSettingMoreControl() {
        if (mSettingMoreControl == null) {
            mSettingMoreControl = new SettingMoreControl(mMeeting);
        }
        return mSettingMoreControl;
    }
    public RecordControl getRecordControl() {
        if (mRecordControl == null) {
            mRecordControl = new RecordControl(mMeeting);
        }
        return mRecordControl;
    }
    public SubtitleControl getSubtitleControl() {
        if (mSubtitleControl == null) {
            mSubtitleControl = new SubtitleControl(mMeeting);
        }
        return mSubtitleControl;
    }

    /**
     * The busy ring controller is only handed out here; none of the four event methods below
     * forward anything to it.
     */
    public BusyRingControl getBusyRingControl() {
        if (mBusyRingControl == null) {
            mBusyRingControl = new BusyRingControl(mMeeting);
        }
        return mBusyRingControl;
    }

    public FollowControl getFollowControl() {
        if (mFollowControl == null) {
            mFollowControl = new FollowControl(mMeeting);
        }
        return mFollowControl;
    }
    public FloatWindowControl getFloatWindowControl() {
        if (mFloatWindowControl == null) {
            mFloatWindowControl = new FloatWindowControl(mMeeting);
        }
        return mFloatWindowControl;
    }

    public MeetingSpaceControl getMeetingSpaceControl() {
        if (mMeetingSpaceControl == null) {
            mMeetingSpaceControl = new MeetingSpaceControl(mMeeting);
        }
        return mMeetingSpaceControl;
    }
    public VCTelephoneControl getTelephoneControl() {
        if (mTelephoneControl == null) {
            mTelephoneControl = new VCTelephoneControl(mMeeting);
        }
        return mTelephoneControl;
    }

    public LivestreamControl getLivestreamControl() {
        if (mLivestreamControl == null) {
            mLivestreamControl = new LivestreamControl(mMeeting);
        }
        return mLivestreamControl;
    }


    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
        // A null update is dropped before any controller is created or notified, including follow.
        if (inMeetingInfo == null) {
            return;
        }

        // Livestream receives only the live info part of the update, not the whole object.
        if (mLivestreamControl != null) {
            mLivestreamControl.onLivestreamStatusUpdate(inMeetingInfo.getLiveInfo());
        }

        //开始/停止录制 / 已录制
        if (mRecordControl != null) {
            // Recording receives two flags: whether a recording is running now and whether one has
            // already been made.
            mRecordControl.onRecordingStatusUpdate(inMeetingInfo.isRecording(), inMeetingInfo.isHasRecorded());
        }

        //字幕开启/关闭/切换
        if (mSubtitleControl != null) {
            // Our own settings are picked out of the participant list. If they are not found, the
            // subtitle controller gets no call for this update.
            ParticipantSettings ownParticipantSetting = ParticipantUtil.getOwnParticipantSetting(inMeetingInfo.getInMeetingParticipants());
            if (ownParticipantSetting != null) {
                mSubtitleControl.onSubtitleSettingChange(
                        ownParticipantSetting.isSubtitleOn(),
                        ownParticipantSetting.getSubtitleLanguage(),
                        ownParticipantSetting.getSpokenLanguage());
            }
        }

        // Settings and floating window receive the complete update object rather than extracted
        // fields.
        if (mSettingMoreControl != null) {
            mSettingMoreControl.onInMeetingInfoUpdate(inMeetingInfo);
        }

        // the follow control is always created here so it receives every update
        getFollowControl().onPushWithInMeetingInfoUpdate(inMeetingInfo);

        // Runs after the follow step, so the follow controller always exists by the time the
        // floating window is notified.
        if (mFloatWindowControl != null) {
            mFloatWindowControl.onInMeetingInfoUpdate(inMeetingInfo);
        }
    }

    /**
     * Passes the old state, new state and reason unchanged to each existing controller. Tips and
     * meeting space learn of meeting changes only through this method, not through info updates.
     */
    @Override
    public void onTransform(int oldState, int newState, int reason) {
        if (mSettingMoreControl != null) {
            mSettingMoreControl.onTransform(oldState, newState, reason);
        }
        if (mTipsControl != null) {
            mTipsControl.onTransform(oldState, newState, reason);
        }
        if (mRecordControl != null) {
            mRecordControl.onTransform(oldState, newState, reason);
        }
        if (mSubtitleControl != null) {
            mSubtitleControl.onTransform(oldState, newState, reason);
        }

        if (mFloatWindowControl != null) {
            mFloatWindowControl.onTransform(oldState, newState, reason);
        }
        if (mFollowControl != null) {
            mFollowControl.onTransform(oldState, newState, reason);
        }
        if (mMeetingSpaceControl != null) {
            mMeetingSpaceControl.onTransform(oldState, newState, reason);
        }

        // Always non-null here, because the constructor created it.
        if (mTelephoneControl != null) {
            mTelephoneControl.onTransform(oldState, newState, reason);
        }

        if (mLivestreamControl != null) {
            mLivestreamControl.onTransform(oldState, newState, reason);
        }
    }

    /**
     * Only recording, floating window, telephone and livestream are told about display mode
     * changes; the other controllers never see them.
     */
    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
        if (mRecordControl != null) {
            mRecordControl.onDisplayModeChange(oldMode, newMode);
        }

        if (mFloatWindowControl != null) {
            mFloatWindowControl.onDisplayModeChange(oldMode, newMode);
        }

        if (mTelephoneControl != null) {
            mTelephoneControl.onDisplayModeChange(oldMode, newMode);
        }
        if (mLivestreamControl != null) {
            mLivestreamControl.onDisplayModeChange(oldMode, newMode);
        }
    }

    /**
     * Only the floating window and livestream controllers react to the meeting being upgraded to a
     * new VideoChat type.
     */
    @Override
    public void onMeetingUpgrade(VideoChat.Type newType) {
        if (mFloatWindowControl != null) {
            mFloatWindowControl.onMeetingUpgrade(newType);
        }

        if (mLivestreamControl != null) {
            mLivestreamControl.onMeetingUpgrade(newType);
        }
    }
}
