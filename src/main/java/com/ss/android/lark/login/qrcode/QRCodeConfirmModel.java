/*
 * Data side of the QR confirm screen. It reads the token from the launch Intent once, at
 * construction, and then sends confirm or cancel for it through QRLoginServiceImpl. An empty token
 * goes to the delegate instead, with no request sent. It also reads and writes notification
 * settings through the login module's device dependency, and the base model's callback manager
 * wraps every callback first. setDelegate must be called before confirmLogin or cancelLogin,
 * because the empty-token path dereferences the delegate.
 */
package com.ss.android.lark.login.qrcode;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.confirm.QRLoginServiceImpl;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.dto.PCLoginNotifySettings;
import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.MLog;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.android.mvp.BaseModel;
import com.ss.android.util.MD5Utils;

public class QRCodeConfirmModel extends BaseModel implements IQRConfirmContract.IModel {
    public static IMoss mossInstance;
    /**
     * Taken from LoginModule once, in the constructor. It runs the asynchronous settings update
     * and fetch and also stores the local flags that those callbacks write.
     */
    private ILoginModuleDependency.IDeviceDependency deviceDependency;
    /**
     * Null until setDelegate is called; it is used only when the token is empty.
     */
    private IQRConfirmContract.IModel.Delegate delegate;
    private IQRLoginService loginService;
    /**
     * Set once from the constructor's Intent and may be null; later Intents do not change it.
     */
    private String token;

    /**
     * extractToken runs while the other fields are still unset, so it must use only the Intent.
     */
    public QRCodeConfirmModel(Intent intent) {
        this.token = extractToken(intent);
        this.loginService = new QRLoginServiceImpl();
        this.deviceDependency = LoginModule.getDependency().getDeviceDependency();
    }

    public void setDelegate(IQRConfirmContract.IModel.Delegate delegate) {
        this.delegate = delegate;
    }

    private String extractToken(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, mossInstance, false, 14064, new Class[]{Intent.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{intent}, this, mossInstance, false, 14064, new Class[]{Intent.class}, String.class);
        } else if (intent.getExtras() != null) {
            return intent.getExtras().getString("login_pc_login_qrcode_token");
        } else {
            return null;
        }
    }

    @Override
    public void cancelLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossInstance, false, 14065, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, mossInstance, false, 14065, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(this.token)) {
            // No request is sent and callback is never called; the delegate is the only signal.
            this.delegate.onTokenInvalid();
        } else {
            this.loginService.cancelLogin(this.token, getCallbackManager().wrapGetDataCallback(callback));
        }
    }

    @Override
    public void confirmLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossInstance, false, 14066, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, mossInstance, false, 14066, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(this.token)) {
            this.delegate.onTokenInvalid();
        } else {
            this.loginService.confirmLogin(this.token, getCallbackManager().wrapGetDataCallback(callback));
        }
    }

    @Override
    public void setMobileNotifyDisabled(final boolean disabled, final IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{new Byte(disabled ? (byte) 1 : 0), callback}, this, mossInstance, false, 14067, new Class[]{Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(disabled ? (byte) 1 : 0), callback}, this, mossInstance, false, 14067, new Class[]{Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
        } else {
            // The local flag is written only after the update succeeds, so a failed update leaves
            // the stored value unchanged.
            this.deviceDependency.updateMobileNotifySetting(disabled, getCallbackManager().wrapGetDataCallback(new IGetDataCallback() {
                public static IMoss mossInstance;

                @Override
                public void onSuccess(Object result) {
                    if (MossProxy.iS(new Object[]{result}, this, mossInstance, false, 14072, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, mossInstance, false, 14072, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The result is passed on to onTokenSuccess, which never reads it and uses
                    // only the captured disabled value.
                    onTokenSuccess((String) result);
                }

                public void onTokenSuccess(String value) {
                    if (MossProxy.iS(new Object[]{value}, this, mossInstance, false, 14070, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{value}, this, mossInstance, false, 14070, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // disabled is captured from the outer call, so the caller gets back exactly
                    // what it asked for; for example, true in gives onSuccess(true).
                    QRCodeConfirmModel.this.deviceDependency.setMobileNotifyDisabled(disabled);
                    if (callback != null) {
                        callback.onSuccess(Boolean.valueOf(disabled));
                    }
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, mossInstance, false, 14071, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, mossInstance, false, 14071, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else if (callback != null) {
                        callback.onError(errorResult);
                    }
                }
            }));
        }
    }

    @Override
    public void loadNotifySettings(final IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossInstance, false, 14068, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, mossInstance, false, 14068, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else {
            // Outside the MossProxy branches, the caller only ever gets onSuccess. A successful
            // fetch reports the server value, and an error reports the locally stored flag.
            this.deviceDependency.getNotifySettings(getCallbackManager().wrapGetDataCallback(new IGetDataCallback() {
                public static IMoss mossInstance;

                @Override
                public void onSuccess(Object result) {
                    if (MossProxy.iS(new Object[]{result}, this, mossInstance, false, 14076, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, mossInstance, false, 14076, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onSettingsLoaded((PCLoginNotifySettings) result);
                }

                public void onSettingsLoaded(PCLoginNotifySettings settings) {
                    if (MossProxy.iS(new Object[]{settings}, this, mossInstance, false, 14074, new Class[]{PCLoginNotifySettings.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{settings}, this, mossInstance, false, 14074, new Class[]{PCLoginNotifySettings.class}, Void.TYPE);
                        return;
                    }
                    QRCodeConfirmModel.this.deviceDependency.setMobileNotifyDisabled(settings.isDisableMobileNotify());
                    // The two flags have opposite senses. For example, stillNotifyAt true means
                    // mentions still notify, so mention-notify disabled is stored as false.
                    QRCodeConfirmModel.this.deviceDependency.setMentionNotifyDisabled(!settings.isStillNotifyAt());
                    if (callback != null) {
                        // Only the mobile flag is reported. For example,
                        // {disableMobileNotify=true, stillNotifyAt=false} stores both flags as
                        // disabled and delivers true.
                        callback.onSuccess(Boolean.valueOf(settings.isDisableMobileNotify()));
                    }
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, mossInstance, false, 14075, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, mossInstance, false, 14075, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // The error is logged and swallowed, and the caller falls back to the last
                    // stored mobile flag.
                    Log.e(errorResult.toString());
                    if (callback != null) {
                        callback.onSuccess(Boolean.valueOf(QRCodeConfirmModel.this.deviceDependency.isMobileNotifyDisabled()));
                    }
                }
            }));
        }
    }

    @Override
    public IMLogBuilder logEvent(MetricId metricId) {
        if (MossProxy.iS(new Object[]{metricId}, this, mossInstance, false, 14069, new Class[]{MetricId.class}, IMLogBuilder.class)) {
            return (IMLogBuilder) MossProxy.aD(new Object[]{metricId}, this, mossInstance, false, 14069, new Class[]{MetricId.class}, IMLogBuilder.class);
        }
        IMLogBuilder builder = MLog.builder(metricId);
        // The local copy shadows the field. A null token logs an empty qr_token, and any other
        // token is logged only as its MD5, so the raw token never enters the metric.
        String token = this.token;
        return builder.addParam("qr_token", token == null ? "" : MD5Utils.md5(token));
    }
}
