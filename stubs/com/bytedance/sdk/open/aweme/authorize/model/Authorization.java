// Stand-in for the TikTok open SDK (a sign-in service, not rebuilt): the authorization call.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    /** The type of an authorization request and its response. */
    public static final int TYPE = 2;

    public static class Request extends BaseReq {
        /** The scopes asked for, comma-separated. */
        public String e;
        /** The activity of the calling app that receives the response. */
        public String l;

        @Override
        public int a() {
            return TYPE;
        }
    }

    public static class Response extends BaseResp {
        /** The authorization code. */
        public String b;
        /** The state of the request. */
        public String c;

        @Override
        public int a() {
            return TYPE;
        }
    }
}
