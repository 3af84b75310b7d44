package com.ss.android.easyrouter;

/**
 * <p>Description: 路由构建器
 */
public class RouteBuilder {
}
