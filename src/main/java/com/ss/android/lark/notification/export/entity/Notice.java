/*
 * Models one pushed notice, with its message id, text, type and state codes, creation time and
 * position, plus an Extra block of chat, sender, document and channel details. The copy
 * constructors create a new Notice and a new Extra, but list and other object fields point to the
 * same objects as in the source. ChatMode and ChatType map int codes to enum constants through
 * forNumber, with different results for unknown codes. The nested annotations list the source-only
 * int codes for type, state and channel type.
 */
package com.ss.android.lark.notification.export.entity;

import android.support.annotation.IntDef;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Notice implements Serializable{
    //消息id
    public String messageId;
    //状态
    public int state;
    //内容
    public String content;
    //标题
    public String title;
    //类型
    public int type;
    public String key;
    //额外信息
    public Extra extra;
    //推送创建时间
    public long createTime;
    //位置
    public int position;
    //是否需要展示
    public boolean shouldNotify = true;

    /**
     * Leaves extra null, so a Notice made this way needs an Extra assigned before it is passed to
     * the copy constructor.
     */
    public Notice(){ }

    /**
     * Both notice and notice.extra must be non-null, since the Extra copy reads notice.extra's
     * fields directly.
     */
    public Notice(Notice notice){
        this.messageId = notice.messageId;
        this.state = notice.state;
        this.content = notice.content;
        this.title = notice.title;
        this.type = notice.type;
        this.key = notice.key;
        // The copy gets its own Extra, so reassigning a field on it does not change the source's
        // Extra; the lists inside are still shared.
        this.extra = new Extra(notice.extra);
        this.createTime = notice.createTime;
        this.position = notice.position;
        this.shouldNotify = notice.shouldNotify;
    }

    /**
     * Most String fields start as empty strings, while chatType, chatMode, url, imageKey and
     * fileName start as null, and senderId, chatId and the other unset ids stay null until
     * assigned.
     */
    public static class Extra implements Serializable {
        public String chatName = "";//群名
        public String senderName = "";//发送者名称
        public String chatAvatar = "";//chat头像
        public ChatType chatType = null;//单聊or群聊
        public String threadId = "";
        @Deprecated
        public List<String> atUserIds = new ArrayList<>();
        public ChatMode chatMode = null;
        public String rootId = "";
        public String senderId;
        public boolean atAll = false;//是否at全体
        public String docUrl = "";//文档url
        public int docType = 0;//文档type
        public int sequence;
        public int priority;
        public int replyCount;
        public String parentId;//对应消息的父id
        public boolean isReply; //是否为回复
        public String sourceTitle;
        public String url = null;
        public String imageKey = null;  //图片id
        public String fileName = null;  //文件名称
        public String urgentId;
        public String chatId;
        public String fromChatterId;
        public List<String> imageUrls = new ArrayList<>();
        /**
         * Holds a Notice.ChannelType code; the int default 0 is ChannelType.UNKNOWN.
         */
        @ChannelType
        public int channelType;
        public String channelId;
        public boolean isCrypto;
        public String avatarKey;
        public int newMessageCount;
        public String recallerId;
        public boolean meRead;
        public int threadMessagePosition;
        public int channelThreadPosition;
        public String docImageReplyBody;
        public String androidSchema;
        public long lastNotificationSeqId;

        public Extra(){ }

        /**
         * Copies references: atUserIds and imageUrls become the same list objects in both Extras,
         * so adding to one adds to the other. Fields not assigned here, among them channelId,
         * isCrypto, avatarKey, newMessageCount, urgentId and lastNotificationSeqId, keep their
         * declared defaults in the copy.
         */
        public Extra(Extra extra){
            this.chatName = extra.chatName;
            this.senderName = extra.senderName;
            this.chatAvatar = extra.chatAvatar;
            this.chatType = extra.chatType;
            this.threadId = extra.threadId;
            this.atUserIds = extra.atUserIds;
            this.chatMode = extra.chatMode;
            this.rootId = extra.rootId;
            this.atAll = extra.atAll;
            this.docUrl = extra.docUrl;
            this.docType = extra.docType;
            this.replyCount = extra.replyCount;
            this.parentId = extra.parentId;
            this.isReply = extra.isReply;
            this.priority = extra.priority;
            this.sequence = extra.sequence;
            this.url = extra.url;
            this.imageKey = extra.imageKey;
            this.fileName = extra.fileName;
            this.sourceTitle = extra.sourceTitle;
            this.senderId = extra.senderId;
            this.fromChatterId = extra.fromChatterId;
            this.chatId = extra.chatId;
            this.channelType = extra.channelType;
            this.imageUrls = extra.imageUrls;
        }

        /**
         * Codes 0 to 3 map to the constants in declaration order, and getNumber returns the code
         * passed to the constructor.
         */
        public enum ChatMode {
            UNKNOWN(0), DEFAULT(1), THREAD(2), THREAD_V2(3);

            public static IMoss changeQuickRedirect;

            /**
             * This int overload sits beside the enum's built-in valueOf(String); when the
             * MossProxy branch is not taken it gives the same result as forNumber.
             */
            public static ChatMode valueOf(int value) {
                if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 14722,
                        new Class[]{int.class}, ChatMode.class)) {
                    return (ChatMode) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 14722,
                            new Class[]{int.class}, ChatMode.class);
                }
                return forNumber(value);
            }

            /**
             * Any code outside 0 to 3 falls back to UNKNOWN: forNumber(7) returns UNKNOWN, so this
             * method never returns null.
             */
            public static ChatMode forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return DEFAULT;
                    case 2:
                        return THREAD;
                    case 3:
                        return THREAD_V2;
                    default:
                        return UNKNOWN;
                }
            }

            /**
             * Each constant's constructor overwrites this 0, so getNumber returns 0 only for
             * UNKNOWN.
             */
            private int value = 0;

            ChatMode(int value) {
                this.value = value;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public enum ChatType {
            P2P(1), GROUP(2);

            public static IMoss changeQuickRedirect;

            public static ChatType valueOf(int value) {
                if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 14725,
                        new Class[]{int.class}, ChatType.class)) {
                    return (ChatType) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 14725,
                            new Class[]{int.class}, ChatType.class);
                }
                return forNumber(value);
            }

            /**
             * Unlike ChatMode.forNumber, an unknown code gives null: forNumber(0) returns null, so
             * callers must null-check the result.
             */
            public static ChatType forNumber(int value) {
                switch (value) {
                    case 1:
                        return P2P;
                    case 2:
                        return GROUP;
                    default:
                        return null;
                }
            }

            private int value = 0;

            ChatType(int value) {
                this.value = value;
            }

            public int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Kinds shared with AbstractNotification.NoticeType use different numbers here:
     * VIDEO_CHAT_RING is 10003 here but 10004 there, and VOIP_RING is 10004 here but 10005 there.
     */
    @IntDef({Type.NORMAL, Type.AT, Type.URGENT, Type.URGENT_ACK, Type.REACTION,
            Type.CHAT_APPLICATION, Type.MAIL, Type.CHAT_APPLY, Type.DOC_IMAGE_REPLY,
            Type.OPEN_APP, Type.VC_CALENDAR_PROMPT,
            Type.VIDEO_CHAT_RING, Type.VOIP_MISSED_CALL, Type.OFFLINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NORMAL = 1;
        int AT = 2;//at我的
        int URGENT = 3;
        int REACTION = 4;
        int URGENT_ACK = 5;
        int CHAT_APPLICATION = 6;
        int MAIL = 7;
        int CHAT_APPLY = 8;
        int DOC_IMAGE_REPLY= 9;
        int OPEN_APP= 10;
        /**
         * 视频会议提示
         */
        int VC_CALENDAR_PROMPT = 10005;
        /**
         *视频会议响铃
         */
        int VIDEO_CHAT_RING = 10003;
        /**
         * 未接来电
         */
        int VOIP_MISSED_CALL = 10002;
        /**
         *  Voip响铃
         */
        int VOIP_RING = 10004;
        /**
         * 日程提醒
         */
        int CALENDAR_REMINDER = 10001;
        /**
         * 离线推送
         */
        int OFFLINE = 20001;

    }

    @IntDef({State.DELETE, State.FAILED, State.NEW, State.RECALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        // Codes start at 1, so an int state left at its default of 0 matches none of them.
        int NEW = 1;
        int RECALL = 2;
        int DELETE = 3;
        int FAILED = 4;
    }

    @IntDef({ChannelType.CHAT, ChannelType.EMAIL, ChannelType.DOC, ChannelType.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
        int UNKNOWN = 0;
        int CHAT = 1;
        int EMAIL = 2;
        int DOC = 3;
    }
}
