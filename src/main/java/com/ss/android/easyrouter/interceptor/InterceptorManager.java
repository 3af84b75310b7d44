package com.ss.android.easyrouter.interceptor;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>Description: Interceptor 管理器
 */
public class InterceptorManager {

    /**
     * The lock
     */
    private final Object lock = new Object();

    /**
     * The interceptors
     */
    private List<IInterceptor> interceptors = new LinkedList<>();

}
