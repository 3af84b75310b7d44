package com.ss.android.vc.meeting.module.busyring;

import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;

/**
 * A busy ring is a call that rings while this device is already in a meeting; the ringing meeting
 * refers to the one under way.
 */
public final class BusyRingUtil {

    private BusyRingUtil() {
    }

    /** Whether a meeting other than the given one is under way. */
    public static boolean hasActiveExcept(Meeting meeting) {
        for (Meeting other : MeetingManager.getInstance().getMeetings()) {
            if (other != meeting && !other.isIdle()) {
                return true;
            }
        }
        return false;
    }

    /** The meeting that rings while the given one is under way, or null. */
    public static Meeting findBusyRing(Meeting meeting) {
        for (Meeting other : MeetingManager.getInstance().getMeetings()) {
            if (other != meeting && other.isRinging() && other.getRefMeeting() == meeting) {
                return other;
            }
        }
        return null;
    }

    /**
     * Keeps a busy ring visible over the document that a meeting follows: the busy-ring page opens
     * when the follow page shows and closes with it.
     */
    public static class FollowActivityListener implements FollowControl.InMeetingDep {

        private final Meeting mMeeting;

        public FollowActivityListener(Meeting meeting) {
            mMeeting = meeting;
        }

        @Override
        public void onFollowActivityStart() {
            Meeting ringing = findBusyRing(mMeeting);
            if (ringing != null) {
                BusyRingDialogActivity.start(ringing.getMeetingId());
            }
        }

        @Override
        public void onFollowActivityResume() {
        }

        @Override
        public void onFollowActivityStop() {
        }

        @Override
        public void onFollowActivityDestroy(boolean finished) {
            BusyRingDialogActivity.dismiss();
        }
    }
}
