/*
 * Holds a single NoticePush whose listener list receives pushed notices. Running a
 * NoticeDispatchTask converts its stored protobuf notice and hands the result to each listener in
 * turn.
 */
package com.ss.android.lark.notification.service;

import com.bytedance.lark.pb.basic.v1.Notice;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NoticePush {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed while a
     * dispatch runs don't disturb that loop.
     */
    List<IPushNoticeListener> listeners = new CopyOnWriteArrayList();

    public static class Holder {
        private static final NoticePush instance = new NoticePush();

        private Holder() {
        }
    }

    private NoticePush() {
    }

    public static class NoticeDispatchTask implements Runnable {
        public static IMoss mossHandle;
        Notice notice;
        NoticePush noticePush;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 14793, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 14793, new Class[0], Void.TYPE);
                return;
            }
            for (IPushNoticeListener listener : this.noticePush.listeners) {
                // parseNotice runs inside the loop, so each listener gets its own converted
                // Notice; with no listeners, nothing is parsed.
                listener.onPushNotice(ModelParserNotice.parseNotice(this.notice));
            }
        }
    }
}
