/*
 * Maps an integer status code to one of five call states through valueOf. When MossProxy reports
 * that changeQuickRedirect handles the call, the result comes from the proxy; otherwise a fixed
 * mapping applies where 1 to 4 pick CALLING through IDLE and any other value yields UNKNOWN.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

enum class Status {
    UNKNOWN, CALLING, ON_THE_CALL, RINGING, IDLE;

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        @JvmStatic
        fun valueOf(value: Int): Status {
            // When iS returns true for this static call, the result of aD is cast to Status and
            // returned, skipping the mapping below.
            if (MossProxy.iS(
                    arrayOf(value),
                    null,
                    changeQuickRedirect,
                    true,
                    35602,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    Status::class.java
                )
            ) {
                return MossProxy.aD(
                    arrayOf(value),
                    null,
                    changeQuickRedirect,
                    true,
                    35602,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    Status::class.java
                ) as Status
            }
            // Example: 3 gives RINGING, while 0, negatives and 5 or above all give UNKNOWN, so no
            // Int input throws here.
            return when (value) {
                1 -> {
                    CALLING
                }
                2 -> {
                    ON_THE_CALL
                }
                3 -> {
                    RINGING
                }
                4 -> {
                    IDLE
                }
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
