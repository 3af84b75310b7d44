package com.ss.android.lark.appconfig.globalconfig.dataprovider;

import com.ss.android.lark.appconfig.globalconfig.helper.Sp;
import com.ss.android.lark.appconfig.globalconfig.listener.OnGlobalConfigDataChangeListener;
import com.ss.android.lark.appconfig.globalconfig.net.AppGlobalRequest;
import com.ss.android.lark.appconfig.globalconfig.net.AppGlobalResponseModel;
import com.ss.android.lark.appconfig.statistics.ConfigHitPoint;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.log.Log;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The global config of one kind (asked for with or without the device id): fetched from the
 * passport server, kept in its preferences, read by key.
 */
public class GlobalConfigDataImpl {
    private static final String TAG = "GlobalConfigDataImpl";
    private static final Map<Boolean, GlobalConfigDataImpl> INSTANCES = new ConcurrentHashMap<>();

    private final boolean withDid;
    private final CopyOnWriteArrayList<OnGlobalConfigDataChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private GlobalConfigDataImpl(boolean withDid) {
        this.withDid = withDid;
    }

    public static GlobalConfigDataImpl getInstance(boolean withDid) {
        GlobalConfigDataImpl instance = INSTANCES.get(withDid);
        if (instance == null) {
            synchronized (INSTANCES) {
                instance = INSTANCES.get(withDid);
                if (instance == null) {
                    instance = new GlobalConfigDataImpl(withDid);
                    INSTANCES.put(withDid, instance);
                }
            }
        }
        return instance;
    }

    private Sp sp() {
        return withDid ? Sp.getWithDid() : Sp.getWithoutDid();
    }

    /** The fetched value of the key, else the default; a value of another type gives the default. */
    public Object get(String key, Object defaultValue) {
        Object value = values.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return value;
    }

    public void registerListener(OnGlobalConfigDataChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /** Fetches the config and, when it comes, keeps its values and tells the listeners. */
    public void fetch() {
        new AppGlobalRequest(withDid).request(new BaseRequestCallback<AppGlobalResponseModel>() {
            @Override
            public void onSuccess(AppGlobalResponseModel result) {
                if (result != null) {
                    save(result.getData());
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                Log.e(TAG, "fetch global config failed: " + errorResult);
            }
        });
    }

    /** Keeps each value of the fetched config (in memory, and in the preferences for persisted keys) and tells the listeners. */
    public void save(JSONObject data) {
        if (data == null) {
            return;
        }
        Sp sp = sp();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = data.opt(key);
            if (value != null && value != JSONObject.NULL) {
                values.put(key, value);
                sp.put(key, value);
            }
        }
        ConfigHitPoint.setRemoteGlobalConfig(data);
        for (OnGlobalConfigDataChangeListener listener : listeners) {
            listener.onDataChanged();
        }
    }
}
