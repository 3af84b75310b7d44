package com.ss.android.easyrouter.rewrite;

/**
 * Url rewrite manager: holds the rewrite rules of the router, of which the app sets none.
 */
public class RewriteManager {
}
