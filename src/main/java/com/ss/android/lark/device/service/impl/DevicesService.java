/*
 * Implements IDeviceService as a lazily created singleton that mostly delegates. Device-id reads
 * and listener registration go to DeviceIdService, the slim flag goes to LarkDeviceHelper, and
 * setDeviceId passes the id and OS version to the SDK as a SET_DEVICE request. getDeviceSetting
 * answers at once on the caller's thread, using the default locale. Some methods first ask
 * MossProxy whether changeQuickRedirect should handle the call; if it should, they return without
 * running their own body.
 */
package com.ss.android.lark.device.service.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.device.DeviceModule;
import com.ss.android.lark.device.dependency.IDeviceModuleDependency;
import com.ss.android.lark.device.dto.DeviceSetting;
import com.ss.android.lark.device.dto.NotifySettings;
import com.ss.android.lark.device.service.IDeviceIdService;
import com.ss.android.lark.device.service.IDeviceService;
import com.ss.android.lark.device.service.impl.deviceid.DeviceIdService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.SetDeviceRequest;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.Locale;

/**
 * 设备服务实现
 *
 */
public class DevicesService implements IDeviceService {

    public static IMoss changeQuickRedirect;

    private IDeviceModuleDependency deviceModuleDependency;


    /**
     * 构造函数
     */
    private DevicesService() {
        deviceModuleDependency = DeviceModule.getDependency();

    }

    /**
     * 获取单例
     *
     * @return DevicesService单例
     */
    public static DevicesService getInstance() {
        // Touching InstanceHolder starts its class initialization, so the single instance is built
        // on the first call and reused after that.
        return DevicesService.InstanceHolder.instance;
    }


    /**
     * 获取通知开关
     *
     * @param callback
     */
    @Override
    public void getNotifySettings(IGetDataCallback<NotifySettings> callback) {

    }

    /**
     * 获取国家信息
     *
     * @param localeIdentifier 本地标识符
     * @param callback         回调接口
     */
    @Override
    public void getCountry(String localeIdentifier, IGetDataCallback<Country> callback) {

    }

    /**
     * 存储设备设置
     *
     * @param category
     * @param data
     * @param callback
     */
    @Override
    public void putDeviceSetting(String category, String data, IGetDataCallback<DeviceSetting> callback) {
        // When MossProxy.iS accepts these arguments, the call goes to MossProxy.aD and the return
        // skips the log below. The same check-then-return guard opens the other MossProxy-aware
        // methods in this module.
        if (MossProxy.iS(new Object[]{category, data, callback}, this, changeQuickRedirect, false, 12762, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, data, callback}, this, changeQuickRedirect, false, 12762, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Log.i("DevicesService", "putDeviceSetting start");
    }

    @Override
    public void setDeviceId(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 12763, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 12763, new Class[]{String.class}, Void.TYPE);
            return;
        } else {
            // The dependency is fetched again from DeviceModule on each call rather than taken
            // from the field set in the constructor.
            IDeviceModuleDependency dependency = DeviceModule.getDependency();
            // The logged flag is true when the tenant's environment is the app's environment.
            Log.i("DeviceIdService", "setDeviceId1 " + " rust setDeviceId = "
                    + deviceId + ", isOverSeaTenant:" + dependency.isCurrentEnvSameAsAppEnv());
            // The request carries the id exactly as given and the Android release string from
            // Build.VERSION.RELEASE, for example "13".
            SetDeviceRequest.Builder builder = new SetDeviceRequest.Builder();
            builder.setDeviceId(deviceId).setOsVersion(Build.VERSION.RELEASE);
            // The reply bytes are never examined: when the MossProxy guard declines, the parser
            // returns an empty array.
            SdkSender.sendRequest(Command.SET_DEVICE, builder, new SdkSender.IParser<byte[]>() {

                public static IMoss changeQuickRedirect;

                @Override
                public byte[] parse(byte[] bytes) throws IOException {
                    if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 12764, new Class[]{byte[].class}, Object.class)) {
                        return (byte[]) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 12764, new Class[]{byte[].class}, Object.class);
                    }
                    return new byte[0];
                }
            });
        }
    }

    @Override
    public void init(Context context) {
        // Nothing is prepared here beyond writing the current device id to the log.
        Log.i("DevicesService", "init " + DeviceIdService.getInstance().getDeviceId());
    }

    @Override
    public void getDeviceSetting(String appId, String deviceId, IGetDataCallback<DeviceSetting> callback) {
        DeviceSetting setting = new DeviceSetting();
        // appId and deviceId are ignored. The tag follows BCP 47, so a default locale of Chinese
        // in China gives "zh-CN". The callback runs synchronously on the calling thread.
        setting.setLocaleIdentifier(Locale.getDefault().toLanguageTag());
        callback.onSuccess(setting);
    }

    @Override
    public void syncDeviceSetting(boolean isSlim, IGetDataCallback<String> callback) {
        // The slim flag is written to user preferences before the callback runs, so code inside
        // the callback sees the new value. The answer is whatever id DeviceIdService holds, which
        // may be empty.
        LarkDeviceHelper.getInstance().setStatus(isSlim);
        callback.onSuccess(getDeviceId());
    }

    @Override
    public String getDeviceId() {
        return DeviceIdService.getInstance().getDeviceId();
    }

    @Override
    public void getDeviceId(IDeviceIdService.IDeviceIdChangeListener listener) {
        String deviceId = getDeviceId();
        // TextUtils.isEmpty covers both null and "". A caller asking before any id exists is
        // therefore registered and not called now. Otherwise the listener is called once,
        // synchronously, and is not registered.
        if (TextUtils.isEmpty(deviceId)) {
            addDeviceIdListener(listener);
        } else {
            listener.onDeviceIdChange(deviceId);
        }
    }

    @Override
    public void addDeviceIdListener(IDeviceIdService.IDeviceIdChangeListener listener) {
        DeviceIdService.getInstance().registerDeviceIdChangeListener(listener);
    }

    @Override
    public void getDeviceIdForTenant(boolean forceRegister, IGetDataCallback<String> callback) {
    }


    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        static DevicesService instance = new DevicesService();

        private InstanceHolder() {}
    }
}
