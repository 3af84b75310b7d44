/*
 * Wraps a configuration response body as a JSONObject, built from raw text by dataToObj.
 */
package com.ss.android.lark.appconfig.globalconfig.net;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.BaseResponseModel;
import com.ss.android.lark.log.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGlobalResponseModel extends BaseResponseModel {
    private static final String TAG = "AppGlobalResponseModel";
    public static IMoss changeQuickRedirect;
    /**
     * Starts as an empty object, so getData returns a usable object even when parsing fails,
     * unless setData was given null.
     */
    private JSONObject data = new JSONObject();

    public JSONObject getData() {
        return this.data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public static AppGlobalResponseModel dataToObj(String json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 11542, new Class[]{String.class}, AppGlobalResponseModel.class)) {
            return (AppGlobalResponseModel) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 11542, new Class[]{String.class}, AppGlobalResponseModel.class);
        }
        AppGlobalResponseModel model = new AppGlobalResponseModel();
        // A body that is not valid JSON is logged with its full text, and the model keeps its
        // empty object rather than the exception reaching the caller.
        try {
            model.setData(new JSONObject(json));
        } catch (JSONException e) {
            Log.e(TAG, "app global message is not JSON :" + json, e);
        }
        return model;
    }
}
