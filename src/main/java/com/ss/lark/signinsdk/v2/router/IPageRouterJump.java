/*
 * Opens a page from JSON data, plainly or for an activity result, returning whether it did.
 */
package com.ss.lark.signinsdk.v2.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface IPageRouterJump {
    boolean routerJump(Context context, JSONObject jsonObject);

    boolean routerJump(Activity activity, JSONObject jsonObject, int requestCode);
}
