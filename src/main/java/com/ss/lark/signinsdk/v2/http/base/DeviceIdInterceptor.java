package com.ss.lark.signinsdk.v2.http.base;

import android.text.TextUtils;

import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;

/**
 * Holds a request back until the device has an id, and sends that id with it.
 */
public class DeviceIdInterceptor implements IRequestInterceptor {
    @Override
    public void intercept(final BaseLoginHttpRequest request, final IGetDataCallback callback) {
        SigninManager.getInstance().getSignInConfig().getDeviceId(new IGetDeviceIdCallback() {
            @Override
            public void onSuccess(String deviceId) {
                if (!TextUtils.isEmpty(deviceId)) {
                    request.mHeaders.put("X-Device-ID", deviceId);
                }
                callback.onSuccess(deviceId);
            }

            @Override
            public void onError(String message) {
                // -10: the login could not be prepared (see ErrorUtil.parse)
                callback.onError(new ErrorResult(-10, message));
            }
        });
    }
}
