/*
 * Compresses a string into in-memory gzip bytes: the UTF-8 text goes through a GZIPOutputStream
 * into a byte buffer, and the buffer's contents are returned. A null or empty input returns null.
 */
package com.ss.android.medialib.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GZIPHelper {
    public static IMoss changeQuickRedirect;

    /**
     * 使用gzip进行压缩
     */
    public static byte[] gzip(String primStr) {
        if (MossProxy.iS(new Object[]{primStr}, null, changeQuickRedirect, true, 30480, new Class[]{String.class}, byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[]{primStr}, null, changeQuickRedirect, true, 30480, new Class[]{String.class}, byte[].class);
        } else if (primStr == null || primStr.length() == 0)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(primStr.getBytes("UTF-8"));
            // Closing writes the gzip trailer, so it must happen before out is read.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // After an IOException, the method returns whatever was written so far.
        return out.toByteArray();
    }

}
