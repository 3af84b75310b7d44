/*
 * Callback interface whose single method a receives a MossErrorInfo.
 */
package com.bytedance.frankie.monitor;

public interface MossErrorListener {
    void a(MossErrorInfo mossErrorInfo);
}
