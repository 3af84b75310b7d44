package com.ss.android.lark.sdk;

/**
 * Host hook for loading the SDK's native libraries; nothing in this build calls it.
 */
public interface ILoadSoDependency {
}
