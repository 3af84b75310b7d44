/*
 * Defines the string values used to tag notification statistics by notice type and chat type. Each
 * group is a source-retained StringDef annotation, so lint can check that an annotated String
 * holds one of the listed values, but the annotation itself is gone at runtime.
 */
package com.ss.android.lark.notification.statistics

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 通知打点定义
 */
interface INotificationHitPoint {

    /**
     * Lint accepts only the six constants listed here, so a new constant must be added to this
     * list as well as to the companion.
     */
    @StringDef(NoticeType.MESSAGE, NoticeType.AT, NoticeType.BUZZ, NoticeType.OTHER, NoticeType.DOC, NoticeType.REACTION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class NoticeType {
        companion object {
            /** 普通消息 **/
            const val MESSAGE : String = "message"
            /** @ **/
            const val AT : String = "at"
            /** buzz **/
            const val BUZZ : String = "buzz"
            /** 其他 **/
            const val OTHER : String = "other"
            /** 文档 **/
            const val DOC : String = "doc"
            /** 表情回应 **/
            const val REACTION : String = "reaction"
        }

    }

    /**
     * CHAT_TYPE_DOC uses the same value "doc" as NoticeType.DOC, and CHAT_TYPE_MEETING is sent as
     * "group_meeting", so the two groups cannot be told apart by value alone.
     */
    @StringDef(ChatType.CHAT_TYPE_SINGLE, ChatType.CHAT_TYPE_SINGLE_BOT, ChatType.CHAT_TYPE_GROUP, ChatType.CHAT_TYPE_GROUP_TOPIC, ChatType.CHAT_TYPE_DOC, ChatType.CHAT_TYPE_MEETING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatType {
        companion object {
            /** 好友(单聊) **/
            const val CHAT_TYPE_SINGLE : String = "single"
            /** 机器人**/
            const val CHAT_TYPE_SINGLE_BOT : String = "single_bot"
            /** 群聊 **/
            const val CHAT_TYPE_GROUP : String = "group"
            /** Topic 群聊 **/
            const val CHAT_TYPE_GROUP_TOPIC : String = "group_topic"
            /** 文档**/
            const val CHAT_TYPE_DOC : String = "doc"
            /** 会议**/
            const val CHAT_TYPE_MEETING : String = "group_meeting"
        }
    }


}
