/*
 * Turns a login response body into a V2ResponseModel. It reads code and message, then looks the
 * code up in a code-to-class table to decide how data is filled in.
 */
package com.ss.lark.signinsdk.v2.http.base;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.lark.signinsdk.util.JsonUtils;

public class BaseLoginResponseConverter<T> extends ObjectConverter {
    public static IMoss changeQuickRedirect;
    // class 为null，代表已经处理
    private SparseArray<Class> mDataClasses;

    @Override
    public Object convertResponse(String responseString) {
        if (MossProxy.iS(new Object[]{responseString}, this, changeQuickRedirect, false, 48512, new Class[]{String.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{responseString}, this, changeQuickRedirect, false, 48512, new Class[]{String.class}, Object.class);
        }
        return parseResponse(responseString);
    }

    public BaseLoginResponseConverter(SparseArray<Class> map) {
        // A null map becomes an empty table, so every code then leaves data unset.
        mDataClasses = map == null ? new SparseArray<>() : map;
    }

    public V2ResponseModel<T> parseResponse(String responseString) {
        if (MossProxy.iS(new Object[]{responseString}, this, changeQuickRedirect, false, 48511, new Class[]{String.class}, V2ResponseModel.class)) {
            return (V2ResponseModel) MossProxy.aD(new Object[]{responseString}, this, changeQuickRedirect, false, 48511, new Class[]{String.class}, V2ResponseModel.class);
        }
        JSONObject root = null;
        // An empty or unparseable body leaves root null, so the method returns null instead of
        // throwing.
        try {
            if (!TextUtils.isEmpty(responseString)) {
                root = JSON.parseObject(responseString);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (root == null) {
            return null;
        }
        V2ResponseModel<T> responseModel = new V2ResponseModel<>();
        // getIntValue yields 0 when code is absent, which selects the table's entry 0.
        int code = root.getIntValue("code");
        String msg = root.getString("message");
        responseModel.code = code;
        responseModel.message = msg;

        // Example: code 4209 mapped to BaseStepData parses the data object into that class, while
        // a code with no entry returns only code and message.
        Class clazz = mDataClasses.get(responseModel.code);
        if (clazz == null) {
            // 无需解析
            return responseModel;
        } else if (clazz == NullObject.class) {
            responseModel.data = (T) new NullObject();
        } else {
            responseModel.data = JsonUtils.parseObject(root.getJSONObject("data"), (Class<T>) clazz);
        }
        return responseModel;
    }
}
