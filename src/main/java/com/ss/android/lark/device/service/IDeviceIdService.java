package com.ss.android.lark.device.service;

import android.content.Context;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.device.dto.DeviceId;

/**
 * This device's id: kept once the server has given it, and told to listeners when it changes.
 */
public interface IDeviceIdService {
    interface IDeviceIdChangeListener {
        void onDeviceIdChange(String deviceId);
    }

    /** The id kept now, "" before there is one. */
    String getDeviceId();

    void getDeviceId(Context context, IGetDataCallback<DeviceId> callback);

    void fetchDeviceId(Context context, IGetDataCallback<DeviceId> callback);

    void saveDeviceId(String deviceId);

    void registerDeviceIdChangeListener(IDeviceIdChangeListener listener);
}
