/*
 * STAND-IN: replaces the native SDK library (and, through SdkServer, the server behind it), which
 * can't be had on the JVM. Requests are answered in-process by SdkServer; pushes go to the one
 * push observer, as the native library hands them to the app.
 */
package com.bytedance.lark.sdk;

import com.squareup.wire.Message;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

public class Sdk {
    private static volatile IPushObserver pushObserver;
    private static volatile boolean initEnded;
    private static final SdkServer server = new SdkServer();
    /**
     * Pushes leave one at a time, in the order the server made them, as on the long connection.
     */
    private static final ExecutorService pushThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sdk-push");
        thread.setDaemon(true);
        return thread;
    });

    public static void setPushObserver(IPushObserver observer) {
        pushObserver = observer;
    }

    /**
     * Marks the end of the host's SDK start-up.
     */
    public static void notifyEndInitSdk() {
        initEnded = true;
    }

    public static boolean isInitEnded() {
        return initEnded;
    }

    public static SdkServer getServer() {
        return server;
    }

    /**
     * Answers one request packet with a response packet that carries the request's command and
     * context id; a failed request comes back with a non-zero status and a message.
     */
    public static Packet invoke(Packet request) {
        Packet.Builder response = new Packet.Builder()
                .setCmd(request.cmd)
                .setContextId(request.context_id)
                .setUserId(request.user_id)
                .setStatus(0);
        try {
            Message answer = server.handle(request.cmd, request.user_id, request.payload == null ? new byte[0] : request.payload.toByteArray());
            response.setPayload(ByteString.of(answer.encode()));
        } catch (SdkServer.ServerError e) {
            response.setStatus(e.code).setMessage(e.getMessage());
        } catch (Exception e) {
            response.setStatus(SdkServer.ServerError.BAD_REQUEST).setMessage(String.valueOf(e));
        }
        return response.buildPacket();
    }

    /**
     * Delivers a push as the long connection does: to the push observer, stamped with the time.
     */
    static void push(Command command, Message message) {
        long serverTime = System.currentTimeMillis();
        Packet packet = new Packet.Builder()
                .setCmd(command)
                .setStatus(0)
                .setPayload(ByteString.of(message.encode()))
                .buildPacket();
        pushThread.execute(() -> {
            IPushObserver observer = pushObserver;
            if (observer != null) {
                observer.onPushReceived(packet, serverTime, System.currentTimeMillis());
            }
        });
    }
}
