/*
 * Supplies a NeoSimpleThrottle through the Kotlin Function0 interface, for code that wants a
 * no-argument factory. invoke delegates to createThrottle. Both first run a MossProxy.iS check
 * that can swap in MossProxy.aD's result.
 */
package com.norriren.meeting.contact.tab

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.utils.throttle.NeoSimpleThrottle
import kotlin.jvm.functions.Function0

object NeoSimpleThrottleProvider : Function0<NeoSimpleThrottle> {

    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun invoke(): NeoSimpleThrottle {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect,
                false, 9378, arrayOf(), Any::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false,
                    9378, arrayOf(), Any::class.java) as NeoSimpleThrottle
        }
        return createThrottle()
    }

    fun createThrottle(): NeoSimpleThrottle {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect,
                false, 9379, arrayOf(), NeoSimpleThrottle::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false,
                    9379, arrayOf(), NeoSimpleThrottle::class.java) as NeoSimpleThrottle
        }
        // Each call builds a new throttle with the argument 500. Instances are not shared, so each
        // caller owns the one it gets.
        return NeoSimpleThrottle(500)
    }
}
