package com.ss.android.lark.webcache.http;

import java.io.Serializable;

/**
 * One cached package asked about in an update query: its channel, and the version and MD5 held
 * here.
 */
public class WebCacheRequestInfo implements Serializable {
    public String channel;
    public String version;
    public String md5;

    public WebCacheRequestInfo() {
    }

    public WebCacheRequestInfo(String channel, String version) {
        this.channel = channel;
        this.version = version;
    }
}
