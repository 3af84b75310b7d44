/*
 * Declares the three QR-login calls on a token, the request types that pick the server path, and
 * the response all three return.
 */
package com.ss.android.lark.login.qrcode;

import com.bytedance.moss.IMoss;
import com.ss.android.callback.IGetDataCallback;

public interface IQRLoginService {

    enum AuthPCRequestType {
        CHECK("check"),
        CONFIRM("confirm"),
        CANCEL("cancel");

        public static IMoss changeQuickRedirect;
        /**
         * Lower-case string used by AuthPCRequest as both the path segment and the tag suffix; for
         * example, CANCEL gives "cancel".
         */
        public String value;

        private AuthPCRequestType(String val) {
            this.value = val;
        }
    }

    class ValidateQRTokenResponse {
        /**
         * There are no setters. fastjson fills these fields through SupportNonPublicField, and any
         * field missing from the reply stays false, 0 or null.
         */
        private boolean valid;
        private int code;
        private String message;

        public boolean isValid() {
            return valid;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    void checkToken(String token, IGetDataCallback<ValidateQRTokenResponse> callback);
    void confirmLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback);
    void cancelLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback);
}
