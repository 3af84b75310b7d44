/*
 * Handle returned by IRequest.request2 for stopping a pending request.
 */
package com.ss.lark.signinsdk.base.callback;

public interface ICancelable {
    void cancel();

    boolean isCanceled();
}
