/*
 * Opens a web page for a "web_step" route and hands it the full step data without putting that
 * data in the URL. The step JSON is stored in DynamicStorage under a random key, and only that key
 * is appended to the page URL as the stepInfoKey query parameter. The page is then started through
 * H5Service with a bundle holding the target URL and two flags.
 */
package com.ss.lark.signinsdk.v2.featurec.dynamic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norriren.component.dybrid.h5api.H5Service;
import com.norriren.component.dybrid.h5api.ServiceLoaderApiUtils;
import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;
import com.ss.android.lark.http.util.RandomUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.router.IPageRouterJump;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * @Description: dynamic web page jump
 */
@RouterAnno(name = "web_step")
public class DynamicPageJump implements IPageRouterJump {

    private static final String TAG = "DynamicPageJump";
    private static final String KEY_STEP_INFO = "stepInfoKey";

    @Override
    public boolean routerJump(Activity context, JSONObject stepInfo, int menuLen) {
        // menuLen is not used; the activity is simply treated as a Context.
        return routerJump((Context)context, stepInfo);
    }

    @Override
    public boolean routerJump(Context context, JSONObject stepInfo) {
        LogUpload.i(TAG, "context is null: " + (context == null) + " ; stepInfo is null: " + (stepInfo == null), null);
        String url = null;
        if (stepInfo != null) {
            url = stepInfo.getString("url");
        }
        // A null stepInfo or a missing or empty url returns false before anything is stored or
        // opened.
        if (TextUtils.isEmpty(url)) {
            LogUpload.e(TAG, "stepInfo.url is empty", null);
            return false;
        }

        String stepInfoJson = JSONObject.toJSONString(stepInfo);
        String key = RandomUtil.generateUniqueId();
        LogUpload.i(TAG, "random key: " + key, null);

        DynamicStorage.inst().setData(key, stepInfoJson);

        H5Context h5Context = new H5Context(context);
        Bundle bundle = new Bundle();
        // Uri.Builder keeps any existing query, so a url that already has "a=1" becomes one with
        // "a=1&stepInfoKey=" followed by the key.
        String targetUrl = Uri.parse(url).buildUpon().appendQueryParameter(KEY_STEP_INFO, key).build().toString();
        bundle.putSerializable("u", targetUrl);
        bundle.putBoolean("umpw", true);
        bundle.putBoolean("inl", false);
        H5Bundle h5Bundle = new H5Bundle(bundle);
        H5Service h5Service = ServiceLoaderApiUtils.loadApi(H5Service.class, context);
        h5Service.startH5Page(h5Context, h5Bundle);
        return true;
    }
}
