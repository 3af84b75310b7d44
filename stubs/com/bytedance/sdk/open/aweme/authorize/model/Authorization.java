// Stand-in for the TikTok open SDK (a sign-in service, not served): the authorization request and answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request extends BaseReq {
        /** The state handed back in the answer. */
        public String b;
        /** The scopes asked for. */
        public String e;
        /** The activity that receives the answer. */
        public String l;
    }

    public static class Response extends BaseResp {
        /** The authorization code. */
        public String b;
        /** The state of the request. */
        public String c;
    }
}
