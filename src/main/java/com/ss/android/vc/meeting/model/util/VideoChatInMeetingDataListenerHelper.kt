/*
 * Mirrors in-meeting info updates onto the meeting's metadata and exposes the recording flag as
 * LiveData. registerMeetingDataListener builds a listener and adds it to the meeting's
 * MeetingData. unRegisterMeetingDataListener removes that stored instance, so it only has an
 * effect after registration. On each info update, the remote participant's camera and microphone
 * mute states are copied into the video chat metadata, and then the recording flag is published.
 * The other callbacks only log.
 */
package com.ss.android.vc.meeting.model.util

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Looper
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.entity.VideoChatInMeetingInfo
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.model.MeetingData

class VideoChatInMeetingDataListenerHelper(val meeting: Meeting) {

    private val TAG = "VideoChatInMeetingDataListenerHelper"
    /**
     * Kept so unRegisterMeetingDataListener can remove the exact instance that was added.
     */
    private var mMeetingDataListener: MeetingData.MeetingDataListener? = null
    private val _isRecording = MutableLiveData<Boolean>()
    val isRecording: LiveData<Boolean> = _isRecording

    fun registerMeetingDataListener() {
        mMeetingDataListener = object : MeetingData.MeetingDataListener {

            override fun onInMeetingInfoUpdate(inMeetingInfo: VideoChatInMeetingInfo?) {
                Logger.i(TAG, "onInMeetingInfoUpdate")
                // Null info or an empty participant list skips the whole block, so the recording
                // flag is not updated in those cases either.
                if (inMeetingInfo.notNull() && inMeetingInfo?.participants.notNull() && inMeetingInfo!!.participants.size > 0) {
                    for (participant in inMeetingInfo!!.participants) {
                        Logger.i(TAG, "onInMeetingInfoUpdate participant id ${participant.id}" +
                                " isMicroMuted ${participant.participantSettings.isMicrophoneMuted}" +
                                "  isCameraMuted ${participant.participantSettings.isCameraMuted}")
                        // Only the participant whose id matches remoteUid is copied into the
                        // metadata; the others are logged and nothing more.
                        if (participant.id == meeting.getVideoChatMetaData().remoteUid) {
                            meeting.getVideoChatMetaData().setVideoMuted(participant.id, participant.participantSettings.isCameraMuted)
                            meeting.getVideoChatMetaData().setAudioMuted(participant.id, participant.participantSettings.isMicrophoneMuted)
                        }
                    }
                    setIsRecording(inMeetingInfo.isRecording)
                }
            }

            override fun onHostOpenMicrophone() {
                Logger.i(TAG, "onHostOpenMicrophone")
            }

            override fun onHostOpenCamera() {
                Logger.i(TAG, "onHostOpenCamera")
            }

            override fun onMeetingUpgrade() {
                 // Reads the timer's current value, which is null until mMeetingTime has first
                 // been set.
                 Logger.i(TAG, "onMeetingUpgrade duration " + meeting.timerHelper.mMeetingTime.value)
            }

            override fun onShareScreenChanged() {
                Logger.i(TAG, "onShareScreenChanged")
            }

        }
        meeting.getMeetingData()?.addListener(mMeetingDataListener)
    }

    fun unRegisterMeetingDataListener() {
        if (mMeetingDataListener != null) {
            meeting.getMeetingData()?.removeListener(mMeetingDataListener)
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * LiveData.setValue works only on the main thread, so calls from other threads use postValue,
     * which delivers the value on the main thread later.
     */
    fun setIsRecording(isRecording: Boolean) {
        if (isMainThread()) {
            _isRecording.value = isRecording
        } else {
            _isRecording.postValue(isRecording)
        }
    }
}
