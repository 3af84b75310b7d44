package com.ss.android.lark.device.service.impl.deviceid;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.device.dto.DeviceId;
import com.ss.android.lark.device.service.IDeviceIdService;
import com.ss.android.lark.device.service.impl.DevicesService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.util.share_preference.SPHelper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the device id in the store that all processes share (where sign-in reads it too), hands
 * a new one to the SDK and tells the listeners.
 */
public class DeviceIdService implements IDeviceIdService {
    private static final String TAG = "DeviceIdService";
    static final String KEY_DEVICE_ID = "key_login_device_id";
    private static volatile DeviceIdService sInstance;

    private final CopyOnWriteArrayList<IDeviceIdChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static DeviceIdService getInstance() {
        if (sInstance == null) {
            synchronized (DeviceIdService.class) {
                if (sInstance == null) {
                    sInstance = new DeviceIdService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getDeviceId() {
        return SPHelper.getInstance().getString(KEY_DEVICE_ID, "");
    }

    @Override
    public void getDeviceId(Context context, IGetDataCallback<DeviceId> callback) {
        fetchDeviceId(context, callback);
    }

    @Override
    public void fetchDeviceId(Context context, IGetDataCallback<DeviceId> callback) {
        String deviceId = getDeviceId();
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onError(new ErrorResult("device id not registered yet"));
        } else {
            callback.onSuccess(new DeviceId(deviceId));
        }
    }

    @Override
    public void saveDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || deviceId.equals(getDeviceId())) {
            return;
        }
        Log.i(TAG, "saveDeviceId " + deviceId);
        SPHelper.getInstance().putString(KEY_DEVICE_ID, deviceId);
        DevicesService.getInstance().setDeviceId(deviceId);
        for (IDeviceIdChangeListener listener : listeners) {
            listener.onDeviceIdChange(deviceId);
        }
    }

    @Override
    public void registerDeviceIdChangeListener(IDeviceIdChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }
}
