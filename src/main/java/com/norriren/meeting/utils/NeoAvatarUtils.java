/*
 * Loads avatar images by key, either as a Bitmap through the image loader or as an HTTPS URL built
 * on a host chosen by NeoCdnConfig. A default 80 dp square size is precomputed in pixels.
 */
package com.norriren.meeting.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.resource.ResourceImage;

import java.util.concurrent.ExecutionException;

/**
 * Util class to load avatar bitmap
 */

public class NeoAvatarUtils {
    public static IMoss mossHandle;
    /**
     * Both are set once at class load from 80 dp through NeoDensityUtils.dpToPx, so every caller
     * sees the same pixel size.
     */
    public static final int avatarHeight;
    public static final int avatarWidth;

    static {
        avatarWidth = NeoDensityUtils.dpToPx(80);
        avatarHeight = NeoDensityUtils.dpToPx(80);
    }

    /**
     * Load avatar bitmap by CDN key in specified size
     */
    public static Bitmap loadAvatarBitmap(Context context, String avatarKey, int width, int height) {
        if (MossProxy.iS(new Object[]{context, avatarKey, new Integer(width), new Integer(height)}, null, mossHandle, true, 10506, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, avatarKey, new Integer(width), new Integer(height)}, null, mossHandle, true, 10506, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        }
        Bitmap bitmap = null;
        // Loads the key as a ResourceImage and asks for a bitmap sized width by height.
        IRequestCreator requestCreator = ImageLoader.requestCreatorFor(context).load(new ResourceImage(avatarKey));
        try {
            // If getBitmap throws InterruptedException or ExecutionException, the stack trace is
            // printed and null is returned, so callers must handle a null bitmap.
            bitmap = requestCreator.getBitmap(width, height);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Convert avatar CDN key to URL
     */
    public static String buildAvatarUrl(String avatarKey, int width, int height) {
        if (MossProxy.iS(new Object[]{avatarKey, new Integer(width), new Integer(height)}, null, mossHandle, true, 10507, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{avatarKey, new Integer(width), new Integer(height)}, null, mossHandle, true, 10507, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        }
        return new StringBuffer("https://" + NeoCdnConfig.pickHost(avatarKey)).append("/img/lark.avatar/").append(avatarKey).append("~").append(Math.max(width, 0)).append("x").append(Math.max(height, 0)).append(".image").toString();
    }
}
