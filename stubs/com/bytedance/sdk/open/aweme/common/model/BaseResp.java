// Stand-in for the TikTok open SDK (a sign-in service, not served): an answer of the TikTok app.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    /** The error code, 0 on success. */
    public int f;
    /** The error message. */
    public String g;
    /** The answer's type. */
    protected int type;

    public int a() {
        return type;
    }

    /** Whether the request succeeded. */
    public boolean b() {
        return f == 0;
    }
}
