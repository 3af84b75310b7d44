/*
 * Supplies a custom view for the bottom area of the QR scan screen, given the scan context and a
 * container FrameLayout.
 */
package com.ss.lark.signinsdk.dependency.qrcode;

import android.view.View;
import android.widget.FrameLayout;

public interface ISigninCustomViewProvider {

    View getBottomCustomView(ISigninQRCodeContext iSigninQRCodeContext, FrameLayout frameLayout);
}
