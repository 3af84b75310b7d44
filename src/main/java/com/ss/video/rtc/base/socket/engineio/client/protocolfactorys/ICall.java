package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

/** An HTTP call of the polling transport. */
public interface ICall extends Cloneable {
    void enqueue(ICallback responseCallback);

    Object clone() throws CloneNotSupportedException;

    interface Factory {
        ICall newCall(Request request);
    }
}
