package com.ss.lark.signinsdk.v1.web.cache;

/**
 * Told when the host's web cache is ready.
 */
public interface IWebCacheInitCallback {
    void afterWebCacheInit();
}
