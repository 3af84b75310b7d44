/*
 * Builds a VIEW intent for the route's URL, limited to this app's package and carrying the route's
 * extras, and starts the activity that resolves it. The callback learns whether one resolved, and
 * the same bean is returned.
 */
package com.norriren.component.dybrid.h5api.mapper.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norriren.component.dybrid.h5api.mapper.base.BaseRouterHandler;
import com.norriren.component.dybrid.h5api.mapper.base.IRouteCallback;
import com.norriren.component.dybrid.h5api.mapper.bean.RouterBean;
import com.norriren.component.dybrid.h5api.utils.H5Log;

/**
 * Opens a non-http URL (an app scheme) with the screen of this app that declares it, passing the
 * route's extras; a for_result route starts it for its request code.
 */
public class NativeRouterHandler extends BaseRouterHandler {
    @Override
    public String getHandlerName() {
        return "native";
    }

    @Override
    public boolean isMatch(String url) {
        return url != null && new RouterBean(url, null).isNonHttpUrl();
    }

    @Override
    public RouterBean intercept(Context context, RouterBean routerBean, IRouteCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(routerBean.getUrl()));
        intent.setPackage(context.getPackageName());
        Bundle extras = routerBean.getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Resolving first avoids the ActivityNotFoundException that startActivity would throw when
        // no screen here declares the URL.
        boolean handled = intent.resolveActivity(context.getPackageManager()) != null;
        if (handled) {
            boolean forResult = extras != null && extras.getBoolean("for_result", false);
            // Only an Activity can start for a result, so a for_result route from another context
            // falls back to a plain start; a missing for_result_code gives request code 0.
            if (forResult && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, extras.getInt("for_result_code"));
            } else {
                // A start from a non-activity context needs NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } else {
            H5Log.warn("NativeRouterHandler", "no screen for " + routerBean.getUrl());
        }
        if (callback != null) {
            callback.onRouteResult(handled);
        }
        return routerBean;
    }
}
