/*
 * Counts elapsed meeting seconds on the main thread and publishes them through mMeetingTime.
 * startTimer records the start time and schedules the first tick on the next whole second of the
 * local clock. Each tick in the handler recomputes the elapsed time from the synced NTP clock,
 * falls back to local time and then to zero when the result is negative, and schedules the next
 * tick one second later. resetTimer removes every pending message, which stops the loop.
 * getMeetingMaxDuration converts the meeting's limit from minutes to seconds.
 */
package com.ss.android.vc.meeting.model.util

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.norriren.framework.thread.ThreadUtils
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.meeting.framework.manager.MeetingManager
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.statistics.event.MeetingSubscribeEvent

class MeetingTimerHelper(val meeting: Meeting) {

    private val TAG = "MeetingTimerHelper"

    private val MSG_START_MEETING = 1

    /**
     * Start time in milliseconds, compared against both the NTP-synced and local clocks;
     * startTimer sets it before the first tick.
     */
    private var mMeetingStartTime: Long = 0

    private val _mMeetingTime = MutableLiveData<Long>()
    val mMeetingTime: LiveData<Long> = _mMeetingTime

    private val DEFAULT_MAX_DURATION = 50

    /**
     * Starts mMeetingTime at zero before any tick, with the write handed to ThreadUtils.post
     * rather than done in the constructor.
     */
    init {
     ThreadUtils.post {
         _mMeetingTime.value = 0
     }
    }

    private val mHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_START_MEETING) {
                // Elapsed whole seconds by integer division, e.g. NTP time 125500 ms with a start
                // of 5000 ms gives 120.
                var runningTime = (VideoChatModuleDependency.getSettingDependency().syncNtpTimeMillis - mMeetingStartTime) / 1000
                if (runningTime < 0) {
                    Logger.e(TAG, "VcContextDeps.getNtpServerTime() is less than meeting start time, force to use local time instead")
                    runningTime = (System.currentTimeMillis() - mMeetingStartTime) / 1000
                }
                // This second check covers a start time ahead of both clocks, so observers never
                // receive a negative duration.
                if (runningTime < 0) {
                    Logger.e(TAG, "both VcContextDeps.getNtpServerTime() and local time  are less than meeting start time, force to zero")
                    runningTime = 0
                }
                _mMeetingTime.value = runningTime
                // 发送订阅埋点
                if (meeting?.getType() == VideoChat.Type.MEET && runningTime / 3 / 60 == 0L) {
                    MeetingSubscribeEvent.uploadAndClear(MeetingManager.getInstance().getMeeting(meeting?.getMeetingSpecificData()?.mChannelName)?.videoChat)
                }
                // Each tick recomputes the time from the clock instead of adding one, so handler
                // delays do not build up. The loop continues until resetTimer clears the queue.
                this.sendEmptyMessageDelayed(MSG_START_MEETING, 1000)
            }
        }
    }

    fun startTimer(meetingStartTime: Long) {
        resetTimer()
        val dependency = VideoChatModuleDependency.getFeatureGatingDependency()
        val featureKeyEnableNtpTime = dependency?.isEnable("byteview.android.ntptime.enable")
        Logger.i(TAG, "FEATURE_KEY_ENABLE_NTP_TIME :  $featureKeyEnableNtpTime")
        Logger.i(TAG, "start_timer ntptime: " + VideoChatModuleDependency.getSettingDependency().syncNtpTimeMillis)
        Logger.i(TAG, "start_timer localsystemtime: " + System.currentTimeMillis())
        mMeetingStartTime = meetingStartTime
        val now = System.currentTimeMillis()
        // Aligns the first tick to the next whole second: now = 12345 ms gives nextSecond = 13000
        // and a delay of 655 ms.
        val nextSecond = (now / 1000 + 1) * 1000
        mHandler.removeMessages(MSG_START_MEETING)
        mHandler.sendEmptyMessageDelayed(MSG_START_MEETING, nextSecond - now)
    }

    fun resetTimer() {
        Logger.i(TAG, "resetTimer")
        mHandler.removeCallbacksAndMessages(null)
    }

    // 会议最大时长
    fun getMeetingMaxDuration(): Int {
        // maxVideoChatDuration is read as minutes and falls back to 50 when the video chat or its
        // settings are absent; 50 yields 3000 seconds.
        return (meeting.getVideoChat()?.videoChatSettings?.maxVideoChatDuration ?: DEFAULT_MAX_DURATION) * 60
    }

    // 是否显示过倒计时弹窗
    var hasCountdownDialogShown = false
}
