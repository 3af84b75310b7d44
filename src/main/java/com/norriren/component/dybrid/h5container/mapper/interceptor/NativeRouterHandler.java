/*
 * Declares a router interceptor that is also a URI annotation handler, with an empty routerKey and
 * class-wide maps from route strings to strings and to Activity classes.
 */
package com.norriren.component.dybrid.h5container.mapper.interceptor;

import android.app.Activity;

import com.norriren.component.dybrid.h5container.mapper.base.BaseRouterInterceptor;
import com.norriren.component.dybrid.router.common.UriAnnotationHandler;

import java.util.HashMap;
import java.util.Map;

public class NativeRouterHandler extends BaseRouterInterceptor implements UriAnnotationHandler {
    private static boolean enabled = true;

    /**
     * Static, so both maps are shared by every instance.
     */
    static Map<String, String> routeMap = new HashMap<>();
    static Map<String, Class<? extends Activity>> activityMap = new HashMap<>();

    {
        // Runs after the superclass constructor, so it replaces any routerKey that constructor
        // sets.
        routerKey = "";
    }
}
