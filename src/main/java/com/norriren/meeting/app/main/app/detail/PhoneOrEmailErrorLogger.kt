/*
 * Logs a failed phone-or-email lookup. It is the doOnError consumer in
 * PrivacySettingActivity.loadPhoneOrEmail: accept hands the Throwable to logError, which writes it
 * at error level under the activity's tag. Each method first calls MossProxy.iS. If that returns
 * true, the method passes its arguments to MossProxy.aD instead of running its own body.
 */
package com.norriren.meeting.app.main.app.detail

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.utils.NLog

import io.reactivex.functions.Consumer

internal object PhoneOrEmailErrorLogger : Consumer<Throwable> {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        if (MossProxy.iS(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7984, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7984, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
        } else {
            logError(throwable)
        }
    }

    fun logError(throwable: Throwable) {
        if (MossProxy.iS(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7985, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7985, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
        } else {
            NLog.error(PrivacySettingActivity.getTag(), "get phone or email failed: $throwable")
        }
    }
}
