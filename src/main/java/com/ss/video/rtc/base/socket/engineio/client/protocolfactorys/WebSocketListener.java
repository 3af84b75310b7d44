package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import java.net.InetAddress;
import java.util.List;

/**
 * WebSocket 事件监听
 */
public abstract class WebSocketListener {

    /**
     * All callbacks are no-ops, so subclasses override only the events they need.
     */
    public void onOpen(IWebSocket webSocket, Response response) {

    }

    /**
     * Invoked when a text message has been received.
     */
    public void onMessage(IWebSocket webSocket, String text) {

    }

    public void onClose(IWebSocket webSocket, int code, String reason) {

    }

    public void onFailure(IWebSocket webSocket, Throwable t, Response response) {

    }

    /**
     * Invoked when a binary message has been received.
     */
    public void onBinaryMessage(IWebSocket webSocket, byte[] messageByte) {

    }

    /**
     * Dns解析结果
     *
     * @param inetAddressList InetAddress数组
     */
    public void onDnsResolved(List<InetAddress> inetAddressList) {

    }
}
