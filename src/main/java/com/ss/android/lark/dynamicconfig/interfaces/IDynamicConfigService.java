package com.ss.android.lark.dynamicconfig.interfaces;

/**
 * The configuration that depends on the environment; preload reads it at start.
 */
public interface IDynamicConfigService {
    void preload();
}
