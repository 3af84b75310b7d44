/*
 * Turns an original notice of type T into display data R. The constructor stores the notice and
 * then calls initData; buildBaseData later fills a BaseNotificationData instance with the results
 * of the twelve abstract getters. Subclasses implement buildShowUnitData to produce their own R.
 */
package com.ss.android.lark.notification.export.entity;

import android.app.PendingIntent;
import android.net.Uri;
import android.support.annotation.CheckResult;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * @Description: 通知展示Model拆解
 */
public abstract class BaseNotificationDataPacker<T, R extends BaseNotificationData> {
    public static IMoss changeQuickRedirect;

    private T mOriData;

    public BaseNotificationDataPacker(T notice){
        mOriData = notice;
        // initData runs inside this constructor, before the subclass constructor body and field
        // initializers have run, so it can rely on getOriData but any subclass field it sets may
        // be overwritten by a field initializer afterwards.
        initData();
    }

    public T getOriData(){
        return mOriData;
    }

    public abstract void initData();
    public abstract int getNotificationId();
    public abstract PendingIntent getPendingIntent();
    public abstract String getTitle();
    public abstract String getContent();
    public abstract int getSmallIcon();
    public abstract Uri getSoundUri();
    public abstract boolean isVibrate();
    public abstract String getTicker();
    public abstract int getLargeIconRes();
    public abstract String getNotificationTag();
    public abstract int getNotifyMode();
    public abstract String getChannelId();

    @CheckResult
    public abstract R buildShowUnitData();

    /**
     * The method's own type parameter R shadows the class's R, so any BaseNotificationData subtype
     * is accepted; the same object passed in is filled and returned, with each getter called once
     * per call.
     */
    public <R extends BaseNotificationData> R buildBaseData(R displayDataUnit){
        if (MossProxy.iS(new Object[]{displayDataUnit}, this, changeQuickRedirect, false, 14719,
                new Class[]{BaseNotificationData.class}, BaseNotificationData.class)) {
            return (R) MossProxy.aD(new Object[]{displayDataUnit}, this, changeQuickRedirect, false, 14719,
                    new Class[]{BaseNotificationData.class}, BaseNotificationData.class);
        }
        displayDataUnit.notificationId = getNotificationId();
        displayDataUnit.pendingIntent = getPendingIntent();
        displayDataUnit.title = getTitle();
        displayDataUnit.content = getContent();
        displayDataUnit.smallIcon = getSmallIcon();
        displayDataUnit.soundUri = getSoundUri();
        displayDataUnit.isVibrate = isVibrate();
        displayDataUnit.ticker = getTicker();
        displayDataUnit.largeIconRes = getLargeIconRes();
        displayDataUnit.tag = getNotificationTag();
        displayDataUnit.mode = getNotifyMode();
        displayDataUnit.channelId = getChannelId();
        return displayDataUnit;
    }


}
