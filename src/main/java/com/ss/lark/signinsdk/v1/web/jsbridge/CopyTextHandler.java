/*
 * Copies text that a web page sends into the Android clipboard. handle logs the raw JSON payload
 * and parses it into Model. It then gets the clipboard service from the held Activity and sets the
 * model's text. Nothing is ever sent back through the callback.
 */
package com.ss.lark.signinsdk.v1.web.jsbridge;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class CopyTextHandler extends BaseBridgeHandler {
    public static IMoss changeQuickRedirect;

    private Activity mActivity;

    public CopyTextHandler(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        // hot-patch redirect
        if (MossProxy.iS(new Object[]{data, function}, this, changeQuickRedirect, false, 47330,
                new Class[]{String.class, CallBackFunction.class}, void.class)) {
            // When the check above returns true, the same arguments, method number and signature
            // are passed on, and the rest of handle is skipped.
            MossProxy.aD(new Object[]{data, function}, this, changeQuickRedirect, false, 47330,
                    new Class[]{String.class, CallBackFunction.class}, void.class);
            return;
        }
        // The log is written before parsing, so the raw payload is recorded even when it fails to
        // parse.
        LogUpload.i(TAG, String.format("%s : %s", getClass().getSimpleName(), data), null);
        Model model = FastJsonUtil.parseObject(data, Model.class);
        // A null activity, or a payload that parses to null, leaves the clipboard unchanged.
        // model.text itself is not checked and goes to setText as it is.
        if (mActivity != null && model != null) {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setText(model.text);
            }
        }
    }

    @Override
    public String name() {
        return "biz.util.copyText";
    }

    public static class Model extends BaseJSModel {
        public String text;
    }
}
