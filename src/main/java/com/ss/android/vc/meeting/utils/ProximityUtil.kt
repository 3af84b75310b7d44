/*
 * Keeps one shared ProximityDetector, built lazily, and records which tag last switched it. Any
 * tag may turn detection on, but only the current tag may turn it off; when meetings end,
 * forceDisable clears the tag and turns detection off whoever owns it.
 */
package com.ss.android.vc.meeting.utils

import android.content.Context
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.meeting.framework.manager.MeetingManager
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingsSizeChangeListener
import com.ss.android.vc.meeting.framework.meeting.Meeting
import kotlin.jvm.JvmStatic

object ProximityUtil {

    var detector: ProximityDetector? = null

    var currentTag: String? = null

    /**
     * Runs once, on first access to the object, so the meetings-end hook exists before any enable
     * call returns.
     */
    init {
        MeetingManager.getInstance().addMeetingsSizeChangeListener(object : IMeetingsSizeChangeListener {
            override fun onMeetingsEnd() {
                forceDisable()
            }

            override fun onMeetingsBegin(meeting: Meeting) {}



        })

    }

    /**
     * 启用或停用距离传感器检测。
     * 停用时只有 tag 与当前 tag 一致且检测器已创建才会生效。
     */
    @JvmStatic
    fun enable(context: Context, tag: String, enable: Boolean) {
        Logger.i("ProximityDetector", "enable currentTag=$currentTag tag=$tag enable=$enable")
        // A disable from another tag is ignored: if A enables, B's disable leaves detection on.
        if (enable || currentTag == tag) {
            // A disable before any detector exists does nothing rather than creating one.
            if (enable || !isNull(detector)) {
                currentTag = tag
                if (detector == null) {
                    val appContext = context.applicationContext
                    detector = ProximityDetector(appContext)
                }
                detector!!.enable(enable)
            }
        }
    }

    @JvmStatic
    fun forceDisable() {
        Logger.i("ProximityDetector", "forceDisable")
        // With no current tag, later disables are ignored until someone enables again.
        currentTag = null
        if (detector != null) {
            detector!!.enable(false)
        }
    }

}
