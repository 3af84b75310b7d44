/*
 * Socket listener that parses a DNS result string from the first event parameter, picks one
 * address for the controller's hostIp through IpUtil.selectIp, and reports the DNS-receive step
 * with its elapsed time. Calls with null or empty params are ignored entirely, with no parse and
 * no report.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.IpUtil;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.ArrayList;
import java.util.List;

public class SignalingController$3 extends SignalingController.SocketListener {
    public static IMoss mossHandle23;
    final SignalingController controller;

    SignalingController$3(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle23, false, 51312, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle23, false, 51312, new Class[]{String.class, Object[].class}, Void.TYPE);
        } else if (params != null && params.length > 0) {
            // A non-String first parameter throws ClassCastException here, outside the try block.
            String dnsResult = (String) params[0];
            LogUtil.debug("SignalingController", "DNS RESULT ：" + dnsResult);
            try {
                // Entries look like "host/ip]"; keep the ip part
                String[] ipSet = dnsResult.split(",");
                List<String> ips = new ArrayList<>();
                for (int i = 0; i < ipSet.length; i++) {
                    ips.add(ipSet[i].split("/")[1].replace("]", ""));
                }
                controller.hostIp = IpUtil.selectIp(ips);
            } catch (Exception e) {
                LogUtil.info("SignalingController", "parse ip from dns result fail", e);
            }
            // Runs whether or not parsing succeeded; elapsed time counts from lastEventTime during
            // a reconnect and from connectStartTime otherwise.
            StatisticsReport.reportWebsocketEvent(0, controller.getReportAddress(), "1tcp_dnsrecv", 0, System.currentTimeMillis() - (controller.reconnecting ? controller.lastEventTime : controller.connectStartTime), controller.state == SignalingController.STATE.IN_ROOM);
        }
    }
}
