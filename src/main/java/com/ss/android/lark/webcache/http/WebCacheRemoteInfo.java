package com.ss.android.lark.webcache.http;

import java.io.Serializable;

/**
 * The server's newest package of a channel: version, zip URL and MD5, and whether the old one must
 * be dropped at once.
 */
public class WebCacheRemoteInfo implements Serializable {
    public String channel;
    public String version;
    public String zipUrl;
    public String md5;
    public boolean force;
}
