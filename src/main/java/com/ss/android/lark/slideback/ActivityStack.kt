/*
 * Keeps one list of live activities for the whole process, oldest first, and finds the nearest
 * unfinished activity below a given one.
 */
package com.ss.android.lark.slideback

import android.app.Activity
import java.util.LinkedList

internal object ActivityStack {

    /** 实际的 Activity 栈 */
    internal val activities = LinkedList<Activity>()

    internal fun getPreviousActivity(curActivity: Activity): Activity? {
        var curFound = false

        // The walk goes from the top down. For example, with [A, B(finishing), C] and C as
        // curActivity, it returns A. It returns null if curActivity is absent or nothing below it
        // is unfinished.
        for (i in activities.size - 1 downTo 0) {
            if (curFound && !activities[i].isFinishing) {
                return activities[i]
            }
            if (activities[i] === curActivity) {
                curFound = true
            }
        }

        return null
    }

}
