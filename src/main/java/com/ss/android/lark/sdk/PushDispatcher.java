/*
 * Routes incoming server pushes to listeners keyed by command, through one shared instance.
 * registerListener wraps each listener in SdkPushListenerKeyWrapper and stores it in the map that
 * onPushReceived reads. The payload of each received Packet goes to the matching listener as
 * bytes, together with the packet's context id. Every push, handled or not, is then passed to the
 * metrics recorder. A push handled more than ten seconds after its server time is logged as an
 * error with a stack trace.
 */
package com.ss.android.lark.sdk;

import com.bytedance.lark.sdk.IPushObserver;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;

import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

public class PushDispatcher implements IPushObserver {
    /**
     * The JVM initializes the holder class only on first access, so the instance is built lazily,
     * once, on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final PushDispatcher instance = new PushDispatcher();
    }

    public static IMoss mossHandle;
    /**
     * Holds one listener per command; a second registration for the same command replaces the
     * first.
     */
    private Map<Command, ISdkPushListener> listeners = new HashMap<>();
    private PushCommandMetrics commandMetrics = new PushCommandMetrics();

    public interface ISdkPushListener {
        void onPush(byte[] data, String contextId, boolean publicLog, boolean debugLog);
    }

    /**
     * Forwards pushes to the wrapped listener with a debug log of the context id; registerListener
     * never wraps null, so the error branch only runs for wrappers built elsewhere.
     */
    public static class SdkPushListenerKeyWrapper implements ISdkPushListener {
        public static IMoss mossHandle;
        private ISdkPushListener listener;

        public SdkPushListenerKeyWrapper(ISdkPushListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPush(byte[] data, String contextId, boolean publicLog, boolean debugLog) {
            if (MossProxy.iS(new Object[]{data, contextId, new Byte(publicLog ? (byte) 1 : (byte) 0), new Byte(debugLog ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 24347, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, contextId, new Byte(publicLog ? (byte) 1 : (byte) 0), new Byte(debugLog ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 24347, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else if (this.listener == null) {
                Log.error("PushDispatcher", "SdkPushListenerKeyWrapper mSdkPushListener is null ");
            } else {
                Log.debug("PushDispatcher", "SdkPushListenerKeyWrapper just push sid " + contextId);
                this.listener.onPush(data, contextId, publicLog, debugLog);
            }
        }
    }

    public static PushDispatcher getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void onPushReceived(Packet packet, long serverTime, long startHandleTime) {
        // Hand the call to an installed hot patch, if there is one.
        if (MossProxy.iS(new Object[]{packet, new Long(serverTime), new Long(startHandleTime)}, this, mossHandle, false, 24346, new Class[]{Packet.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{packet, new Long(serverTime), new Long(startHandleTime)}, this, mossHandle, false, 24346, new Class[]{Packet.class, Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        Command command = packet.cmd;
        Log.info("PushDispatcher", "command = " + command + " context_id = " + packet.context_id + " thread = " + Thread.currentThread().getName());
        // A packet with no payload is passed on as a zero-length byte array instead of failing on
        // null.
        ByteString payload = packet.payload == null ? ByteString.EMPTY : packet.payload;
        ISdkPushListener listener = this.listeners.get(command);
        if (listener != null) {
            // The packet's context id is handed on; a packet carries no log flags, so both are false.
            listener.onPush(payload.toByteArray(), packet.context_id, false, false);
        } else {
            Log.warn("PushDispatcher", "未处理的推送：" + command);
        }
        // Recorded after dispatch and also for unhandled commands, in which case listener is null.
        this.commandMetrics.recordPush(command, listener, serverTime);
        long now = System.currentTimeMillis();
        // Times are in milliseconds: with serverTime 1000, startHandleTime 4000 and now 12500, the
        // gap of 11500 exceeds 10000, so the error reports decode time 3000 and handle push time
        // 8500.
        if (now - serverTime > 10000) {
            String error = "push time out command = " + command + ", decode time = " + (startHandleTime - serverTime) + ", handle push time = " + (now - startHandleTime);
            Log.errorWithThrowable("PushDispatcher", error, new RuntimeException(error), true);
        }
    }

    /**
     * A null command or listener is ignored without a log.
     */
    public void registerListener(Command command, ISdkPushListener listener) {
        if (MossProxy.iS(new Object[]{command, listener}, this, mossHandle, false, 24342, new Class[]{Command.class, ISdkPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{command, listener}, this, mossHandle, false, 24342, new Class[]{Command.class, ISdkPushListener.class}, Void.TYPE);
        } else if (command != null && listener != null) {
            this.listeners.put(command, new SdkPushListenerKeyWrapper(listener));
        }
    }

    public void unregisterListener(Command command) {
        if (MossProxy.iS(new Object[]{command}, this, mossHandle, false, 24343, new Class[]{Command.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{command}, this, mossHandle, false, 24343, new Class[]{Command.class}, Void.TYPE);
        } else if (command != null) {
            this.listeners.remove(command);
        }
    }

    private PushDispatcher() {
    }
}
