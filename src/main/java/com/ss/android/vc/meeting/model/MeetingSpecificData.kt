package com.ss.android.vc.meeting.model

import android.graphics.Bitmap
import android.view.View
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.irtc.VcByteStream
import com.ss.android.vc.meeting.framework.manager.MeetingUtil
import com.ss.android.vc.meeting.framework.meeting.Meeting
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state of a meeting (as opposed to a one-to-one call, see VideoChatMetaData): this device's
 * ids and media switches, the streams and render views of the participants, the shared screen,
 * the active speaker and the blurred avatars. Listeners hear of video mute and active speaker
 * changes.
 */
class MeetingSpecificData(private val meeting: Meeting) {

    interface OnMeetingDataChangeListener {
        fun onVideoMute(muted: Boolean)

        fun onActiveSpeakerChanged(deviceId: String)
    }

    private val listeners = CopyOnWriteArrayList<OnMeetingDataChangeListener>()
    private val streams = ConcurrentHashMap<String, VcByteStream>()
    private val blurBitmaps = ConcurrentHashMap<String, Bitmap>()

    var mLocalUid: String = ""
    var mLocalDeviceId: String = ""
    var mChannelName: String = ""
    var mToken: String = ""
    var mIsFrontCamera: Boolean = true
    var mAudioMuted: Boolean = false
    private var mVideoMuted: Boolean = false
    var isPlayInOutMeetingTone: Boolean = true
    var mOpenMicDialogShown: Boolean = false
    var mOpenCameraDialogShown: Boolean = false

    /** Render views by device id. */
    var mSurfaceMap: HashMap<String, View> = HashMap()
    var mLastActiveSpeakerDeviceId: String = ""

    var mScreenUid: String = ""
    var shareScreenStreamId: String = ""
    var mScreenSurfaceView: View? = null
    var mBizShareScreenUid: String = ""
    var mBizShareScreenDeviceId: String = ""
    var mFollowUrl: String = ""
    var mFollowHide: Boolean = false

    val localDeviceId: String
        get() = mLocalDeviceId

    val screenVideoView: View?
        get() = mScreenSurfaceView

    var isAudioMuted: Boolean
        get() = mAudioMuted
        set(value) {
            mAudioMuted = value
        }

    var isVideoMuted: Boolean
        get() = mVideoMuted
        set(value) {
            val changed = mVideoMuted != value
            mVideoMuted = value
            if (changed) {
                for (listener in listeners) {
                    listener.onVideoMute(value)
                }
            }
        }

    /** Takes this device's ids and settings from the meeting's video chat. */
    fun init(videoChat: VideoChat) {
        mLocalDeviceId = VideoChatModuleDependency.getDeviceId()
        mChannelName = videoChat.id ?: ""
        val self = MeetingUtil.findLocalParticipant(videoChat)
        if (self != null) {
            mLocalUid = self.id ?: ""
            self.participantSettings?.let { isPlayInOutMeetingTone = it.isPlayMeetingTone }
        }
    }

    fun isFrontCamera(): Boolean = mIsFrontCamera

    fun setScreenUid(uid: String?) {
        mScreenUid = uid ?: ""
    }

    /** Whether someone shares a screen that this device receives. */
    fun hasScreenUser(): Boolean = mScreenUid.isNotEmpty() && shareScreenStreamId.isNotEmpty()

    fun getVideoView(deviceId: String?): View? = if (deviceId == null) null else mSurfaceMap[deviceId]

    fun setStream(userId: String, stream: VcByteStream) {
        streams[userId] = stream
    }

    fun getStream(deviceId: String?): VcByteStream? = if (deviceId == null) null else streams[deviceId]

    fun getAllStreams(): Map<String, VcByteStream> = HashMap(streams)

    fun addBlurBitmap(userId: String, bitmap: Bitmap) {
        blurBitmaps[userId] = bitmap
    }

    fun getBlurBitmap(userId: String?): Bitmap? = if (userId == null) null else blurBitmaps[userId]

    /** Records the device that speaks now and tells the listeners when it changes. */
    fun putCurrentActiveSpeaker(deviceId: String?) {
        if (deviceId == null || deviceId == mLastActiveSpeakerDeviceId) {
            return
        }
        mLastActiveSpeakerDeviceId = deviceId
        for (listener in listeners) {
            listener.onActiveSpeakerChanged(deviceId)
        }
    }

    fun registerMeetingDataChangeListener(listener: OnMeetingDataChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterMeetingDataChangeListener(listener: OnMeetingDataChangeListener) {
        listeners.remove(listener)
    }
}
