package com.ss.android.easyrouter.interceptor;

/**
 * An interceptor that the router's InterceptorManager keeps.
 */
public interface IInterceptor {
}
