package com.ss.android.lark.appconfig.globalconfig.helper;

/**
 * Told the value of one config key after the global config has been fetched anew.
 */
public interface OnGlobalConfigDataWithKeyChangeListener<T> {
    void onChanged(T value);
}
