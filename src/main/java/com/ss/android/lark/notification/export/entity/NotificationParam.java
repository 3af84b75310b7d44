/*
 * Holds every value needed to post one notification: id and tag, texts, icons, intent, channel id
 * and name, sound, vibration, ongoing flag, type and NotifyMode. The constructor is private and
 * fields have only getters, so values are fixed once built and only the nested Builder creates
 * instances. A caller starts a Builder with the id and tag, chains setters that each return the
 * same builder, then calls build, which passes all sixteen values to the constructor at once.
 */
package com.ss.android.lark.notification.export.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.IntDef;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationParam {
    private int id;
    /**
     * 通知的标记
     */
    private String tag;
    private String title;
    private String content;
    private PendingIntent contentIntent;
    /**
     * 通知的小图标
     */
    private int smallIcon;
    private Bitmap largeIcon;
    private String subText;
    /**
     * 通知在状态栏显示的提示文字
     */
    private String ticker;
    private String channelId;
    private boolean vibrate;
    private boolean ongoing;
    private Uri soundUri;
    private int type;
    private int mode;
    private String channelName;


    /**
     * Parameter order differs from field order, for example contentIntent comes before title and
     * ticker before subText, so build must pass values in exactly this order; swapping two String
     * arguments would still compile.
     */
    private NotificationParam(int id, String tag, PendingIntent contentIntent, int smallIcon, Bitmap largeIcon, String title,
                        String content, String ticker, String subText, String channelId,boolean vibrate, boolean ongoing, Uri soundUri,
                              int type, @NotifyMode int mode, String channelName) {
        this.id = id;
        this.tag = tag;
        this.contentIntent = contentIntent;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.title = title;
        this.content = content;
        this.ticker = ticker;
        this.subText = subText;
        this.channelId = channelId;
        this.vibrate = vibrate;
        this.ongoing = ongoing;
        this.soundUri = soundUri;
        this.type = type;
        this.mode = mode;
        this.channelName = channelName;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTicker() {
        return ticker;
    }

    public String getSubText() {
        return subText;
    }

    public String getChannelId() {
        return channelId;
    }

    @NotifyMode
    public int getMode() {
        return mode;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public Uri getSoundUri() {
        return soundUri;
    }

    public int getType() {
        return type;
    }

    public String getChannelName() {
        return channelName;
    }

    @IntDef({NotifyMode.NEW, NotifyMode.OVERRIDE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotifyMode {
        /**
         * 新建一个通知
         */
        int NEW = 0;
        /**
         * 绑定一个通知
         */
        int OVERRIDE = 1;
    }

    /**
     * Only id and tag are given up front; every other field keeps the default below until its
     * setter is called, setters may run in any order, and a repeated setter keeps the last value.
     */
    public static class Builder {
        public static IMoss changeQuickRedirect;
        private int id;
        /**
         * 通知的标记
         */
        private String tag = "-1";
        private String title = null;
        private String content = null;
        private PendingIntent contentIntent;
        /**
         * 通知的小图标
         */
        private int smallIcon = -1;
        private Bitmap largeIcon = null;
        private String subText = null;
        private String channelId = null;
        /**
         * 通知在状态栏显示的提示文字
         */
        private String ticker = null;
        private boolean  vibrate = false;
        private boolean ongoing = false;
        private Uri soundUri = null;
        /**
         * Stays -1 unless setType is called, and build passes it through unchanged.
         */
        private int type = -1;
        private String channelName;
        /**
         * Defaults to 0, which is NotifyMode.NEW, so a param is built in NEW mode unless
         * setMode(NotifyMode.OVERRIDE) is called.
         */
        @NotifyMode
        private int mode = 0;

        /**
         * tag is always assigned here, so the "-1" field default never reaches build; passing null
         * leaves tag null.
         */
        public Builder(int id, String tag){
            this.id = id;
            this.tag = tag;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }


        /**
         * Decodes the resource right away on the calling thread, so context must be non-null; if
         * BitmapFactory cannot decode the resource, largeIcon becomes null.
         */
        public Builder setLargeIcon(Context context, int resId) {
            if (MossProxy.iS(new Object[]{context, new Integer(resId)}, this, changeQuickRedirect, false, 14726,
                    new Class[]{Context.class, int.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{context, new Integer(resId)}, this, changeQuickRedirect, false, 14726,
                        new Class[]{Context.class, int.class}, Builder.class);
            }
            largeIcon = BitmapFactory.decodeResource(context.getResources(), resId);
            return this;
        }

        /**
         * Stores the Bitmap reference as given; a later call to either setLargeIcon overload
         * replaces it.
         */
        public Builder setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setContentIntent(PendingIntent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTicker(String ticker) {
            this.ticker = ticker;
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public Builder setSoundUri(Uri soundUri) {
            this.soundUri = soundUri;
            return this;
        }

        public Builder setMode(@NotifyMode int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call creates a new NotificationParam from the builder's current values, so one
         * builder can produce several params, and later setter calls do not change params already
         * built, though Bitmap, PendingIntent and Uri objects are shared with them.
         */
        public NotificationParam build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14727, new Class[0], NotificationParam.class)) {
                return (NotificationParam) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14727, new Class[0],
                        NotificationParam.class);
            }
            return new NotificationParam(id, tag, contentIntent, smallIcon, largeIcon, title,
                    content, ticker, subText, channelId, vibrate, ongoing, soundUri, type, mode, channelName);
        }
    }
}
