package com.ss.android.lark.notification.service;

import com.ss.android.lark.notification.export.entity.Notice;

/**
 * Hears notices pushed by the SDK.
 */
public interface IPushNoticeListener {
    void onPushNotice(Notice notice);
}
