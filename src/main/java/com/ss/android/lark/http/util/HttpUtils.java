/*
 * Guesses a file's MIME type from its path using the JDK file name map, after removing every '#'
 * character. It falls back to the stream media type from HttpParams when no mapping exists.
 */
package com.ss.android.lark.http.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.HttpParams;

import java.net.URLConnection;

import okhttp3.MediaType;

public class HttpUtils {
    public static IMoss moss;

    public static MediaType getMediaType(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, moss, true, 13364, new Class[]{String.class}, MediaType.class)) {
            return (MediaType) MossProxy.aD(new Object[]{filePath}, null, moss, true, 13364, new Class[]{String.class},
                    MediaType.class);
        }
        // filePath must be non-null, and replace removes every '#', so "a#b.png" is looked up as
        // "ab.png".
        String type = URLConnection.getFileNameMap().getContentTypeFor(filePath.replace("#", ""));
        if (type == null) {
            return HttpParams.MEDIA_TYPE_STREAM;
        } else {
            return MediaType.parse(type);
        }
    }
}
