package com.ss.android.lark.webcache;

import java.util.concurrent.Executor;

/**
 * What the web cache needs from the app: the update server, a thread pool, its tag and its log.
 */
public interface IDependency {
    String getBaseUrl();

    Executor getExecutor();

    /** Sent with each update query to tell apart the app's builds. */
    String getTag();

    void log(String tag, String msg, Throwable e);

    void logError(String tag, String msg, Throwable e);
}
