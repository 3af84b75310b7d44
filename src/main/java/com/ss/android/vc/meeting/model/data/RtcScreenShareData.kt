package com.ss.android.vc.meeting.model.data

import android.view.View

/**
 * The screen shared in a call as the RTC engine renders it: the sharing device and the view that
 * shows its screen.
 */
data class RtcScreenShareData(val deviceId: String, val view: View?)
