package com.ss.android.lark.sdk;

/**
 * Host hook for SDK performance tracing; nothing in this build calls it.
 */
public interface IPerformanceDependency {
}
