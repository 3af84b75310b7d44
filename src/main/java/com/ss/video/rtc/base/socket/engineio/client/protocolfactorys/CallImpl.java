/*
 * CallFactoryImpl.newCall ignores its request and returns a new CallImpl; enqueue does nothing,
 * and clone returns whatever copy returns, which is null.
 */
package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

public class CallImpl implements ICall {
    @Override
    public void enqueue(ICallback responseCallback) {

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public ICall copy() {
        return null;
    }

    public static class CallFactoryImpl implements ICall.Factory{

        @Override
        public ICall newCall(Request request) {
            return new CallImpl();
        }
    }

    /**
     * Private, so new instances come only from CallFactoryImpl.newCall.
     */
    private CallImpl() {
    }
}
