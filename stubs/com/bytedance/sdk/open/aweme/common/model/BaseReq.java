// Stand-in for the TikTok open SDK (a sign-in service, not served): a request to the TikTok app.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseReq {
}
