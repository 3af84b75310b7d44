/*
 * Passes client identity and environment values to MLog so full metric logs can carry them. Each
 * function forwards its argument unchanged, null included, with no checks and no required call
 * order.
 */
package com.ss.lark.signinsdk.util.log

import com.ss.android.lark.metriclog.MLog

/**
 * 为了打全量的Metric日志填入相关信息
 *
 */
class MetricInject {
    /**
     * These are companion functions, so callers invoke them on the class without creating an
     * instance.
     */
    companion object {
        fun injectDeviceId(deviceId: String?) {
            MLog.setDeviceId(deviceId)
        }

        fun injectCPoint(cPoint: String?) {
            MLog.setCPoint(cPoint)
        }

        fun injectCPId(cpId: String?) {
            MLog.setCpId(cpId)
        }

        /**
         * 客户端环境
         *
         */
        fun injectEnv(env: String?) {
            MLog.setEnv(env)
        }

        /**
         * 客户端InstallId
         */
        fun injectInstallId(installId: String?) {
            MLog.setInstallId(installId)
        }

        /**
         * 客户端类型
         */
        fun injectAppType(internal: String?) {
            MLog.setAppType(internal)
        }

        /**
         * 应用环境
         */
        fun injectAppEnv(appEnv: String?) {
            MLog.setAppEnv(appEnv)
        }
    }
}
