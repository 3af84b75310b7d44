/*
 * Keeps a local HTTP monitor server in step with a port number held in a multi-process shared
 * store. startMonitor saves the application context, applies the current port through
 * refreshServer, and registers a content observer on the port's URI so later changes call
 * refreshServer again. refreshServer does nothing unless the stored port differs from the static
 * monitorPort; otherwise it records the new port, stops any running server and, when the settings
 * report monitoring enabled, starts a new one. Each method first asks MossProxy.iS and, if it
 * answers true, returns through MossProxy.aD without running its own body.
 */
package com.ss.android.http;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.IPushLifeCycleListener;
import com.ss.android.pushmanager.setting.PushMultiProcessSharedProvider;

// 监视服务
public class LocalHttpService implements
        WeakHandler.IHandler, IPushLifeCycleListener {

    public static IMoss moss;

    /**
     * Shared across instances and starts at 0, so a stored port of 0 (the settings default) counts
     * as unchanged and no server is started.
     */
    private static volatile int monitorPort;
    private Context context;
    /**
     * Bound to the main looper and handed to the content observer, so onChange runs on the main
     * thread.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), LocalHttpService.this);

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onIntent(Intent intent) {
    }

    private ContentObserver contentObserver = new ContentObserver(handler) {
        public static IMoss moss;

        @Override
        public void onChange(boolean selfChange) {
            if (MossProxy.iS(new Object[] { new Byte(selfChange ? (byte) 1 : (byte) 0) },
                    this, moss, false, 11388, new Class[] { boolean.class },
                    void.class)) {
                MossProxy.aD(new Object[] { new Byte(selfChange ? (byte) 1 : (byte) 0) },
                        this, moss, false, 11388, new Class[] { boolean.class },
                        void.class);
                return;
            }
            if (Logger.debug()) {
                Logger.d("PushService", "BUNDLE_FROM_ALLOW_HTTP_MONITOR_CHANGE");
            }
            refreshServer();
        }
    };

    private HttpMonitorServer monitorServer;

    @Override
    public void startMonitor(Context ctx) {
        if (MossProxy.iS(new Object[] { ctx }, this, moss, false, 11383,
                new Class[] { Context.class }, void.class)) {
            MossProxy.aD(new Object[] { ctx }, this, moss, false, 11383,
                    new Class[]{Context.class}, void.class);
            return;
        }
        context = ctx.getApplicationContext();
        // Applied before registering the observer so the port already stored takes effect without
        // waiting for a change.
        refreshServer();
        // The second argument true also reports changes on URIs below this one.
        context.getContentResolver().registerContentObserver(
                PushMultiProcessSharedProvider.getContentUri(ctx, "http_monitor_port", "integer"),
                true,
                contentObserver
        );
    }

    @Override
    public void stopMonitor() {
        if (MossProxy.iS(new Object[] { }, this, moss, false, 11384, new Class[] {},
                void.class)) {
            MossProxy.aD(new Object[] { }, this, moss, false, 11384, new Class[] {},
                    void.class);
            return;
        }
        if (monitorServer != null && monitorServer.d()) {
            try {
                monitorServer.b();
            } catch (Throwable ex) {
                // do nothing
            }
        }
        // Resetting to 0 makes any later nonzero port count as a change, so a following
        // startMonitor starts a server again.
        monitorPort = 0;
        // Relies on the context set in startMonitor, so startMonitor has to run first.
        context.getContentResolver().unregisterContentObserver(contentObserver);
    }

    private void refreshServer() {
        if (MossProxy.iS(new Object[] { }, this, moss, false, 11385, new Class[] {},
                void.class)) {
            MossProxy.aD(new Object[] { }, this, moss, false, 11385, new Class[] {},
                    void.class);
            return;
        }
        try {
            int newPort = LocalHttpSetting.getInstance(context).getMonitorPort();
            // Example: stored 8080 with monitorPort 8080 returns here; stored 9090 carries on and
            // replaces the server.
            if (newPort == monitorPort) {
                return;
            }
            // Recorded before the enabled check and the start attempt, so a disabled or failed
            // start is not retried until the stored port changes again.
            monitorPort = newPort;

            if (Logger.debug()) {
                Logger.d("HttpMonitorServer","sMonitorPort = " + monitorPort);
            }

            // The old server is stopped before a new one is built for the new port.
            if (monitorServer != null && monitorServer.d()) {
                try {
                    monitorServer.b();
                } catch (Throwable ex) {
                    // do nothing
                }
            }

            // Enabled only above 1024: for a stored port of 80 the old server is already stopped
            // and none replaces it.
            if (LocalHttpSetting.getInstance(context).isMonitorEnabled()) {
                monitorServer = new HttpMonitorServer(context, monitorPort);
                monitorServer.a(new NanoHTTPD.ThreadStopListener() {
                });
                if (!monitorServer.d()) {
                    try {
                        monitorServer.a();
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
