/*
 * Handles a scanned code string, possibly null, with the non-null scan context and a request code,
 * returning a boolean; the second method also returns a boolean, and the handler decides both.
 */
package com.ss.lark.signinsdk.dependency.qrcode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ISigninQRCodeScanResultHandler {

    boolean handleResult(@Nullable String qrCode, @NonNull ISigninQRCodeContext iSigninQRCodeContext, int requestCode);

    boolean needCloseCurrPageWhenHandleSuccess();
}
