package com.ss.android.lark.notification.export;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int notification = 2131558410;
    }

    public static final class string {
        private string() {
        }

        public static final int Lark_Notification_MessageAt = 2131624840;
        public static final int Lark_Notification_MessageAtDescription = 2131624841;
        public static final int Lark_Notification_MessageDing = 2131624842;
        public static final int Lark_Notification_MessageDingDescription = 2131624843;
        public static final int Lark_Notification_MessageNormal = 2131624844;
        public static final int Lark_Notification_MessageNormalDescription = 2131624845;
        public static final int Lark_Notification_MessageProgress = 2131624847;
        public static final int Lark_Notification_MessageProgressDescription = 2131624848;
        public static final int Lark_Notification_MessageScheduleReminder = 2131624849;
        public static final int Lark_Notification_MessageScheduleReminderDescription = 2131624850;
        public static final int Lark_Legacy_AmountNotificationUnit = 2131623970;
        public static final int Lark_Legacy_DingAckDefaultPrefix = 2131624117;
        public static final int Lark_Legacy_DingAckDefaultReply = 2131624118;
        public static final int Lark_Legacy_DingGroup = 2131624122;
        public static final int Lark_Legacy_DingLabel = 2131624123;
        public static final int Lark_Legacy_EncryptMessageReceived = 2131624139;
        public static final int Lark_Legacy_FeedDocMessageAtTp = 2131624149;
        public static final int Lark_Legacy_FeedDocMessageCommentTp = 2131624150;
        public static final int Lark_Legacy_FeedDocMessageReopen = 2131624151;
        public static final int Lark_Legacy_FeedDocMessageReplayTp = 2131624152;
        public static final int Lark_Legacy_FeedDocMessageShareTp = 2131624153;
        public static final int Lark_Legacy_FeedDocMessageSolveTp = 2131624154;
        public static final int Lark_Legacy_GroupAtMe = 2131624188;
        public static final int Lark_Legacy_GroupReaction = 2131624199;
        public static final int Lark_Legacy_MessageIsrecalled = 2131624280;
        public static final int Lark_Legacy_MessageRemove = 2131624285;
        public static final int Lark_Legacy_MsgWithdraw1 = 2131624314;
        public static final int Lark_Legacy_NewGroupMessage = 2131624326;
        public static final int Lark_Legacy_NewMessage = 2131624327;
        public static final int Lark_Legacy_NewVoIP = 2131624328;
        public static final int Lark_Legacy_P2pReaction = 2131624364;
        public static final int Lark_Legacy_PushAckDefaultTitle = 2131624398;
        public static final int Lark_Legacy_SomeoneAtYou = 2131624465;
        public static final int Lark_Legacy_VoIPContent = 2131624507;
        public static final int Lark_Legacy_ding = 2131624514;
    }
}
