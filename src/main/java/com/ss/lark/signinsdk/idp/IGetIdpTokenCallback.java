/*
 * Generic callback for an IdP token result: it is passed the typed result, an int code and a
 * string, and the Codes annotation lists the code values VALID 0 to INVALID 3.
 */
package com.ss.lark.signinsdk.idp;

import com.ss.lark.signinsdk.base.callback.ICallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IGetIdpTokenCallback<T> extends ICallback {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Codes {
        public static final int INVALID = 3;
        public static final int REFRESH_FAILED = 2;
        public static final int REFRESH_SUCCESS = 1;
        public static final int VALID = 0;
    }

    void onResult(T t, int i, String str);
}
