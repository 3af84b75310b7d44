package com.ss.android.vc.meeting.model.data

/**
 * The screen shared in a meeting as the server reports it: the sharing device and its user.
 */
data class MeetingScreenShareData(val deviceId: String, val uid: String)
