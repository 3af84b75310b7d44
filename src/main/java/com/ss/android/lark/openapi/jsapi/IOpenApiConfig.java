package com.ss.android.lark.openapi.jsapi;

import android.content.Context;

/**
 * What the open API manager needs: who may call an API, and where to log.
 */
public interface IOpenApiConfig {
    IPermissionChecker getPermissionChecker();

    ILog getLog();

    interface IPermissionChecker {
        AbstractJSApiResponse checkPermission(Context context, IJSApiHandler handler, String apiName, String url);
    }
}
