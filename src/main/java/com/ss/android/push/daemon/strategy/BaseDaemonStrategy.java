/*
 * Starts and binds to a peer service named in DaemonConfigurations, and calls startDaemon when
 * that binding drops. startPersistentDaemon targets the assistant config's service and
 * startAssistantDaemon targets the persistent config's. Each stores the application context and
 * configurations in shared fields, then starts the service and binds to it through one shared
 * ServiceConnection. On disconnect, once both fields are set, startDaemon is called; it is empty
 * in this class, so nothing restarts unless a subclass overrides it.
 */
package com.ss.android.push.daemon.strategy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.push.daemon.DaemonConfigurations;
import com.ss.android.push.daemon.IDaemonStrategy;

public class BaseDaemonStrategy implements IDaemonStrategy {
    public static IMoss changeQuickRedirect;
    protected Context context;
    protected DaemonConfigurations configurations;
    /**
     * One connection object serves both start methods, so disconnects from either peer lead to the
     * same startDaemon call.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (MossProxy.iS(new Object[]{name, service}, this, changeQuickRedirect, false, 31852, new Class[]
                    {ComponentName.class, IBinder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{name, service}, this, changeQuickRedirect, false, 31852, new Class[]
                        {ComponentName.class, IBinder.class}, Void.TYPE);
                return;
            }
            // The try keeps a failure in logging or getClassName from escaping the binder
            // callback.
            try {
                if (com.bytedance.common.utility.Logger.debug()) {
                    com.bytedance.common.utility.Logger.d("DaemonStrategy", "bind service = " + name.getClassName());
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 31853, new Class[]{ComponentName
                    .class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 31853, new Class[]{ComponentName
                        .class}, Void.TYPE);
                return;
            }
            // Both fields stay null until one of the start methods has run, so a disconnect
            // reported earlier triggers no restart.
            if (context != null && configurations != null) {
                try {
                    if (com.bytedance.common.utility.Logger.debug()) {
                        com.bytedance.common.utility.Logger.d("DaemonStrategy", "unbind service = " + name
                                .getClassName());
                    }
                    startDaemon();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    };

    @Override
    public void startPersistentDaemon(Context context, DaemonConfigurations configurations) {
        if (MossProxy.iS(new Object[]{context, configurations}, this, changeQuickRedirect, false, 31850, new
                Class[]{Context.class, DaemonConfigurations.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, configurations}, this, changeQuickRedirect, false, 31850, new
                    Class[]{Context.class, DaemonConfigurations.class}, Void.TYPE);
            return;
        }
        // The application context is stored so the long-lived field does not hold on to the
        // caller's own context.
        this.context = context.getApplicationContext();
        this.configurations = configurations;
        try {
            // If SERVICE_NAME does not name a loadable class, Class.forName throws, the catch
            // below prints it, and nothing is started or bound.
            Intent intent = new Intent(this.context, Class.forName(configurations.DAEMON_ASSISTANT_CONFIG.SERVICE_NAME));
            intent.setAction("start_by_daemon_action");
            // Starting the service before binding keeps it running after this connection is
            // unbound, since a started service outlives its bindings.
            this.context.startService(intent);
            // BIND_AUTO_CREATE creates the peer service if it is not running; its later death
            // reaches onServiceDisconnected.
            this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void startAssistantDaemon(Context context, DaemonConfigurations configurations) {
        if (MossProxy.iS(new Object[]{context, configurations}, this, changeQuickRedirect, false, 31851, new
                Class[]{Context.class, DaemonConfigurations.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, configurations}, this, changeQuickRedirect, false, 31851, new
                    Class[]{Context.class, DaemonConfigurations.class}, Void.TYPE);
            return;
        }
        this.context = context.getApplicationContext();
        this.configurations = configurations;
        try {
            // Mirrors startPersistentDaemon but targets the persistent config's service, so each
            // side starts and binds to the other.
            Intent intent = new Intent(this.context, Class.forName(configurations.PERSISTENT_CONFIG.SERVICE_NAME));
            intent.setAction("start_by_daemon_action");
            this.context.startService(intent);
            this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Empty here; disconnect handling and NativeDaemonBase both reach it.
     */
    @Override
    public void startDaemon() {
    }
}
