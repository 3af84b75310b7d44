/*
 * Keeps one process-wide set of Drive push listeners and turns session-expired pushes from the SDK
 * into callbacks on them. Adding a session-expired listener goes through PushDispatchUtils with a
 * handler whose onEmpty registers an SDK listener for PUSH_SESSION_EXPIRED, and that listener
 * passes each push to handleSessionExpired. handleSessionExpired decodes the payload, maps its
 * reason through ModelParserDrive and delivers the result to the listener list on a CoreThreadPool
 * executor. The lists are copy-on-write, so an add that races the background loop does not break
 * its iteration.
 */
package com.ss.android.lark.drive.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.drive.DriveModule;
import com.ss.android.lark.drive.service.IDriveService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.PushSessionExpired;
import com.ss.android.lark.sdk.PushDispatchUtils;
import com.ss.android.lark.sdk.PushDispatcher;
import com.ss.android.thread.CoreThreadPool;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrivePush {
    /**
     * Used by the MossProxy guards of DrivePush's own methods; each anonymous class below declares
     * its own mossHandle, which shadows this one inside it.
     */
    public static IMoss mossHandle;

    /**
     * Shared by every caller through the singleton: callers add on their own threads while
     * handleSessionExpired reads it on a pool thread.
     */
    private List<DriveModule.ISessionExpiredListener> sessionExpiredListeners = new CopyOnWriteArrayList<>();
    private List<DriveModule.IPushSaveToNutStoreStateListener> saveToNutStoreStateListeners = new CopyOnWriteArrayList<>();

    private DrivePush() {
    }

    /**
     * Holder is initialized on first use of Holder.INSTANCE, so the instance is built on the first
     * call that gets past the guard, and class initialization builds it only once.
     */
    public static DrivePush getInstance() {
        // When this guard returns true, the method returns the value of the aD call instead of the
        // Holder instance.
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 12970, new Class[0], DrivePush.class)) {
            return (DrivePush) MossProxy.aD(new Object[0], null, mossHandle, true, 12970, new Class[0], DrivePush.class);
        }
        return Holder.INSTANCE;
    }

    /**
     * Only the handler's onEmpty registers with PushDispatcher, so which add leads to that
     * registration is decided inside PushDispatchUtils, not here.
     */
    public void addSessionExpiredListener(DriveModule.ISessionExpiredListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 12971, new Class[]{DriveModule.ISessionExpiredListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 12971, new Class[]{DriveModule.ISessionExpiredListener.class}, Void.TYPE);
            return;
        }
        PushDispatchUtils.addWithEmptyCallback(sessionExpiredListeners, listener,
                new PushDispatchUtils.IHandler() {
                    public static IMoss mossHandle;

                    @Override
                    public void onEmpty() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12975, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 12975, new Class[0], Void.TYPE);
                            return;
                        }

                        // Registers on the shared PushDispatcher for PUSH_SESSION_EXPIRED; each
                        // matching push then reaches handleSessionExpired on this singleton.
                        PushDispatcher.getInstance().registerListener(Command.PUSH_SESSION_EXPIRED,
                                new PushDispatcher.ISdkPushListener() {
                                    public static IMoss mossHandle;

                                    @Override
                                    public void onPush(byte[] bytes, String pushId, boolean isOnline, boolean isSocketChannel) {
                                        // The booleans go into the argument array as bytes while
                                        // the type array names them as boolean: isOnline true
                                        // becomes (byte) 1 and false becomes (byte) 0.
                                        if (MossProxy.iS(new Object[]{
                                                bytes, pushId, (byte) (isOnline ? 1 : 0), (byte) (isSocketChannel ? 1 : 0)
                                        }, this, mossHandle, false, 12976, new Class[]{
                                                byte[].class, String.class, Boolean.TYPE, Boolean.TYPE
                                        }, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{
                                                    bytes, pushId, (byte) (isOnline ? 1 : 0), (byte) (isSocketChannel ? 1 : 0)
                                            }, this, mossHandle, false, 12976, new Class[]{
                                                    byte[].class, String.class, Boolean.TYPE, Boolean.TYPE
                                            }, Void.TYPE);
                                            return;
                                        }

                                        handleSessionExpired(bytes, pushId, isOnline, isSocketChannel);
                                    }
                                });
                    }
                });
    }

    /**
     * Runs on the thread that calls onPush; only decoding and reason mapping happen there, and the
     * listener calls are moved to the pool.
     */
    private void handleSessionExpired(byte[] bytes, String pushId, boolean isOnline, boolean isSocketChannel) {
        if (MossProxy.iS(new Object[]{
                bytes, pushId, (byte) (isOnline ? 1 : 0), (byte) (isSocketChannel ? 1 : 0)
        }, this, mossHandle, false, 12973, new Class[]{
                byte[].class, String.class, Boolean.TYPE, Boolean.TYPE
        }, Void.TYPE)) {
            MossProxy.aD(new Object[]{
                    bytes, pushId, (byte) (isOnline ? 1 : 0), (byte) (isSocketChannel ? 1 : 0)
            }, this, mossHandle, false, 12973, new Class[]{
                    byte[].class, String.class, Boolean.TYPE, Boolean.TYPE
            }, Void.TYPE);
            return;
        }

        try {
            // A payload that fails to decode throws IOException into the catch below, so no
            // listener hears about that push.
            PushSessionExpired entity = PushSessionExpired.ADAPTER.decode(bytes);
            // Copied into final locals because the anonymous Runnable can capture only effectively
            // final locals; the decoded entity is not captured.
            final boolean deleteLocalData = entity.should_delete_all_data;
            final IDriveService.SessionExpiredReason reason = ModelParserDrive.toSessionExpiredReason(entity.reason);
            final String displayMessage = entity.display_message;
            // Listeners run on a pool thread, so onSessionExpired may run after this method has
            // returned.
            CoreThreadPool.getInstance().getExecutor().execute(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 12978, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 12978, new Class[0], Void.TYPE);
                        return;
                    }

                    // Copy-on-write iteration walks a snapshot, so a listener added while this
                    // loop runs is not called for this push; an exception thrown by one listener
                    // ends the loop before the listeners after it.
                    for (DriveModule.ISessionExpiredListener listener : sessionExpiredListeners) {
                        listener.onSessionExpired(reason, deleteLocalData, displayMessage);
                    }
                }
            });
            // Logged once the task is queued, which may be before any listener has run.
            Log.i("DrivePushAPIRust", "onSessionExpired");
        } catch (IOException e) {
            Log.e("DrivePushAPIRust", "onSessionExpired failed: " + e.getMessage(), e);
        }
    }

    /**
     * Keeping INSTANCE here instead of in DrivePush delays building it until getInstance first
     * reads it.
     */
    public static class Holder {
        private static final DrivePush INSTANCE = new DrivePush();

        private Holder() {
        }
    }
}
