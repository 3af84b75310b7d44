/*
 * Extracts one named query parameter from a Uri and hands its value to a subclass. handle reads
 * paramName(), looks that parameter up in the Uri and calls onHandle only when a non-empty value
 * is found. Each subclass covers a single parameter name.
 */
package com.ss.lark.signinsdk.v1.web.url_handler;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.log.LogUpload;

/**
 * Desc: 处理Url中Params的基类，一个BaseUrlParamHandler负责特定paramName的参数解析，若需要处理多个param，请建立多个子类
 */
public abstract class BaseUrlParamHandler {
    public static IMoss changeQuickRedirect;

    /**
     * The tag is the runtime subclass's simple name, so log lines name the concrete handler rather
     * than this base class.
     */
    protected final String sTag = this.getClass().getSimpleName();

    public BaseUrlParamHandler() {
    }

    /**
     * 该param需要处理的数据
     */
    public abstract String paramName();

    /**
     *
     * @param value 当前paramName对应的值
     *               可以自行转换成需要的类型再做下一步操作
     */
    public abstract void onHandle(String value);

    public void handle(Uri uri) {
        if (MossProxy.iS(new Object[]{uri}, this, changeQuickRedirect, false, 47344, new Class[]{Uri.class}, void.class)) {
            MossProxy.aD(new Object[]{uri}, this, changeQuickRedirect, false, 47344, new Class[]{Uri.class}, void.class);
            return;
        }
        if (uri == null) {
            return;
        }
        if (TextUtils.isEmpty(paramName())) {
            LogUpload.e(sTag, "paramName is empty", null);
            return;
        }
        String paramValue = uri.getQueryParameter(paramName());
        // A missing or empty parameter is skipped, so onHandle never receives null or an empty
        // string.
        if (!TextUtils.isEmpty(paramValue)) {
            onHandle(paramValue);
        }
    }
}
