/*
 * Defines what each kind of notification supplies: a type id and a displayer that decides whether
 * a Notice is shown, packs it into display data R and hands that to a displayer implementation.
 * Three optional hooks cover preprocessing a Notice into T, cancelling a shown notification and
 * recording a hit point; the base class returns null for all three, so callers must treat null as
 * "not provided" unless a subclass overrides them. The nested annotations hold the source-only
 * constant sets used with these types: notice types, channel ids, show strategies and action
 * types.
 */
package com.ss.android.lark.notification.export;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.ss.android.lark.notification.export.entity.Notice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 通知基类
 */
public abstract class AbstractNotification<T extends Notice, R extends BaseNotificationData> {
    public static IMoss changeQuickRedirect;

    /**
     * Abstract, unlike the three hooks below, so every subclass must provide a displayer.
     */
    public abstract AbstractNotificationDisplayer<R> getNotificationPresenter();

    public abstract int getType();

    /**
     * Default is null; a caller must null-check before calling prepareData or getActionType on the
     * result.
     */
    public INotificationDataProcessor<T> getDataProcessor(){
        return null;
    }

    public INotificationCanceler getNotificationCanceler(){
        return null;
    }

    public INotificationHitPoint<T> getNotificationHitPoint(){
        return null;
    }

    /**
     * Display work is split into separate overridable steps: shouldDisplay filters a Notice,
     * packDisplayData builds R from it, getShowStrategy picks queueing or immediate display for
     * that R, and getNotificationDisplayerImpl supplies the object whose showNotification receives
     * the R.
     */
    public abstract static class AbstractNotificationDisplayer<R extends BaseNotificationData> {
        public static IMoss changeQuickRedirect;

        public interface INotificationDisplayer<R extends BaseNotificationData> {
            /**
             * @Description: 展示通知
             */
            void showNotification(R data);
        }

        /**
         * @Description: 是否执行通知展示
         */
        public abstract boolean shouldDisplay(Notice notice);

        public abstract INotificationDisplayer<R> getNotificationDisplayerImpl();

        public abstract R packDisplayData(Notice notice);

        /**
         * @Description: 获取通知展示策略
         */
        public int getShowStrategy(R data){
            // Every notification is queued by default; a subclass overrides this to return
            // ShowStrategy.IMMEDIATELY for some or all of its data.
            return ShowStrategy.IN_QUEUE;
        }

        /**
         * Source retention means the annotation only lets lint check int values against
         * IMMEDIATELY and IN_QUEUE; nothing is kept at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(value = {ShowStrategy.IMMEDIATELY, ShowStrategy.IN_QUEUE})
        public @interface ShowStrategy {
            int IMMEDIATELY = 0;
            int IN_QUEUE = 1;
        }
    }

    public interface INotificationDataProcessor<T extends Notice>{
        /**
         * @Description: 数据预处理
         */
        @Nullable
        T prepareData(Notice notice);

        @ActionType
        int getActionType(Notice notice);
    }

    public interface INotificationCanceler{
        /**
         * @Description: 系统通知移除
         */
        void cancel(@NonNull Notice notice);
    }

    public interface INotificationHitPoint<T extends Notice>{
        /**
         * @Description: 打通知埋点
         */
        void hit(@NonNull T notice);
    }

    //定义将推送包装为entity的子类常量
    @IntDef({NoticeType.DOCFEED, NoticeType.CALENDAR_REMINDER,
            NoticeType.VOIP_MISS_CALL, NoticeType.VIDEO_CHAT_RING, NoticeType.VOIP_RING,
            NoticeType.FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
        // 新文档通知
        int DOCFEED = 10000;
        //会议室预定通知
        int CALENDAR_REMINDER = 10001;
        //未接来电
        int VOIP_MISS_CALL = 10003;
        //视频会议响铃
        int VIDEO_CHAT_RING = 10004;
        //Voip响铃
        int VOIP_RING = 10005;

        int VC_CALENDAR_PROMPT = 10006;

        // These numbers do not line up with Notice.Type: FAILED here is 10002, the value
        // Notice.Type uses for VOIP_MISSED_CALL, and VOIP_MISS_CALL here is 10003, so codes from
        // the two sets must not be mixed.
        int FAILED = 10002;
        //消息通知包含的子类型
        int URGENT_ACK = 5;
        // Message sub-types use small numbers while the other kinds start at 10000 and OFFLINE at
        // 20001, so the two ranges do not overlap.
        int MESSAGE = 2;
        int URGENT = 3;
        int REACTION = 4;
        int CHAT_APPLICATION = 6;
        int MAIL = 7;
        int CHAT_APPLY = 8;
        int DOC_IMAGE_REPLY = 9;
        int OPEN_APP = 10;
        int OFFLINE = 20001;
    }

    /**
     * StringDef with source retention lets lint flag a String that is not one of these six
     * constants; the values themselves are passed around as plain strings.
     */
    @StringDef({CHANNEL_TYPE.NORMAL, CHANNEL_TYPE.AT, CHANNEL_TYPE.DING, CHANNEL_TYPE.VC_FOREGROUND, CHANNEL_TYPE.NEW_MAIL, CHANNEL_TYPE.SCHEDULE_CAL_REMINDER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CHANNEL_TYPE {
        String NORMAL = "normal_v2";
        String AT = "at_v2";
        String DING = "ding_v2";
        String VC_FOREGROUND = "vc_foreground";
        String NEW_MAIL = "newMail";
        String SCHEDULE_CAL_REMINDER = "scheduleCalReminder";
    }

    /**
     * @Description: 通知操作类型
     */
    @IntDef({ActionType.SHOW, ActionType.CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
        /**
         * 通知展示
         */
        int SHOW = 0;
        /**
         * 通知移除
         */
        int CANCEL = 1;
    }

}
