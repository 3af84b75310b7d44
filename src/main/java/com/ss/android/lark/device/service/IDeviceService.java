package com.ss.android.lark.device.service;

import com.bytedance.moss.IMoss;
import android.content.Context;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.device.dto.DeviceSetting;
import com.ss.android.lark.device.dto.NotifySettings;

import java.io.Serializable;

/**
 * 设备服务接口
 *
 */
public interface IDeviceService {

    /**
     * 获取通知开关
     *
     * @param callback 回调接口
     */
    void getNotifySettings(IGetDataCallback<NotifySettings> callback);

    /**
     * 获取国家信息
     *
     * @param localeIdentifier 本地化标识符
     * @param callback         回调接口
     */
    void getCountry(String localeIdentifier, IGetDataCallback<Country> callback);

    /**
     * 存储设备设置
     *
     * @param category 类型
     * @param data     存储数据
     * @param callback 回调接口
     */
    void putDeviceSetting(String category, String data, IGetDataCallback<DeviceSetting> callback);

    /**
     * 设置当前用户的设备 id
     *
     * @param deviceId 设备 id
     */
    void setDeviceId(String deviceId);

    /** Prepares the service in this process. */
    void init(Context context);

    /** The settings of this device for the app, such as its language. */
    void getDeviceSetting(String appId, String deviceId, IGetDataCallback<DeviceSetting> callback);

    /** Keeps whether this device runs the slim version, and answers with the device id. */
    void syncDeviceSetting(boolean isSlim, IGetDataCallback<String> callback);

    /** The device id kept now, "" before there is one. */
    String getDeviceId();

    /** Hands the device id to the listener: at once when there is one, else when it comes. */
    void getDeviceId(IDeviceIdService.IDeviceIdChangeListener listener);

    /** The listener is told each new device id. */
    void addDeviceIdListener(IDeviceIdService.IDeviceIdChangeListener listener);


    /**
     * 获取当前用户在当前租户下的设备 id
     *
     * @param forceRegister 是否强制注册
     * @param callback      回调接口
     */
    void getDeviceIdForTenant(boolean forceRegister, IGetDataCallback<String> callback);

    /**
     * 国家类
     */
    class Country implements Serializable {

        /**
         * Country is nested in an interface, so it is implicitly public and static.
         */
        public static IMoss changeQuickRedirect;
        private long geocodeNameId;
        /**
         * The constructor and setter store any value, including null, without checking.
         */
        private String isoCode;

        /**
         * 构造函数
         *
         * @param geocodeNameId
         * @param isoCode       国家码
         */
        public Country(long geocodeNameId, String isoCode) {
            // The constructor sets both fields and there is no no-arg constructor.
            this.geocodeNameId = geocodeNameId;
            this.isoCode = isoCode;
        }

        /**
         * 获取geocodeNameId
         *
         * @return geocodeNameId
         */
        public long getGeocodeNameId() {
            return geocodeNameId;
        }

        /**
         * 设置geocodeNameId
         *
         * @param geocodeNameId
         */
        public void setGeocodeNameId(long geocodeNameId) {
            this.geocodeNameId = geocodeNameId;
        }

        /**
         * 获取国家码
         *
         * @return 国家码
         */
        public String getIsoCode() {
            return isoCode;
        }

        /**
         * 设置国家码
         *
         * @param isoCode 国家码
         */
        public void setIsoCode(String isoCode) {
            this.isoCode = isoCode;
        }
    }
}
