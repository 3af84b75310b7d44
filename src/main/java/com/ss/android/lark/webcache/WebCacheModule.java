package com.ss.android.lark.webcache;

public class WebCacheModule {
    private static IDependency dependency;

    public static IDependency getDependency() {
        return dependency;
    }
}
