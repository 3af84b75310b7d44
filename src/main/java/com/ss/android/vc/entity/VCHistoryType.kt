/*
 * Defines four history categories and maps integer codes to them, with unknown codes falling back
 * to ALL unless the MossProxy call supplies the result.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

enum class VCHistoryType {
    ALL,
    CALL,
    MEETING,
    EVENT;


    companion object {
        @JvmStatic
        fun valueOf(value: Int): VCHistoryType {
            if (MossProxy.iS(arrayOf(value), null, changeQuickRedirect, true, 35646, arrayOf(Int::class.javaPrimitiveType), VCHistoryType::class.java)) {
                return MossProxy.aD(arrayOf(value), null, changeQuickRedirect, true, 35646, arrayOf(Int::class.javaPrimitiveType), VCHistoryType::class.java) as VCHistoryType
            }
            // Codes follow declaration order. For example, 2 gives MEETING, while 7 or -1 gives
            // ALL.
            return when (value) {
                0 -> ALL
                1 -> CALL
                2 -> MEETING
                3 -> EVENT
                else -> ALL
            }
        }

        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
