package com.bytedance.frankie;

import com.meituan.robust.Patch;

/**
 * Hears patch loading: a(boolean, Patch) the result of one patch, a(String) an error, a(int, String)
 * a failure with its code, b(String) the patch list the server sent.
 */
public interface FrankieListener {
    void a(boolean isSuccess, Patch patch);

    void a(String log);

    void a(int status, String log);

    void b(String remoteConfig);
}
