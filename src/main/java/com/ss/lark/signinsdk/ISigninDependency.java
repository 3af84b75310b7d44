/*
 * Splits the host's services into directly queried hosts and flags and five sub-dependencies
 * (image, key-value, config, tenant and QR code) fetched through getters; statistics actions are
 * sent through it with or without JSON params.
 */
package com.ss.lark.signinsdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.ss.lark.signinsdk.account.model.TenantInfo;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninCustomViewProvider;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeScanResultHandler;
import com.ss.lark.signinsdk.v1.web.cache.IWebCacheInitCallback;
import com.ss.lark.signinsdk.v1.web.cache.IWebResInterceptor;

import org.json.JSONObject;

import java.util.List;

/**
 * What the sign-in SDK asks of the host app: hosts, statistics, remote settings, images,
 * tenants, key-values and the QR code scanner.
 */
public interface ISigninDependency {
    String getCurrentEnvName();

    String getPassportNewHost();

    String getPassportCaptchaIdHost();

    String getPrivacyHost();

    String getContactHost();

    void statistics(String action);

    void statistics(String action, JSONObject params);

    Context getContext();

    boolean isEnableUploadLog();

    boolean isEnableLoginTeaStatistics();

    boolean isLogin();

    boolean isEnableWebCache();

    boolean isEnableWebViewPreload();

    boolean isEnableGlobalAccount();

    boolean isOverSeaTenant();

    boolean isGooglePlay();

    void initWebCache();

    boolean isEnablePassport2C();

    void registerUpdatePassportConfig();

    IImageDependency getImageDependency();

    IKVDependency getKVDependency();

    IConfigDependency getConfigDependency();

    ITenantDependency getTenantDependency();

    IQrcodeDependency getQrcodeDependency();

    boolean isDeskModule();

    /**
     * The callback is annotated NonNull, so a caller must always pass one.
     */
    void registerWebCacheInit(@NonNull IWebCacheInitCallback callback);

    void webcacheQueryUpdate();

    IWebResInterceptor newWebInterceptor(Context context, String serviceId);

    interface IImageDependency {
        /**
         * Loads the image named by key into imageView at the given width and height; the second
         * form also takes a placeholder drawable.
         */
        void loadImage(Context context, String key, ImageView imageView, int width, int height);

        void loadImage(Context context, String key, ImageView imageView, int width, int height, Drawable placeHolder);
    }

    interface IKVDependency {
        /**
         * Key-values are strings, each addressed by a module name together with a key, and get
         * carries a default value alongside them.
         */
        void put(String moduleName, String key, String value);

        String get(String moduleName, String key, String defValue);
    }

    interface IConfigDependency {
        /**
         * Supplies a log host and a flag saying whether logging to it is turned on.
         */
        String provideGraylogHost();

        boolean shouldEnableGraylog();
    }

    interface ITenantInfoListener {
        /**
         * Receives a list of TenantInfo and is registered through
         * ITenantDependency.registerTenantInfoListener.
         */
        void onTenantInfoChanged(List<TenantInfo> tenantInfos);
    }

    interface ITenantDependency {
        void registerTenantInfoListener(ITenantInfoListener listener);
    }

    interface IQrcodeDependency {
        /**
         * Starts the host's QR code scanning screen for the given bar code types, handing over the
         * SDK's result handler and custom view provider.
         */
        void startScanQRCodeActivity(Context context, int[] barCodeTypes, ISigninQRCodeScanResultHandler resultHandler,
                ISigninCustomViewProvider customViewProvider);
    }
}
