/*
 * Owns one mapping manager, one rewrite manager and one interceptor manager, each created in the
 * private constructor and kept in a field.
 */
package com.ss.android.easyrouter;

import com.ss.android.easyrouter.interceptor.InterceptorManager;
import com.ss.android.easyrouter.mapping.MappingManager;
import com.ss.android.easyrouter.rewrite.RewriteManager;

/**
 * 路由管理器
 */
public class RouteManager {

    /**
     * Instance
     */
    private static volatile RouteManager instance;

    /**
     * Page manager that manages page mapping
     */
    private MappingManager mappingManager;

    /**
     * Url rewrite manager
     */
    private RewriteManager rewriteManager;

    /**
     * Interceptor manager
     */
    private InterceptorManager interceptorManager;

    /**
     * Private constructor
     */
    private RouteManager() {
        // MappingManager starts its own loading thread as soon as it is constructed, so route
        // mappings begin loading the moment this object is built.
        mappingManager = new MappingManager();
        rewriteManager = new RewriteManager();
        interceptorManager = new InterceptorManager();
    }

}
