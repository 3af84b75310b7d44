/*
 * Enumerates two floating-window launch types: NORMAL and BACK2FRONT.
 */
package com.ss.android.vc.meeting.module.floatingwindow

enum class FloatWindowLaunchType {
    NORMAL,

    BACK2FRONT
}
