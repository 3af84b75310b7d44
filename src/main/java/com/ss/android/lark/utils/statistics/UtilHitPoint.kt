/*
 * Sends a statistics event with the outcome of a so-file decompression. The single companion
 * method converts its arguments into a JSONObject and passes it to Statistics.logEventWithParams
 * under the event name "util_so_decompress". A check on changeQuickRedirect through MossProxy runs
 * first; when that check is true, the MossProxy call is made instead and no event is logged.
 */
package com.ss.android.lark.utils.statistics

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.statistics.Statistics
import com.ss.android.lark.statistics.base.BaseHitPoint
import com.ss.android.lark.statistics.base.IHitPoint
import org.json.JSONObject

class UtilHitPoint : BaseHitPoint(), IHitPoint{
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * 上报 so 文件解压状态
         *
         * @param result 是否成功
         * @param group 分组
         * @param task 任务
         * @param duration 耗时
         * @param process 进程
         */
        fun sendSoDecompressStatus(result: Boolean, group: String, task: String, duration: Long, process: String) {
            // The Boolean is passed to MossProxy as a byte (1 or 0) inside the argument array.
            if(MossProxy.iS(arrayOf((if (result) 1 else 0).toByte(),group,task,duration,process), this, changeQuickRedirect,false, 25786, arrayOf(Boolean::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java), Void.TYPE)){
                MossProxy.aD(arrayOf((if (result) 1 else 0).toByte(),group,task,duration,process), this, changeQuickRedirect, false, 25786, arrayOf(Boolean::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java), Void.TYPE)
                return
            }
            // The status is sent as "y" or "n" rather than as a boolean. The duration is passed
            // through as given, with no unit conversion.
            Statistics.logEventWithParams(
                "util_so_decompress",
                JSONObject().put("status", if (result) "y" else "n")
                    .put("decompression_group", group)
                    .put("decompression_task", task)
                    .put("decompression_duration", duration)
                    .put("decompression_process", process)
            )
        }
    }
}
