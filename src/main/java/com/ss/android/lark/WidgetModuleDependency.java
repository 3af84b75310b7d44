package com.ss.android.lark;

import org.json.JSONObject;

/**
 * What the lark widgets need from the rest of the app; the app hands it in at start.
 */
public class WidgetModuleDependency {
    private static volatile IDependency dependency;

    public static void setDependency(IDependency dependency) {
        WidgetModuleDependency.dependency = dependency;
    }

    public static IDependency getDependency() {
        return dependency;
    }

    public interface IDependency {
        void trackEvent(String event, JSONObject params);
    }
}
