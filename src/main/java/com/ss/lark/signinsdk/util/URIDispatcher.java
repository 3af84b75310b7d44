/*
 * Static helpers that classify and pick apart link strings: host extraction, http/https and
 * download checks, and prefix tests for in-app chat and web paths. The chat and web checks are
 * plain string prefix tests on a path such as /chat/123, not on a full URI. getChatIdFromPath
 * relies on isJumpToChat as its guard. The methods hold no state beyond the shared MossProxy field
 * checked at the top of each one.
 */
package com.ss.lark.signinsdk.util;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.net.MalformedURLException;
import java.net.URL;

public class URIDispatcher {
    public static IMoss changeQuickRedirect;
    public static final String SCHEME_PATH_PREFIX_CHAT = "/chat/";
    public static final String SCHEME_PATH_PREFIX_WEB = "/web/";
    public static final String SCHEME_WEB_HTTP = "http";
    public static final String SCHEME_WEB_HTTPS = "https";
    /**
     * Full-URI prefix that getWebUrlFromUri strips to recover an embedded web address.
     */
    public static final String SCHEME_WEB_PATH = "lark://client/web/";
    private static final String[] WEBVIEW_BLACK_LIST = {"dingtalk://"};

    public static String getURLHost(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45973, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45973, new Class[]{String.class}, String.class);
        }
        // 提取域名
        try {
            // Parsed with java.net.URL, so any string URL rejects, such as one whose scheme has no
            // registered handler, yields null instead of a host.
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static boolean isHTTP(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45974, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45974, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null) {
            return uri.getScheme().equals("http") || uri.getScheme().equals("https");
        }
        return false;
    }

    public static boolean isDownloadURL(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45975, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45975, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri.getPath() == null || !uri.getPath().contains("/passport/versions/download/file/")) {
            return url.endsWith(".apk");
        }
        return true;
    }

    public static boolean isJumpToChat(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45976, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45976, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (url == null) {
            return false;
        }
        return url.startsWith(SCHEME_PATH_PREFIX_CHAT);
    }

    public static String getChatIdFromPath(String path) {
        if (MossProxy.iS(new Object[]{path}, (Object) null, changeQuickRedirect, true, 45977, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{path}, (Object) null, changeQuickRedirect, true, 45977, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(path) || !isJumpToChat(path)) {
            return null;
        } else {
            // Everything after the /chat/ prefix is returned. /chat/123 gives 123, /chat/a/b gives
            // a/b, and a bare /chat/ gives an empty string rather than null.
            return path.substring(SCHEME_PATH_PREFIX_CHAT.length(), path.length());
        }
    }

    private static String getWebUrlFromUri(Uri uri) {
        if (MossProxy.iS(new Object[]{uri}, (Object) null, changeQuickRedirect, true, 45978, new Class[]{Uri.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uri}, (Object) null, changeQuickRedirect, true, 45978, new Class[]{Uri.class}, String.class);
        } else if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            String uriStr = uri.toString();
            if (uriStr.startsWith(SCHEME_WEB_PATH)) {
                return uriStr.substring(SCHEME_WEB_PATH.length());
            }
            return "";
        } else {
            return "";
        }
    }

    public static boolean isJumpToWeb(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45979, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45979, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (url == null) {
            return false;
        }
        // Like isJumpToChat, this matches only strings that begin with the /web/ path itself.
        return url.startsWith(SCHEME_PATH_PREFIX_WEB);
    }
}
