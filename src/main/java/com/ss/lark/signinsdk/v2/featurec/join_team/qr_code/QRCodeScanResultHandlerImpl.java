/*
 * Answers a scanned QR code by building a fresh tenant-code model, view and presenter around the
 * scan context and handing the raw code to the presenter. The handler claims every result, and the
 * scan page stays open afterwards because needCloseCurrPageWhenHandleSuccess returns false.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeContext;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeScanResultHandler;
import com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp.TenantCodeQrcodeModel;
import com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp.TenantCodeQrcodePresenter;
import com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp.TenantCodeQrcodeView;

public class QRCodeScanResultHandlerImpl implements ISigninQRCodeScanResultHandler {

    public static IMoss changeQuickRedirect;

    @Override
    public boolean handleResult(@Nullable String qrCode, @NonNull ISigninQRCodeContext context, int requestCode) {
        // When MossProxy.iS reports a redirect for this call, the value from MossProxy.aD with the
        // same arguments is returned and the body below does not run.
        if (MossProxy.iS(new Object[]{qrCode, context, new Integer(requestCode)}, this, changeQuickRedirect, false, 47654, new Class[]{String.class, ISigninQRCodeContext.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{qrCode, context, new Integer(requestCode)}, this, changeQuickRedirect, false, 47654, new Class[]{String.class, ISigninQRCodeContext.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        TenantCodeQrcodeModel model = new TenantCodeQrcodeModel();
        TenantCodeQrcodeView view = new TenantCodeQrcodeView(context.getContext());
        TenantCodeQrcodePresenter presenter = new TenantCodeQrcodePresenter(context, model, view);
        // The presenter is created before it receives the code; requestCode is not used, and a
        // null qrCode is passed on unchecked.
        presenter.create();
        presenter.confirmTeamCode(qrCode);
        return true;
    }

    @Override
    public boolean needCloseCurrPageWhenHandleSuccess() {
        return false;
    }
}
