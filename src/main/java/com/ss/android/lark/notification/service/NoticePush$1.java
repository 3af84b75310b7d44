package com.ss.android.lark.notification.service;

import com.bytedance.lark.pb.basic.v1.Notice;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NoticePush$1 implements Runnable {
    public static IMoss mossHandle;
    Notice notice;
    NoticePush noticePush;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14793, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14793, new Class[0], Void.TYPE);
            return;
        }
        // parseNotice builds a new Notice on each call, so each listener gets its own object. A
        // null notice reaches every listener as null.
        for (IPushNoticeListener listener : this.noticePush.listeners) {
            listener.onPushNotice(ModelParserNotice.parseNotice(this.notice));
        }
    }
}
