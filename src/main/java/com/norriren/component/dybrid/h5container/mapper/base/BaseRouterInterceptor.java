package com.norriren.component.dybrid.h5container.mapper.base;

/**
 * An interceptor of the container's URL routing, known by its router key.
 */
public abstract class BaseRouterInterceptor {
    protected String routerKey;
}
