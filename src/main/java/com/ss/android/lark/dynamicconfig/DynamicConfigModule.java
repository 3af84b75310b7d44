/*
 * Sets up dynamic config: the constructor publishes its dependency for static lookup and creates
 * the DynamicConfigService that preload hands off to. Status lists the load states that service
 * tracks.
 */
package com.ss.android.lark.dynamicconfig;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.dynamicconfig.dependency.IDynamicConfigModuleDependency;
import com.ss.android.lark.dynamicconfig.service.impl.DynamicConfigService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DynamicConfigModule {
    public static IMoss mossHandle;

    private static final String TAG = "DynamicConfigModule";

    private static volatile IDynamicConfigModuleDependency dependency;

    private DynamicConfigService configService;

    public DynamicConfigModule(IDynamicConfigModuleDependency dependency) {
        // The field is static, so each new module replaces the dependency for every caller of
        // getDependency, including services built by earlier modules. It is set before the service
        // is created, and DynamicConfigService.preload depends on that order.
        DynamicConfigModule.dependency = dependency;
        configService = new DynamicConfigService();
    }

    /**
     * Null until the first module has been constructed.
     */
    public static IDynamicConfigModuleDependency getDependency() {
        return dependency;
    }

    public void preload() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12984, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12984, new Class[0], Void.TYPE);
            return;
        }

        configService.preload();
    }

    /**
     * SOURCE retention keeps the annotation out of class files, but its int constants stay usable,
     * as DynamicConfigService's initial state shows.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int UN_INIT = 0;
        int DONE = 1;
        int LOADING = 2;
        int ERROR = 3;
    }
}
