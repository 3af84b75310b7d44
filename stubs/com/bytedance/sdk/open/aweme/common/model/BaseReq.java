// Stand-in for the TikTok open SDK (a sign-in service, not rebuilt): a request to the TikTok app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    /** The state handed back unchanged in the response. */
    public String b;

    /** The request's type. */
    public abstract int a();
}
