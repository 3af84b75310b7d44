package com.ss.android.lark.appconfig.globalconfig.helper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.globalconfig.dataprovider.GlobalConfigDataImpl;
import com.ss.android.lark.appconfig.globalconfig.listener.OnGlobalConfigDataChangeListener;
import com.ss.android.lark.log.Log;

public class AppGlobalConfigHelper implements IAppGlobalConfigHelper {
    public static IMoss quickRedirect;

    @Override
    public <T> T getValue(final RemoteConfigKey<T> key) {
        if (MossProxy.iS(new Object[]{key}, this, quickRedirect, false, 11529, new Class[]{RemoteConfigKey.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{key}, this, quickRedirect, false, 11529, new Class[]{RemoteConfigKey.class}, Object.class);
        }
        // The store is chosen by isWithDid(), and key.getValue() is the fallback. For a persisted
        // key that fallback is the value last saved in Sp; otherwise it is the declared default.
        Object value = GlobalConfigDataImpl.getInstance(key.isWithDid()).get(key.getKey(), key.getValue());
        Log.d("GlobalConfig", key.getKey() + "=" + value);
        return (T) value;
    }

    @Override 
    public <T> void registerChangeListener(final RemoteConfigKey<T> key, final OnGlobalConfigDataWithKeyChangeListener<T> listener) {
        if (MossProxy.iS(new Object[]{key, listener}, this, quickRedirect, false, 11530, new Class[]{RemoteConfigKey.class, OnGlobalConfigDataWithKeyChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, listener}, this, quickRedirect, false, 11530, new Class[]{RemoteConfigKey.class, OnGlobalConfigDataWithKeyChangeListener.class}, Void.TYPE);
            return;
        }
        // The listener is attached to the whole store, not to this key. Any change in that store
        // re-reads this key and calls onChanged, even when this key's value did not change.
        GlobalConfigDataImpl.getInstance(key.isWithDid()).registerListener(new OnGlobalConfigDataChangeListener() {
            public IMoss quickRedirect;

            @Override
            public void onDataChanged() {
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11531, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, quickRedirect, false, 11531, new Class[0], Void.TYPE);
                } else if (listener != null) {
                    T value = AppGlobalConfigHelper.this.getValue(key);
                    Log.i("GlobalConfig", "registerOnDataChange: " + key.getKey() + "=" + value);
                    listener.onChanged(value);
                }
            }
        });
    }
}
