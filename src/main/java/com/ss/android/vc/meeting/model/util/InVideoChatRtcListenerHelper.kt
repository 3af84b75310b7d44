/*
 * Bridges RTC engine callbacks for one meeting into the meeting's shared metadata, render views,
 * statistics events and state machine. initRtcListener builds one anonymous listener and registers
 * it on the meeting's byteRtc, and uninitRtcListener unregisters that same stored instance, so it
 * must run after init. Calling init twice replaces the stored reference, so only the last listener
 * can be removed. Callbacks that create render views post that work to the metadata handler, while
 * flags and statistics are updated directly on the calling thread. Connection loss and most
 * negative error codes become a state-machine event through sendEvent.
 */
package com.ss.android.vc.meeting.model.util

import android.text.TextUtils
import com.ss.android.lark.util.share_preference.GlobalSP
import com.ss.android.vc.R
import com.ss.android.vc.common.config.Config
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.irtc.VcByteStream
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.framework.meeting.AbsByteRtcListener
import com.ss.android.vc.meeting.framework.meeting.EventSource
import com.ss.android.vc.meeting.framework.meeting.IByteRtcListener
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.meeting.model.data.RtcScreenShareData
import com.ss.android.vc.statistics.event.CallFinishEvent
import com.ss.android.vc.statistics.event.JoinRoomSuccessEvent
import com.ss.android.vc.statistics.event.OnCallToStreamEvent
import com.ss.android.vc.statistics.monitor.ByteRtcMonitor
import com.ss.android.vc.statistics.monitor.MeetingErrorMonitor
import com.ss.android.vc.statistics.utils.CommonParamUtils
import com.ss.android.vc.statistics.utils.StatisticsUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 为会议注册和注销 ByteRtc 监听器
 */
class InVideoChatRtcListenerHelper(private val meeting: Meeting) {
    val TAG: String = "InVideoChatRtcListenerHelper"
    /**
     * Holds the listener registered by initRtcListener; it stays null until then, and
     * uninitRtcListener passes whatever is stored here to removeByteRtcListener.
     */
    private var mByteRtcListener: IByteRtcListener? = null

    fun initRtcListener() {
        Logger.i(TAG, "initRtcListener meetingId: " + meeting.meetingId)
        // Read once here, so the listener's subscribe and render calls all go to the engine
        // instance the meeting held when the listener was built.
        val byteRtc = meeting.byteRtc
        mByteRtcListener = object : AbsByteRtcListener() {

            override fun onJoinChannelSuccess(channelName: String, uid: String) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserJoinChannelSuccess", TAG,
                        "[onUserJoinChannelSuccess] channel = $channelName, uid = $uid")
                JoinRoomSuccessEvent.sendJoinRoomSuccess(meeting.videoChat)
            }

            override fun onRejoinChannelSuccess(channel: String?, uid: String?) {
                Logger.i(TAG, "[onRejoinChannelSuccess] channel = $channel, uid = $uid")
                // A successful rejoin clears the interrupted flag that onConnectionInterrupted
                // set.
                meeting.videoChatMetaData.setRtcInterrupted(false)
                Logger.i(TAG, "onRejoinChannelSuccess mutedcamera " + meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
                        + " mutedaudio " + meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localDeviceId))
                // Re-applies the local camera and audio mute flags held in metadata, so
                // meetingData matches them again after the rejoin.
                meeting.meetingData.muteCamera(meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid))
                meeting.meetingData.muteAudio(meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid))
            }

            override fun onUserJoined(uid: String) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserJoined", TAG,
                        "[onUserJoined] uid = $uid")

                //更新相机关闭计时
                meeting.videoChatMetaData.cameraOffTimeEvent.startMeeting()
                // If the local camera is already off when the peer joins, the camera-off timer
                // starts right after the meeting timer, so off time is counted from the join.
                if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
                    meeting.videoChatMetaData.cameraOffTimeEvent.startCameraOff()
                }

                // Caller and callee timing events are sent only in the Lark environment; the host
                // caller sends a plain event, and the other side sends the delay since the stored
                // accept time.
                if (Config.isLarkEnv()) {
                    if (CommonParamUtils.isHostCaller(meeting.videoChat)) {
                        StatisticsUtils.sendEvent("vc_monitor_caller_meet_callee",
                            meeting.videoChat)
                    } else {
                        try {
                            val `object` = JSONObject()
                            val acceptMeetTime = GlobalSP.getInstance().getLong("SP_KEY_ACCEPT_MEET_TIME")
                            // Elapsed milliseconds since the stored accept time; for example,
                            // accepting at 1,000,000 and joining at 1,003,500 gives 3500.
                            `object`.put("callee_access", System.currentTimeMillis() - acceptMeetTime)
                            StatisticsUtils.sendEvent("vc_monitor_callee_meet_caller", `object`,
                                meeting.videoChat)
                        } catch (e: JSONException) {
                            // A JSON failure only prints the stack trace, and the callee event is
                            // not sent.
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onUserOffline(identifier: String?) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserOffline id = $identifier", TAG,
                        "[onUserOffline] id =$identifier")
            }

            override fun onScreenStreamAdd(uid: String?, streamId: String?) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onScreenStreamAdd", TAG,
                        "[onScreenStreamAdd] uid = $uid")
                //订阅远端流
                byteRtc.subscribeStream(streamId, 0, false, false)
            }

            override fun onScreenStreamRemove(uid: String?, streamInfo: String?) {
                Logger.i(TAG, "[onScreenStreamRemove]")
                // Drops the share data that onFirstRemoteScreenFrame stored, regardless of which
                // uid stopped sharing.
                meeting.videoChatMetaData.setRtcScreenUser(null)
            }

            override fun onFirstRemoteScreenFrame(uid: String?, width: Int, height: Int) {
                Logger.i(TAG, "[onFirstRemoteScreenFrame]")

                // View creation and metadata updates run on the metadata handler; width, height
                // and uid are captured for the posted block.
                meeting.videoChatMetaData.mHandler.post {

                    //已有共享画面时先清除
                    if (meeting.videoChatMetaData.hasScreenUser()) {
                        meeting.videoChatMetaData.setRtcScreenUser(null)
                    }

                    //渲染远端共享画面
                    val renderView = byteRtc.createRenderView()
                    VideoRenderViewUtils.setBgColor(renderView,
                        VcContextDeps.getAppContext()?.resources!!.getColor(R.color.lkui_N950))
                    // The gesture wrapper, not the bare view, is stored in the share data, while
                    // setupRemoteScreen binds the bare view to the remote uid at the frame size.
                    val renderWrapper = byteRtc.newGestureSurfaceViewWrapper(renderView)
                    byteRtc.setupRemoteScreen(renderView, width, height, uid)
                    // The share is keyed by remoteDeviceId from metadata, not by the callback's
                    // uid.
                    meeting.videoChatMetaData.setRtcScreenUser(RtcScreenShareData(meeting.videoChatMetaData.remoteDeviceId, renderWrapper))
                }

            }

            override fun onFirstRemoteAudioFrame(uid: String) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onFirstRemoteAudioFrame", TAG,
                        "[onFirstRemoteAudioFrame] uid = $uid")
                // The first remote audio frame marks the call as connected: the connect-time,
                // join-to-audio and call-success events all fire here.
                meeting.videoChatMetaData.byteConnectTimeEvent.sendConnectTime(meeting.videoChat)

                meeting.videoChatMetaData.joinToStreamEvent.sendJoinToAudioStream(meeting.videoChat)
                meeting.videoChatMetaData.callSuccessEvent.sendCallSuccess(meeting.videoChat)

                //埋点：耗时：收到音频流
                OnCallToStreamEvent.sendOnCallToRemoteAudioStream(meeting.videoChat)
            }

            override fun onFirstRemoteVideoFrame(uid: String, width: Int, height: Int) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onFirstRemoteVideoFrame", TAG,
                        "[onFirstRemoteVideoFrame] uid = $uid, width = $width, height = $height")
                Logger.i(TAG, "onFirstRemoteVideoFrame $uid")

                meeting.videoChatMetaData.joinToStreamEvent.sendJoinToVideoStream(meeting.videoChat)

                //埋点：耗时：收到视频流
                OnCallToStreamEvent.sendOnCallToRemoteVideoStream(meeting.videoChat)

                //渲染远端画面
                meeting.videoChatMetaData.mHandler.post {
                    // Only one remote view per remoteDeviceId is created. A repeated first frame
                    // while the view still exists does nothing, and onStreamRemove clears it, so
                    // the next first frame builds a new one.
                    if (meeting.videoChatMetaData.getSurfaceView(meeting.videoChatMetaData.remoteDeviceId) == null) {
                        val renderView = byteRtc.createRenderView()
                        meeting.videoChatMetaData.addSurfaceView(meeting.videoChatMetaData.remoteDeviceId, renderView)
                        byteRtc.setupRemoteVideo(renderView, width, height, uid)
                    }
                }
            }

            override fun onFirstLocalVideoFrame(width: Int, height: Int) {
                Logger.i(TAG, "[onFirstLocalVideoFrame] width = $width, height = $height")
                // The local-stream timing event is sent only when a local surface view already
                // exists; otherwise this frame is only logged.
                if (meeting.videoChatMetaData.localSurfaceView != null) {
                    OnCallToStreamEvent.sendOnCallToLocalVideoStream(meeting.videoChat)
                }
            }

            override fun onStreamRemove(uid: String?, streamInfo: String?) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onStreamRemove", TAG,
                        "[onStreamRemove] uid = $uid")
                Logger.i(TAG, "onStreamRemove $uid")
                // Drops the stream stored by onStreamAdd. The remote view is removed only when uid
                // is non-empty, and it is removed by remoteDeviceId rather than by uid.
                meeting.videoChatMetaData.mRemoteStream = null
                if (!TextUtils.isEmpty(uid)) {
                    meeting.videoChatMetaData.removeSurfaceView(meeting.videoChatMetaData.remoteDeviceId)
                }
            }

            override fun onStreamAdd(stream: VcByteStream?, streamInfo: String?) {
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onStreamAdd", TAG,
                        "[onStreamAdd] uid = $stream")
                meeting.videoChatMetaData.mRemoteStream = stream
                //订阅远端流
                byteRtc.subscribeStream(stream?.streamId, 0, false, false)
            }

            override fun onUserMuteAudio(uid: String, muted: Boolean) {
                Logger.i(TAG, "onUserMuteAudio $muted")
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserMuteAudio: $muted", TAG,
                        "[onUserMuteAudio] uid = $uid, muted = $muted")

                //判断是否是老版本
                if (uid == meeting.videoChatMetaData.remoteUid) {
                    Logger.i(TAG, "[remote is old version]")
                }
                //同步远端静音状态
                if (muted != meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.remoteUid)) {
                    meeting.videoChatMetaData.setAudioMuted(meeting.videoChatMetaData.remoteUid, muted)
                }
            }

            override fun onUserMuteVideo(uid: String, muted: Boolean) {
                Logger.i(TAG, "onUserMuteVideo $muted")
                Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserMuteVideo: $muted", TAG,
                        "[onUserMuteVideo] uid = $uid, muted = $muted")

                //同步远端关闭摄像头状态
                if (muted != meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.remoteUid)) {
                    meeting.videoChatMetaData.setVideoMuted(meeting.videoChatMetaData.remoteUid, muted)
                }
            }

            override fun onError(err: Int) {
                Logger.iv(meeting.videoChat, "RtcSDK", "StateEngine", "onError code = " +
                        err, TAG, "[onError] error = $err")

                // Two codes are ignored. Any other negative code is handled like onConnectionLost
                // plus an RTC monitor report, and zero or positive codes are only logged. For
                // example, -1 sends EVENT_SDK_CONNECTION_LOST and a call finish with reason 3,
                // while 3 does nothing more.
                when (err) {
                    -1042 -> {
                        //忽略
                    }
                    -5001 -> {
                        //忽略
                    }
                    else -> {
                        if (err < 0) {
                            sendEvent(SmEvents.EVENT_SDK_CONNECTION_LOST)
                            CallFinishEvent.sendCallFinish(meeting.videoChat, 3, "streaming_sdk_bad")
                            ByteRtcMonitor.sendByteRtcMonitor(err, meeting.videoChat)
                        }
                    }
                }
            }

            override fun onConnectionInterrupted() {
                Logger.i(TAG, "[onConnectionInterrupted]")
                // Only sets the flag; onRejoinChannelSuccess clears it, and no state-machine event
                // is sent for an interruption.
                meeting.videoChatMetaData.setRtcInterrupted(true)
            }

            override fun onConnectionLost() {
                Logger.i(TAG, "onConnectionLost")
                Logger.iv(meeting.videoChat, "RtcSDK", "StateEngine", "onConnectionLost", TAG,
                        "[onConnectionLost]")

                // Sends the same event and call finish as a negative error in onError, but reports
                // to the meeting error monitor instead of the RTC monitor.
                sendEvent(SmEvents.EVENT_SDK_CONNECTION_LOST)
                CallFinishEvent.sendCallFinish(meeting.videoChat, 3, "streaming_sdk_bad")

                MeetingErrorMonitor.sendMeetingErrorMonitor("SDK", meeting.videoChat)
            }
        }
        // Registration happens only after the whole listener object is built, and its reference is
        // kept for later removal.
        meeting.byteRtc.addByteRtcListener(mByteRtcListener)
    }

    fun uninitRtcListener() {
        Logger.i(TAG, "uninitRtcListener meetingId: " + meeting.meetingId)
        // Removes only the instance stored by the latest initRtcListener; before any init, null is
        // passed.
        meeting.byteRtc.removeByteRtcListener(mByteRtcListener)
    }

    /**
     * 触发事件
     *
     * @param event 事件 ID
     */
    private fun sendEvent(event: Int) {
        // Every event sent through here is tagged with EVENT_ACTIVITY as its source before it is
        // passed to meeting.sendMessage.
        val args = MessageArgs.create().setEvent(event).setEventSource(EventSource.EVENT_ACTIVITY)
        meeting.sendMessage(args)
    }
}
