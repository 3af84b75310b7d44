/*
 * Keeps a static map from tag to ApmLogSender and the one ISendLog that every sender uploads
 * through; sendLog routes text to the tagged sender unless it is missing or backing off.
 */
package com.bytedance.apm.report.net;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.ConcurrentHashMap;

public class LogSenderHelper {
    public static IMoss moss;
    private static ISendLog sendLogHandler;
    /**
     * Concurrent map, so registration and lookups may come from different threads; registering an
     * existing tag replaces its sender.
     */
    private static ConcurrentHashMap<String, ApmLogSender> senderMap = new ConcurrentHashMap<>();

    public static void setSendLogHandler(ISendLog sendLog) {
        sendLogHandler = sendLog;
    }

    public static ISendLog getSendLogHandler() {
        return sendLogHandler;
    }

    public static void registerSender(String tag, ApmLogSender sender) {
        if (MossProxy.iS(new Object[]{tag, sender}, null, moss, true, 1106, new Class[]{String.class, ApmLogSender.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, sender}, null, moss, true, 1106, new Class[]{String.class, ApmLogSender.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(tag) && sender != null) {
            senderMap.put(tag, sender);
        }
    }

    public static boolean sendLog(String tag, String logData) {
        if (MossProxy.iS(new Object[]{tag, logData}, null, moss, true, 1108, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{tag, logData}, null, moss, true, 1108, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(logData)) {
            ApmLogSender sender = senderMap.get(tag);
            // Unknown tags and senders in 30-minute backoff both return false without enqueuing,
            // so the text is dropped here.
            if (sender == null || sender.isBackingOff()) {
                return false;
            }
            return sender.send(logData);
        } else {
            return false;
        }
    }
}
