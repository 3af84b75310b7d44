package com.ss.android.lark.notification.statistics

import com.ss.android.lark.statistics.Statistics
import com.ss.android.lark.statistics.base.BaseHitPoint
import org.json.JSONObject

/**
 * 通知打点: reports each notification shown, with its kind, its chat and when it came.
 */
class NoticeHitPoint : BaseHitPoint(), INotificationHitPoint {
    companion object {
        @JvmStatic
        val instance: NoticeHitPoint by lazy { NoticeHitPoint() }
    }

    /**
     * Logs event "notification_hit"; null values are left out of its params.
     */
    fun sendNotificationHit(@INotificationHitPoint.ChatType chatType: String?, chatId: String?, time: Long,
                            messageId: String?, @INotificationHitPoint.NoticeType noticeType: String) {
        Statistics.logEventWithParams("notification_hit", JSONObject()
                .put("chat_type", chatType)
                .put("chat_id", chatId)
                .put("time", time)
                .put("message_id", messageId)
                .put("notice_type", noticeType))
    }
}
