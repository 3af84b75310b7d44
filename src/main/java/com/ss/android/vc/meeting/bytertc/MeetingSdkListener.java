/*
 * Handles RTC callbacks in two steps. Stream and screen-share ids go into the meeting's data at
 * once, on the calling thread. Render views are made and stored later, in a post to the main
 * looper, so a view can appear a moment after its stream. Screen share keeps a single uid, stream
 * id and wrapped view. Removing it clears the ids at once and the view in a later post. A lost
 * connection becomes a state machine event; the meeting is not torn down here.
 */
package com.ss.android.vc.meeting.bytertc;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.android.vc.meeting.framework.meeting.AbsByteRtcListener;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.meeting.model.MeetingSpecificData;

/**
 * The RTC listener of a meeting: it keeps the participants' streams and render views in the
 * meeting's MeetingSpecificData, gives the volumes to the active speaker calculator, and ends the
 * meeting when the connection is lost.
 */
public class MeetingSdkListener extends AbsByteRtcListener {

    private static final String TAG = "MeetingSdkListener@";

    private final Meeting mMeeting;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public MeetingSdkListener(Meeting meeting) {
        mMeeting = meeting;
    }

    @Override
    public void onStreamAdd(final VcByteStream stream, final String uid) {
        // A null stream is ignored; streams and views are keyed by the stream's own userId.
        if (stream == null) {
            return;
        }
        final MeetingSpecificData data = mMeeting.getMeetingSpecificData();
        data.setStream(stream.userId, stream);
        // Render views are made on the main thread.
        mMainHandler.post(() -> {
            // A user who already has a view keeps it; a new view is made only when none is found
            // at the time the post runs.
            if (data.getVideoView(stream.userId) == null) {
                View renderView = mMeeting.getByteRtc().createRenderView();
                // createRenderView may return null; the map then gets no entry for that user.
                if (renderView != null) {
                    data.getMSurfaceMap().put(stream.userId, renderView);
                }
            }
        });
    }

    @Override
    public void onScreenStreamAdd(String uid, String streamId) {
        MeetingSpecificData data = mMeeting.getMeetingSpecificData();
        data.setScreenUid(uid);
        data.setShareScreenStreamId(streamId);
        mMainHandler.post(() -> {
            View renderView = mMeeting.getByteRtc().createRenderView();
            if (renderView != null) {
                // The raw render view is wrapped for gestures before it is stored, and it replaces
                // any earlier screen view.
                data.setMScreenSurfaceView(mMeeting.getByteRtc().newGestureSurfaceViewWrapper(renderView));
            }
        });
    }

    @Override
    public void onScreenStreamRemove(String uid, String streamId) {
        MeetingSpecificData data = mMeeting.getMeetingSpecificData();
        // Empty strings, not null, mark that no screen is shared.
        data.setScreenUid("");
        data.setShareScreenStreamId("");
        mMainHandler.post(() -> data.setMScreenSurfaceView(null));
    }

    @Override
    public void onAudioVolumeIndication(RtcAudioVolumeInfo[] speakers, int totalVolume) {
        // With no calculator, the volumes are dropped.
        if (mMeeting.getActiveSpeakerCalculator() != null) {
            mMeeting.getActiveSpeakerCalculator().onAudioVolumeIndication(speakers);
        }
    }

    @Override
    public void onConnectionLost() {
        Logger.i(TAG, "[onConnectionLost]");
        // The event is tagged with the SDK as its source, and the meeting's state machine decides
        // how to end.
        mMeeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_SDK_CONNECTION_LOST)
                .setEventSource(EventSource.EVENT_SDK));
    }
}
