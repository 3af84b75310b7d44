/*
 * Wraps a host-supplied listener that is told, with a Context, when the login environment path
 * changes; instances can only be made through the Builder, which takes the listener and passes it
 * to the private constructor.
 */
package com.ss.lark.signinsdk.entity;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

import java.io.Serializable;

public class HostPathEnv implements Serializable {
    public static IMoss changeQuickRedirect;
    /**
     * Null when the Builder was never given a listener, so callers of getHostEnvChangeListener
     * need to check for null before calling onHostEnvChange.
     */
    private IHostEnvChangeListener hostEnvChangeListener;

    public interface IHostEnvChangeListener {
        void onHostEnvChange(Context context, LoginEnvPath loginEnvPath);
    }

    private HostPathEnv(IHostEnvChangeListener iHostEnvChangeListener) {
        this.hostEnvChangeListener = iHostEnvChangeListener;
    }

    public IHostEnvChangeListener getHostEnvChangeListener() {
        return this.hostEnvChangeListener;
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        private IHostEnvChangeListener hostEnvChangeListener;

        public Builder hostEnvChangeListener(IHostEnvChangeListener iHostEnvChangeListener) {
            this.hostEnvChangeListener = iHostEnvChangeListener;
            return this;
        }

        /**
         * If the MossProxy guard returns true, its HostPathEnv is returned instead; otherwise a
         * new instance wraps whatever listener was set, possibly null.
         */
        public HostPathEnv build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45601, new Class[0], HostPathEnv.class)) {
                return (HostPathEnv) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45601, new Class[0], HostPathEnv.class);
            }
            return new HostPathEnv(this.hostEnvChangeListener);
        }
    }
}
