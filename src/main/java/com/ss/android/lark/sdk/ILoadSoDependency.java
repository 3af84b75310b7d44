package com.ss.android.lark.sdk;

/**
 * Host hook for loading the SDK's native libraries.
 */
public interface ILoadSoDependency {
    void loadLibrary(String libName);
}
