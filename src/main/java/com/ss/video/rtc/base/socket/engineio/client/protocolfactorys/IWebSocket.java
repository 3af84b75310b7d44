package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

/**
 * A websocket connection that the engine.io websocket transport drives; WebSocketImpl runs it on
 * OkHttp. Each call returns whether it was accepted.
 */
public interface IWebSocket {
    boolean open2();

    boolean send2(String text);

    boolean sendBytes(byte[] bytes);

    boolean close2(int code, String reason);

    /** Makes an unopened socket for the request; its events go to the listener. */
    interface Factory {
        IWebSocket create(Request request, WebSocketListener listener);
    }
}
