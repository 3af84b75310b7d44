/*
 * Sends a ByteRTC SDK status code for a video chat to StatisticsUtils as a status monitor under
 * the "vcex_bytertc_sdk" key.
 */
package com.ss.android.vc.statistics.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

public class ByteRtcMonitor {
    public static IMoss changeQuickRedirect;
    /**
     *  byteRTC statistics monitor
     * @param monitorStatusCode
     * @param vc
     */
    public static void sendByteRtcMonitor(int monitorStatusCode, VideoChat vc) {
        // The int code is boxed into an Integer to fit the Object array; if the check passes,
        // MossProxy.aD receives those same values and the monitor call below is skipped.
        if (MossProxy.iS(new Object[]{new Integer(monitorStatusCode), vc}, null, changeQuickRedirect, true, 42499, new Class[]{Integer.TYPE, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(monitorStatusCode), vc}, null, changeQuickRedirect, true, 42499, new Class[]{Integer.TYPE, VideoChat.class}, Void.TYPE);
            return;
        }
        StatisticsUtils.sendStatusMonitor("vcex_bytertc_sdk", monitorStatusCode, vc);
    }
}
