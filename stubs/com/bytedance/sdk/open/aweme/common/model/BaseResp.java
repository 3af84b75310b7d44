// Stand-in for the TikTok open SDK (a sign-in service, not rebuilt): the TikTok app's answer.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    /** The error code; 0 means success. */
    public int f;
    /** The error message. */
    public String g;

    /** The response's type. */
    public abstract int a();

    /** Whether the call succeeded. */
    public boolean b() {
        return f == 0;
    }
}
