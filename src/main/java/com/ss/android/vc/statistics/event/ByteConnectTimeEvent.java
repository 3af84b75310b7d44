/*
 * Measures how long a connection takes and reports it once as the vc_call_byte_connect_time
 * statistics event. setConnectStartTime stamps the start, sendConnectTime subtracts that stamp
 * from the current time and sends the result with the app version name, and clear resets both
 * fields so a later connection can be measured and reported again.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.ApkUtil;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接时长事件
 */
public class ByteConnectTimeEvent {
    public static IMoss changeQuickRedirect;
    /**
     * Zero means no start has been recorded, and sendConnectTime sends nothing while it stays
     * zero.
     */
    private long connectStartTime = 0;
    private boolean connectTimeSent = false;

    public void setConnectStartTime() {
        // When MossProxy.iS returns true, the call is handed to MossProxy.aD and the start time is
        // not stamped here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42300, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42300, new Class[0], Void.TYPE);
        } else {
            this.connectStartTime = System.currentTimeMillis();
        }
    }

    public void clear() {
        this.connectStartTime = 0;
        this.connectTimeSent = false;
    }

    public void sendConnectTime(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 42301, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 42301, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }

        // only sent once until clear() is called
        if (this.connectStartTime > 0 && !this.connectTimeSent) {
            try {
                // Set before the JSON is built, so even if building it throws, later calls send
                // nothing until clear().
                this.connectTimeSent = true;
                // For example, a start stamp of 1000 ms and a send at 3500 ms report 2500 ms.
                long time = System.currentTimeMillis() - this.connectStartTime;
                JSONObject param = new JSONObject();
                param.put("byte_connect_time", time);
                param.put("version", ApkUtil.getVersionName(VcContextDeps.getAppContext()));
                StatisticsUtils.sendEvent("vc_call_byte_connect_time", param, videoChat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
