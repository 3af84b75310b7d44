/*
 * Logs stream errors for the contact tab. As an RxJava Consumer it receives the error value, casts
 * it to Throwable and writes its message at error level under the tag ContactTabFragment. accept
 * and logError each run their own MossProxy.iS check first.
 */
package com.norriren.meeting.contact.tab

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.log.Log
import io.reactivex.functions.Consumer

object ContactTabSearchErrorLogger : Consumer<Any> {

    @JvmField
    var mossHandle: IMoss? = null

    override fun accept(t: Any) {
        if (MossProxy.iS(arrayOf(t), this, mossHandle,
                        false, 9373, arrayOf(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(t), this, mossHandle, false,
                    9373, arrayOf(Any::class.java), Void.TYPE)
            return
        }
        // A value that is not a Throwable throws ClassCastException here.
        logError(t as Throwable)
    }

    fun logError(e: Throwable) {
        if (MossProxy.iS(arrayOf(e), this, mossHandle,
                        false, 9374, arrayOf(Throwable::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(e), this, mossHandle, false,
                    9374, arrayOf(Throwable::class.java), Void.TYPE)
            return
        }
        // message may be null, and it is passed to Log.e as it is.
        val errorMsg = e.message
        Log.e("ContactTabFragment", errorMsg)
    }
}
