/*
 * Holds an HTTP error's status code, session, body and URL, set once by the constructor and read
 * only through getters, with no setters.
 */
package com.ss.lark.signinsdk.base.http;

import com.bytedance.moss.IMoss;

public class HttpErrorFilterBean {

    public static IMoss changeQuickRedirect;

    private int mHttpStatusCode;
    private String mSession;
    private String mBody;
    private String mUrl;

    /**
     * Values are stored exactly as passed, with no null or range checks, so a getter may return
     * null.
     */
    public HttpErrorFilterBean(int httpStatusCode, String session, String body, String url) {
        this.mHttpStatusCode = httpStatusCode;
        this.mSession = session;
        this.mBody = body;
        this.mUrl = url;
    }

    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }

    public String getSession() {
        return mSession;
    }

    public String getBody() {
        return mBody;
    }

    public String getUrl() {
        return mUrl;
    }

}
