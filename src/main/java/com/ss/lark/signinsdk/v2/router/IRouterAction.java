/*
 * A route handler: canHandle says whether it serves a route; run opens it and reports through the
 * callback.
 */
package com.ss.lark.signinsdk.v2.router;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface IRouterAction {
    boolean canHandle(String route);

    void run(Context context, String route, JSONObject data, boolean popTo, IRouterCallback callback);
}
