/*
 * Service that starts the daemon manager when it is created and, when bound, returns an
 * IPushService stub whose keepAlive does nothing. A bound client therefore gets a live Binder
 * connection to this process but no behavior from the call itself.
 */
package com.ss.android.push.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PushService extends Service {
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31848, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31848, new Class[0], Void.TYPE);
            return;
        }
        // The framework's onCreate runs before DaemonManagerProxy.start.
        super.onCreate();
        DaemonManagerProxy.start(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 31849, new Class[]{Intent.class},
                IBinder.class)) {
            return (IBinder) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 31849, new
                    Class[]{Intent.class}, IBinder.class);
        }
        // Each onBind call builds a new stub object.
        return new IPushService.Stub() {
            public static IMoss changeQuickRedirect;

            @Override
            public void keepAlive() throws RemoteException {

            }
        };
    }

    /**
     * Runs Service.onCreate only when the id's hash equals the expected constant; in every case it
     * returns null.
     */
    private Object proxySuper68d1(String id, Object[] args) {
        if (id.hashCode() != 434056888) {
            return null;
        }
        super.onCreate();
        return null;
    }
}
