/*
 * Holds a request body as a media type string and its text content, both set only by the
 * constructor and then read through getters; the no-argument constructor leaves both null.
 */
package com.ss.android.lark.http.model.http;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

/**
 * 请求Body
 */
public class HttpRequestBody implements Serializable {
    public static IMoss changeQuickRedirect;
    private String mMediaType;
    private String mContent;

    public HttpRequestBody() {

    }

    public HttpRequestBody(String mediaType, String content) {
        mMediaType = mediaType;
        mContent = content;
    }

    public String getMediaType(){
        return mMediaType;
    }

    public String getContent(){
        return mContent;
    }
}
