/*
 * Route target for join_tenant_scan that parses the route's JSON into a JoinQrCodeInfo and, if
 * that succeeds, opens the QR scanner. Results go to a new QRCodeScanResultHandlerImpl, and a
 * CustomViewProviderImpl is built from the parsed info. The Activity overload drops its
 * requestCode and goes through the Context path, so both entry points behave the same.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.util.JsonUtils;
import com.ss.lark.signinsdk.v2.featurec.model.JoinQrCodeInfo;
import com.ss.lark.signinsdk.v2.router.IPageRouterJump;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "join_tenant_scan", teaName = "enter_join_tenant_scan")
public class TenantCodeQrcodeJump implements IPageRouterJump {

    public static IMoss changeQuickRedirect;

    @Override
    public boolean routerJump(Context context, JSONObject jsonObject) {
        // This is the same redirect check used in each method here: a redirected call returns
        // MossProxy.aD's result instead of running the body.
        if (MossProxy.iS(new Object[]{context, jsonObject}, this, changeQuickRedirect, false, 47655, new Class[]{Context.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, jsonObject}, this, changeQuickRedirect, false, 47655, new Class[]{Context.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        JoinQrCodeInfo joinQrCodeInfo = JsonUtils.parseObject(jsonObject, JoinQrCodeInfo.class);
        // If the JSON cannot be parsed into JoinQrCodeInfo, the jump is reported as not handled
        // and no scanner is opened.
        if (joinQrCodeInfo == null) {
            return false;
        }
        SigninDependency.startScanQRCodeActivity(context, new int[]{0}, new QRCodeScanResultHandlerImpl(),
                new CustomViewProviderImpl(joinQrCodeInfo));
        return true;
    }

    @Override
    public boolean routerJump(Activity source, JSONObject jsonObject, int requestCode) {
        if (MossProxy.iS(new Object[]{source, jsonObject, new Integer(requestCode)}, this, changeQuickRedirect, false, 47656, new Class[]{Activity.class, JSONObject.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{source, jsonObject, new Integer(requestCode)}, this, changeQuickRedirect, false, 47656, new Class[]{Activity.class, JSONObject.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // The Activity is passed on as the Context, so requestCode has no effect on where results
        // go.
        return routerJump(source, jsonObject);
    }

}
