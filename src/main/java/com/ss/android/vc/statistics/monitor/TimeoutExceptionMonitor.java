/*
 * Records a client-side timeout for a video chat by sending status 1 through StatisticsUtils,
 * using the calling key or the ringing key depending on which side timed out.
 */
package com.ss.android.vc.statistics.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

public class TimeoutExceptionMonitor {
    public static final String KEY_CALLING = "vcex_calling_client_timeout";
    public static final String KEY_RINGING = "vcex_ringing_client_timeout";
    public static IMoss changeQuickRedirect;
    private final static String TAG = TimeoutExceptionMonitor.class.getSimpleName();

    /**
     *  超时监控
     * @param isCalling
     * @param videoChat
     */
    public static void monitorTimeout(boolean isCalling, VideoChat videoChat) {
        // The boolean is packed as a Byte of 1 or 0 for the Object array; when the check passes,
        // MossProxy.aD gets the same arguments and neither monitor is sent.
        if (MossProxy.iS(new Object[]{new Byte(isCalling ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42513, new Class[]{Boolean.TYPE, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isCalling ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42513, new Class[]{Boolean.TYPE, VideoChat.class}, Void.TYPE);
            return;
        }
        // isCalling true sends vcex_calling_client_timeout with status 1, false sends
        // vcex_ringing_client_timeout.
        if (isCalling) {
            StatisticsUtils.sendStatusMonitor(KEY_CALLING, 1, videoChat);
        } else {
            StatisticsUtils.sendStatusMonitor(KEY_RINGING, 1, videoChat);
        }
    }
}
