/*
 * Changes the shared Glide instance at most once each. installTranscoder makes
 * CustomBitmapDrawableTransCoder the first Bitmap-to-BitmapDrawable transcoder. installEncoder
 * prepends a GifDrawable encoder that writes nothing. Both methods return early while
 * ImageLoader's dependency reports that it is unavailable, and static flags stop repeat installs.
 */
package com.ss.android.lark.image.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.utils.ReflectionUtil;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

public class GlideCustomUtils {
    /**
     * Each flag is set only after its install succeeds, so a skipped or failed attempt is tried
     * again on a later call.
     */
    private static boolean transcoderInstalled = false;
    private static boolean encoderInstalled = false;

    /**
     * 通过反射把自定义的 Bitmap -> BitmapDrawable 转码器插入到 Glide 转码器列表的最前面
     */
    public static void installTranscoder(@NonNull Context context) {

        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 13453, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossHandle, true, 13453, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            if (!ImageLoader.getDependency().isAvailable()) {
                return;
            }

            if (transcoderInstalled) {
                return;
            }

            Glide glide = Glide.get(context);
            // The transcoderRegistry field is read by reflection; a null result skips the install
            // without setting the flag.
            TranscoderRegistry transcoderRegistry = (TranscoderRegistry) ReflectionUtil.getFieldValue(glide.getRegistry(), "transcoderRegistry");
            if (transcoderRegistry != null) {
                ResourceTranscoder<Bitmap, BitmapDrawable> transcoder = transcoderRegistry.get(Bitmap.class, BitmapDrawable.class);
                // If the first match is already the custom transcoder, nothing changes; the flag
                // stays false, but later calls find the same match and return here too.
                if (transcoder instanceof CustomBitmapDrawableTransCoder) {
                    return;
                }
                List<Object> transcoders = (List<Object>) ReflectionUtil.getFieldValue(transcoderRegistry, "transcoders");
                Class cls = Class.forName("com.bumptech.glide.load.resource.transcode.TranscoderRegistry$Entry");
                // The nested Entry class is built through its first declared constructor, with the
                // from class, the to class and the transcoder in that order.
                Constructor cs = cls.getDeclaredConstructors()[0];
                cs.setAccessible(true);
                Object entry = cs.newInstance(Bitmap.class, BitmapDrawable.class, new CustomBitmapDrawableTransCoder(context));
                // TranscoderRegistry.get returns the first matching entry in this list, so
                // inserting at index 0 makes the custom transcoder win over the built-in one.
                transcoders.add(0, entry);

                transcoderInstalled = true;
            }
        } catch (Throwable e) {
            // Any reflection failure, such as a renamed field, is printed and swallowed, and Glide
            // keeps its existing transcoders.
            e.printStackTrace();
        }
    }

    /**
     * 为 GifDrawable 注册一个不做任何编码的空编码器
     */
    public static void installEncoder(@NonNull Context context) {

        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 13454, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossHandle, true, 13454, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        if (encoderInstalled) {
            return;
        }

        if (!ImageLoader.getDependency().isAvailable()) {
            return;
        }

        Glide glide = Glide.get(context);
        // getEncodeStrategy returns SOURCE, and encode writes no file and always returns false.
        ResourceEncoder emptyEncoder = new ResourceEncoder() {
            @NonNull
            @Override
            public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
                return EncodeStrategy.SOURCE;
            }

            @Override
            public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
                return false;
            }
        };

        // prepend places this encoder ahead of any GifDrawable encoder registered earlier, so
        // Glide picks it first.
        glide.getRegistry().prepend(GifDrawable.class, (ResourceEncoder<GifDrawable>) emptyEncoder);

        encoderInstalled = true;
    }
    public static IMoss mossHandle;
}
