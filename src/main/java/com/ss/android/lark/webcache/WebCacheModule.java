/*
 * Keeps one IDependency in a static field, replaced by each new WebCacheModule; null until then.
 */
package com.ss.android.lark.webcache;

public class WebCacheModule {
    private static IDependency dependency;

    public WebCacheModule(IDependency dependency) {
        WebCacheModule.dependency = dependency;
    }

    public static IDependency getDependency() {
        return dependency;
    }
}
