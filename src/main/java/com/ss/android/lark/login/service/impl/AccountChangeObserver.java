/*
 * Fans login info changes out to registered listeners. The single instance is created lazily
 * through HOLDER, and its constructor subscribes to LoginServiceImpl's login info change callback.
 * Each change walks the listener map and gives every listener only the new LoginInfo. The listener
 * map is concurrent, so listeners may be added or removed while a notification is in progress.
 */
package com.ss.android.lark.login.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountChangeObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountChangeObserver implements IAccountChangeObserver {
    public static IMoss mossHandle;
    /**
     * Used as a concurrent set, with each listener as both key and value, so adding the same
     * listener twice keeps one entry and one remove drops it.
     */
    private ConcurrentHashMap<Object, IAccountChangeListener> listeners = new ConcurrentHashMap<>();

    private AccountChangeObserver() {
        // Runs once, when HOLDER initialises. From then on every login info change reaches
        // notifyAccountChange on this instance.
        LoginServiceImpl.getInstance().setOnLoginInfoChangeListener((oldInfo, newInfo) -> this.notifyAccountChange(oldInfo, newInfo));
    }

    private void notifyAccountChange(LoginInfo oldInfo, LoginInfo newInfo) {
        if (MossProxy.iS(new Object[]{oldInfo, newInfo}, this, mossHandle, false, 14143, new Class[]{LoginInfo.class, LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldInfo, newInfo}, this, mossHandle, false, 14143, new Class[]{LoginInfo.class, LoginInfo.class}, Void.TYPE);
        } else {
            // The iterator is weakly consistent, so a listener that adds or removes listeners
            // during its callback causes no ConcurrentModificationException. Such changes may or
            // may not be seen in the current pass.
            Iterator<Map.Entry<Object, IAccountChangeListener>> iterator = this.listeners.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Object, IAccountChangeListener> entry = iterator.next();
                IAccountChangeListener listener = entry.getValue();
                if (listener != null) {
                    // Listeners receive only newInfo; oldInfo is not passed on.
                    listener.onAccountChange(newInfo);
                }
            }

        }
    }

    public static AccountChangeObserver getInstance() {
        // Reading HOLDER.INSTANCE triggers HOLDER's class initialisation on first use, which the
        // JVM runs once even with concurrent callers.
        return (AccountChangeObserver) (MossProxy.iS(new Object[0], (Object) null, mossHandle, true, 14140, new Class[0], AccountChangeObserver.class) ? MossProxy.aD(new Object[0], (Object) null, mossHandle, true, 14140, new Class[0], AccountChangeObserver.class) : HOLDER.INSTANCE);
    }

    @Override
    public void addListener(IAccountChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 14141, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 14141, new Class[]{IAccountChangeListener.class}, Void.TYPE);
        } else if (listener != null) {
            // A null listener is ignored because ConcurrentHashMap does not accept null keys.
            this.listeners.put(listener, listener);
        }
    }

    @Override
    public void removeListener(IAccountChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 14142, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 14142, new Class[]{IAccountChangeListener.class}, Void.TYPE);
        } else if (listener != null) {
            // Removal is by the listener itself as key, and removing one that was never added does
            // nothing.
            this.listeners.remove(listener);
        }
    }

    /**
     * Holding the instance in this nested class defers construction, and with it the
     * LoginServiceImpl subscription, until getInstance is first called.
     */
    public static class HOLDER {
        private static final AccountChangeObserver INSTANCE = new AccountChangeObserver();

        private HOLDER() {
        }
    }
}
