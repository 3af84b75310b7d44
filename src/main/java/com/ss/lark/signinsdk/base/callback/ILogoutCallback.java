/*
 * Reports only whether a logout succeeded, with no error detail.
 */
package com.ss.lark.signinsdk.base.callback;

public interface ILogoutCallback extends ICallback {
    void onResult(boolean success);
}
