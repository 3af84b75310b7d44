/*
 * Keeps a meeting's subtitle state: whether subtitles are on, whether they are loading, and a
 * cache of the latest final subtitles. Pushed subtitles are checked, partial results are dropped,
 * and each final one is added to a list capped at three entries. Each final subtitle restarts a
 * one-minute mTimeout on mH(); when it fires, the cache is cleared and the listener is told the
 * subtitles timed out. Status pushes, setting changes and timeouts are passed on to a single
 * registered listener. When onTransform reports state 5, pending work on mH() is cancelled and the
 * listener is removed.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.MeetingSubtitleData;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;
import com.ss.android.vc.statistics.event.SubtitleTrackReceivedEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubtitleControl extends BaseControl implements IMeetingSubtitleListener {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SubtitleControl";
    /**
     * 1 × 60 × 1000 = 60,000 ms of silence after the last final subtitle before the cache is
     * cleared.
     */
    private static final int TIME_SUBTITLE_DISMISS = 1 * 60 * 1000;
    private static final int COUNT_CACHE_SUBTITLE = 3;

    /**
     * Holds one listener, not a list; the add method replaces it.
     */
    private IMeetingSubtitleListener mListener;

    private boolean isSubtitleOn;
    private boolean isSubtitleLoading;
    /**
     * The copy-on-write list lets readers iterate through getCacheSubtitle while pushes or the
     * timeout change it.
     */
    private List<MeetingSubtitleData> mSubtitleQueue = new CopyOnWriteArrayList<>();
    /**
     * Stores the sequence id of the last final subtitle that was cached.
     */
    private long mLastSeqId;

    public SubtitleControl(Meeting meeting) {
        super(meeting);
    }

    public boolean isSubtitleOn() {
        return isSubtitleOn;
    }

    public void setSubtitleOn(boolean isSubtitleOn) {
        this.isSubtitleOn = isSubtitleOn;
    }

    public boolean isSubtitleLoading() {
        return isSubtitleLoading;
    }

    public void setSubtitleLoading(boolean subtitleLoading) {
        this.isSubtitleLoading = subtitleLoading;
    }

    /**
     * Returns the live list, not a copy, so callers see later evictions and the clear done when
     * the timeout fires.
     */
    public List<MeetingSubtitleData> getCacheSubtitle() {
        return mSubtitleQueue;
    }

    @Override
    public void onPushMeetingSubtitle(MeetingSubtitleData subtitle) {
        if (MossProxy.iS(new Object[]{subtitle}, this, changeQuickRedirect, false, 41262, new Class[]{MeetingSubtitleData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subtitle}, this, changeQuickRedirect, false, 41262, new Class[]{MeetingSubtitleData.class}, Void.TYPE);
            return;
        }
        // A subtitle with no target, no speaker or empty content is only logged; the cache,
        // timeout and listener are left as they were.
        if ((subtitle != null) && (subtitle.mTarget != null) && (subtitle.mTarget.mSpeaker != null)
                && !TextUtils.isEmpty(subtitle.mTarget.content)) {
            // Partial results return here without being cached or forwarded, and without
            // restarting the dismiss timer.
            if (!subtitle.mIsSeqFinal) {
                return;
            }
            if (subtitle.mTrackReceived) {
                SubtitleTrackReceivedEvent.sendSubtitleSettingPageEvent(subtitle.mSeqId + "", getMeeting().getVideoChat());
            }

            // Evicts the oldest entry first: with [a, b, c] cached, pushing d removes a and gives
            // [b, c, d].
            if (mSubtitleQueue.size() >= COUNT_CACHE_SUBTITLE) {
                mSubtitleQueue.remove(0);
            }
            mSubtitleQueue.add(subtitle);

            // Removing before posting keeps a single pending timeout, so the 60 s always count
            // from the latest final subtitle.
            mH().removeCallbacks(mTimeout);
            mH().postDelayed(mTimeout, TIME_SUBTITLE_DISMISS);

            mLastSeqId = subtitle.mSeqId;
            // The first final subtitle after a request ends the loading state.
            setSubtitleLoading(false);

            if (this.mListener != null) {
                mListener.onPushMeetingSubtitle(subtitle);
            }

        } else {
            Logger.i(TAG, "onPushMeetingSubtitle null");
        }
    }

    @Override
    public void onPushSubtitleStatus(InMeetingData.SubtitleStatusData subtitleStatusData) {
        if (MossProxy.iS(new Object[]{subtitleStatusData}, this, changeQuickRedirect, false, 41263, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subtitleStatusData}, this, changeQuickRedirect, false, 41263, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onPushSubtitleStatus");
        // Only OPEN_FAILED and EXCEPTION reset loading and show the failure toast; every status,
        // these included, is still forwarded below.
        if (subtitleStatusData.mStatus == InMeetingData.SubtitleStatusData.Status.OPEN_FAILED
                || subtitleStatusData.mStatus == InMeetingData.SubtitleStatusData.Status.EXCEPTION) {
            setSubtitleLoading(false);
            VCToastUtils.showInMeetingToast(R.string.View_G_TurnOnSubtitlesFailed);
        }
        if (this.mListener != null) {
            mListener.onPushSubtitleStatus(subtitleStatusData);
        }
    }

    @Override
    public void onSubtitleSettingChange(boolean isOn, String subtitleId, String language) {
        if (MossProxy.iS(new Object[]{new Byte(isOn ? (byte)1 : (byte)0), subtitleId, language}, this, changeQuickRedirect, false, 41264, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isOn ? (byte)1 : (byte)0), subtitleId, language}, this, changeQuickRedirect, false, 41264, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onSubtitleSettingChange, isOn: " + isOn);
        // The flag is updated before the listener is called, so the listener reads the new value
        // through isSubtitleOn().
        isSubtitleOn = isOn;
        if (this.mListener != null) {
            mListener.onSubtitleSettingChange(isOn, subtitleId, language);
        }
    }

    @Override
    public void onSubtitleTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41265, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41265, new Class[0], Void.TYPE);
            return;
        }
        if (this.mListener != null) {
            mListener.onSubtitleTimeout();
        }
    }

    /**
     * Replaces any listener already registered instead of adding a second one.
     */
    public void addSubtitleListener(IMeetingSubtitleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41266, new Class[]{IMeetingSubtitleListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41266, new Class[]{IMeetingSubtitleListener.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setSubtitleListener");
        mListener = listener;
    }

    /**
     * Clears only when the same instance is registered, so an old listener cannot remove its
     * replacement.
     */
    public void removeSubtitleListener(IMeetingSubtitleListener listener) {
        if (mListener != null) {
            if (mListener == listener) {
                mListener = null;
            }
        }
    }

    public void clearSubtitleListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41267, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41267, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clearSubtitleListener");
        mListener = null;
    }

    /**
     * Clears the cache before notifying, so a listener reading getCacheSubtitle during
     * onSubtitleTimeout finds it empty.
     */
    private Runnable mTimeout = () -> {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41269, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41269, new Class[0], Void.TYPE);
            return;
        }
        mSubtitleQueue.clear();
        if (mListener != null) {
            mListener.onSubtitleTimeout();
        }
    };

    @Override
    public void onTransform(int lastState, int currentState, int action) {
        if (MossProxy.iS(new Object[]{new Integer(lastState), new Integer(currentState), new Integer(action)}, this, changeQuickRedirect, false, 41268, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(lastState), new Integer(currentState), new Integer(action)}, this, changeQuickRedirect, false, 41268, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // For state 5, removeCallbacksAndMessages(null) cancels a pending mTimeout along with any
        // other queued work on mH(), and the listener is dropped; the cached subtitles are kept.
        if (currentState == 5) {
            mH().removeCallbacksAndMessages(null);
            clearSubtitleListener();
        }
    }
}
