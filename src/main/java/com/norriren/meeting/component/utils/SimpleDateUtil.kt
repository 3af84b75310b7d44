/*
 * Formats dates and gives the day of the year through two static helpers. Each helper first calls
 * MossProxy.iS with its own id and the shared redirect. If that returns true, the helper returns
 * the result of MossProxy.aD with the same arguments and skips its body.
 */
package com.norriren.meeting.component.utils

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object SimpleDateUtil {

    @JvmField
    var redirect: IMoss? = null

    @JvmStatic
    fun formatDate(date: Date, formatPattern: String): String {
        if (MossProxy.iS(arrayOf<Any?>(date, formatPattern), null, redirect, true, 8847,
                arrayOf<Class<*>>(Date::class.java, String::class.java), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(date, formatPattern), null, redirect, true, 8847,
                arrayOf<Class<*>>(Date::class.java, String::class.java), String::class.java) as String
        }
        // A new formatter is built on each call, using the default locale and time zone. An
        // invalid pattern throws IllegalArgumentException.
        val dataFormat = SimpleDateFormat(formatPattern)
        return dataFormat.format(date)
    }

    @JvmStatic
    fun getDayOfYear(date: Date): Int {
        if (MossProxy.iS(arrayOf<Any?>(date), null, redirect, true, 8848,
                arrayOf<Class<*>>(Date::class.java), Int::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(date), null, redirect, true, 8848,
                arrayOf<Class<*>>(Date::class.java), Int::class.java) as Int
        }
        // The date is read in the default time zone; for example, 1 February gives 32.
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Note: The first day of the year is 1, not 0.
        return calendar.get(Calendar.DAY_OF_YEAR)
    }
}
