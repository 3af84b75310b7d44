/*
 * Logout call the host may supply in place of the default one.
 */
package com.ss.lark.signinsdk;

import com.ss.android.lark.http.model.http.BaseRequestCallback;

public interface ILogoutRequest<T> {
    void request(BaseRequestCallback<T> callback);
}
