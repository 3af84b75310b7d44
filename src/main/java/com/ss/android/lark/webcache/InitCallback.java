package com.ss.android.lark.webcache;

/**
 * Told once the web cache has restored its packages.
 */
public interface InitCallback {
    void onInitialized();
}
