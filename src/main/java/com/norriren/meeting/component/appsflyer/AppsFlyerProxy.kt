/*
 * Sends AppsFlyer events for registration, for a return on the day after first open, and for
 * completed meetings, each only when the caller passes isGoogleChannel as true. The second-day
 * check keeps its state in GlobalSP across launches: a first-open flag, the first-open time and a
 * reported flag, so that event goes out at most once while the reported flag stays stored.
 */
package com.norriren.meeting.component.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.norriren.meeting.component.utils.SimpleDateUtil
import com.ss.android.lark.log.Log
import com.ss.android.lark.util.share_preference.GlobalSP
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.JvmStatic

object AppsFlyerProxy {

    /*
        AppsFlyer 注册事件触发上报逻辑
     */
    @JvmStatic
    fun trackRegistration(applicationContext: Context, isGoogleChannel: Boolean) {
        // 只在google渠道上报
        if (isGoogleChannel) {
            // Each call sends a new event; nothing here stops repeated registration reports.
            val eventValues = HashMap<String, Any>()
            eventValues["af_registration_method"] = "complete"
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "af_complete_registration", eventValues)
        }
    }

    /*
        AppsFlyer 用户打开app的第二天上报逻辑
     */
    @JvmStatic
    fun trackSecondDayReturn(applicationContext: Context, isGoogleChannel: Boolean) {
        if (isGoogleChannel) {
            // 只上报一次
            if (GlobalSP.getInstance().getBoolean("has_report_second_day_return", false)) {
                return
            }
            // 首次打开app，
            val isFirstOpen = GlobalSP.getInstance().getBoolean("first_open_app", true)
            // 首次打开时，置新用户打开的日期， 并将isFirstOpen标志置为false
            if (isFirstOpen) {
                // The first call only records the time and returns without reporting; later calls
                // compare against it.
                GlobalSP.getInstance().putBoolean("first_open_app", false)
                val currentTimeMillis = System.currentTimeMillis()
                GlobalSP.getInstance().putLong("first_open_app_date", currentTimeMillis)
            } else {
                // If the stored time is missing, now is used, so the next-day check below fails
                // and nothing is sent.
                val defaultTime = System.currentTimeMillis()
                val firstOpenTimeMills =
                    GlobalSP.getInstance().getLong("first_open_app_date", defaultTime)
                val firstOpenDate = Date()
                firstOpenDate.time = firstOpenTimeMills
                // firstOpenDay and currentDay are only logged; the decision below uses Calendar.
                val firstOpenDay = SimpleDateUtil.getDayOfYear(firstOpenDate)
                Log.i("AppsFlyerProxy", "firstOpenDay:$firstOpenDay")
                val currentDate = Date()
                val currentDay = SimpleDateUtil.getDayOfYear(currentDate)
                Log.i("AppsFlyerProxy", "currentDay:$currentDay")
                // The calendar dates are compared, year included: the app must be opened on
                // exactly the next calendar day.
                val nextDay = Calendar.getInstance()
                nextDay.time = firstOpenDate
                // Adding to DAY_OF_YEAR rolls into the next year, e.g. the last day of a year plus
                // one becomes day 1 of the following year, which the YEAR check then matches.
                nextDay.add(Calendar.DAY_OF_YEAR, 1)
                val currentCal = Calendar.getInstance()
                currentCal.time = currentDate
                // Opening two or more days later never matches, and since the reported flag stays
                // false the check repeats on every later call without sending.
                if (nextDay.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                    nextDay.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)) {
                    val eventValues = HashMap<String, Any>()
                    eventValues["af_first_open_date"] =
                        SimpleDateUtil.formatDate(firstOpenDate, "yyyy-MM-dd")
                    eventValues["af_2nd_day_open_date"] =
                        SimpleDateUtil.formatDate(currentDate, "yyyy-MM-dd")
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "af_2nd_day_return", eventValues)
                    // Set only after trackEvent is called, so every later call stops at the early
                    // return.
                    GlobalSP.getInstance().putBoolean("has_report_second_day_return", true)
                }
            }
        }
    }

    /*
       AppsFlyer 用户完成会议上报逻辑
    */
    @JvmStatic
    fun trackMeetingCount(applicationContext: Context, isGoogleChannel: Boolean) {
        if (isGoogleChannel) {
            val eventData = HashMap<String, Any>()
            // Each call reports a count of 1, not a running total.
            eventData["af_meeting_count"] = 1
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "af_complete_meeting", eventData)
        }
    }
}
