package com.ss.android.lark.login.confirm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.qrcode.IQRLoginService;

/**
 * Every QR login action sends the same request and differs only in its AuthPCRequestType:
 * checkToken sends CHECK, confirmLogin sends CONFIRM and cancelLogin sends CANCEL.
 */
public class QRLoginServiceImpl implements IQRLoginService {
    public static IMoss mossInstance;

    @Override
    public void checkToken(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and no request is
        // sent. Each method passes its own number to both calls.
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14051, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14051, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            sendAuthPCRequest(AuthPCRequestType.CHECK, token, callback);
        }
    }

    @Override
    public void confirmLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14052, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14052, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            sendAuthPCRequest(AuthPCRequestType.CONFIRM, token, callback);
        }
    }

    @Override
    public void cancelLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14053, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14053, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            sendAuthPCRequest(AuthPCRequestType.CANCEL, token, callback);
        }
    }

    private void sendAuthPCRequest(AuthPCRequestType type, String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
    }
}
