/*
 * Forwards log entries from the web page into the app's log upload. handle parses the JSON payload
 * into Model and passes its level and msg to LogUpload.h5.
 */
package com.ss.lark.signinsdk.v1.web.jsbridge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class LogJsHandler extends BaseBridgeHandler {
    public static IMoss changeQuickRedirect;

    @Override
    public void handle(String data, CallBackFunction function) {
        // hot-patch redirect
        if (MossProxy.iS(new Object[]{data, function}, this, changeQuickRedirect, false, 47340,
                new Class[]{String.class, CallBackFunction.class}, void.class)) {
            MossProxy.aD(new Object[]{data, function}, this, changeQuickRedirect, false, 47340,
                    new Class[]{String.class, CallBackFunction.class}, void.class);
            return;
        }
        Model model = FastJsonUtil.parseObject(data, Model.class);
        // A payload that parses to null is dropped with no log and no callback reply.
        if (model != null) {
            // Neither level nor msg is checked here, so missing fields reach LogUpload.h5 as null.
            LogUpload.h5(model.level, model.msg);
        }
    }

    @Override
    public String name() {
        return "biz.account.log";
    }

    public static class Model extends BaseJSModel {
        public String level;
        public String msg;
    }
}
