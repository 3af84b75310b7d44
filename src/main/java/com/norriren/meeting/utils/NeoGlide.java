/*
 * Downloads an image URL into Glide's cache and returns the cached File, blocking the caller until
 * the download finishes. Unless MossProxy redirects the call, downloadOnly(w, h).get() waits
 * synchronously, so it must not run on the main thread; load failures arrive as
 * ExecutionException.
 */
package com.norriren.meeting.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class NeoGlide {
    public static IMoss mossProxy;

    public static File downloadFile(Context ctx, String url, int w, int h) throws ExecutionException, InterruptedException {
        if (MossProxy.iS(new Object[]{ctx, url, new Integer(w), new Integer(h)}, null, mossProxy, true, 10669, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, File.class)) {
            return (File) MossProxy.aD(new Object[]{ctx, url, new Integer(w), new Integer(h)}, null, mossProxy, true, 10669, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, File.class);
        }
        return Glide.with(ctx).load(url).downloadOnly(w, h).get();
    }
}
