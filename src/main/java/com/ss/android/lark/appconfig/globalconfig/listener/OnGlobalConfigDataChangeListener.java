package com.ss.android.lark.appconfig.globalconfig.listener;

/**
 * Told when the global config has been fetched anew.
 */
public interface OnGlobalConfigDataChangeListener {
    void onDataChanged();
}
