/*
 * Converts a protobuf basic v1 Notice into the exported Notice entity. A null input gives null;
 * otherwise each top-level field is copied, with the state and type enums stored as ints through
 * getValue(). The nested extra block is copied only when it is present. Each call builds a new
 * entity, so callers such as NoticePush's dispatch task get an object they don't share.
 */
package com.ss.android.lark.notification.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.export.entity.Notice;

public class ModelParserNotice {
    public static IMoss mossHandle;

    public static Notice parseNotice(com.bytedance.lark.pb.basic.v1.Notice notice) {
        // When MossProxy.iS accepts this call with these arguments, MossProxy.aD supplies the
        // result with the same arguments and the conversion below is skipped. Every guarded method
        // in these files follows this shape.
        if (MossProxy.iS(new Object[]{notice}, null, mossHandle, true, 14787, new Class[]{com.bytedance.lark.pb.basic.v1.Notice.class}, Notice.class)) {
            return (Notice) MossProxy.aD(new Object[]{notice}, null, mossHandle, true, 14787, new Class[]{com.bytedance.lark.pb.basic.v1.Notice.class}, Notice.class);
        } else if (notice == null) {
            return null;
        } else {
            Notice notice2 = new Notice();
            notice2.messageId = notice.message_id;
            // state and type are read without a null check, so the source notice must carry both
            // enums. Their numeric values are stored, not the enums themselves.
            notice2.state = notice.state.getValue();
            notice2.content = notice.content;
            notice2.title = notice.title;
            notice2.type = notice.type.getValue();
            notice2.key = notice.key;
            notice2.createTime = notice.create_time;
            notice2.shouldNotify = notice.should_notify;
            notice2.position = notice.position;
            if (notice.extra != null) {
                notice2.extra = new Notice.Extra();
                notice2.extra.rootId = notice.extra.root_id;
                notice2.extra.urgentId = notice.extra.urgent_id;
                notice2.extra.chatId = notice.extra.chat_id;
                // chat_type and chat_mode, by contrast, are mapped from their numeric values into
                // the entity's own enums, through valueOf and forNumber.
                notice2.extra.chatType = Notice.Extra.ChatType.valueOf(notice.extra.chat_type.getValue());
                notice2.extra.fromChatterId = notice.extra.from_chatter_id;
                // Image URLs are appended to the list the new Extra already holds rather than
                // assigned, so that list must exist once Extra is constructed.
                notice2.extra.imageUrls.addAll(notice.extra.image_urls);
                // channel is optional inside extra; when it is absent, channelType and channelId
                // keep the values the new Extra gave them.
                if (notice.extra.channel != null) {
                    notice2.extra.channelType = notice.extra.channel.type.getValue();
                    notice2.extra.channelId = notice.extra.channel.id;
                }
                notice2.extra.chatMode = Notice.Extra.ChatMode.forNumber(notice.extra.chat_mode.getValue());
                notice2.extra.threadId = notice.extra.thread_id;
                notice2.extra.isCrypto = notice.extra.is_crypto;
                notice2.extra.avatarKey = notice.extra.avatar_key;
                notice2.extra.newMessageCount = notice.extra.new_message_count;
                notice2.extra.recallerId = notice.extra.recaller_id;
                notice2.extra.meRead = notice.extra.me_read;
                notice2.extra.threadId = notice.extra.thread_id;
                notice2.extra.threadMessagePosition = notice.extra.thread_message_position;
                notice2.extra.channelThreadPosition = notice.extra.channel_thread_position;
                notice2.extra.docImageReplyBody = notice.extra.doc_image_reply_body;
                notice2.extra.androidSchema = notice.extra.android_schema;
                notice2.extra.lastNotificationSeqId = notice.extra.last_notification_seq_id;
            }
            return notice2;
        }
    }
}
