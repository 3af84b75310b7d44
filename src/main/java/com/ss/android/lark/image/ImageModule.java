package com.ss.android.lark.image;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.ImageUrl;
import com.ss.android.lark.image.dependency.IImageDependency;
import com.ss.android.lark.image.entity.Image;
import com.ss.android.lark.image.impl.imageurl.ImageUrlLoader;
import com.ss.android.lark.image.impl.resource.ResourceGlideListener;
import com.ss.android.lark.image.impl.resource.ResourceImageLoader;
import com.ss.android.lark.image.impl.rusturl.RustGlideUrlLoader;
import com.ss.android.lark.image.impl.rusturl.RustImageUrlLoader;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.image.service.ListenerParams;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.ImageUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;

/**
 * Entry point for image loading: holds the dependency, registers Glide model loaders and downloads
 * images to files. The dependency is static, so every instance and static method shares it.
 */
public class ImageModule {
    public static IMoss moss;
    private static IImageDependency sDependency;

    // Accessor through which the callback classes reach the private file processing.
    static void access$6200(ImageModule module, File file, int width, int height, boolean compress, boolean skipCompress, IGetDataCallback callback) {
        // When the proxy claims this call, its result is used and the body below is skipped; every
        // method in these classes opens with the same guard.
        if (MossProxy.iS(new Object[]{module, file, new Integer(width), new Integer(height), new Byte(compress ? (byte) 1 : 0), new Byte(skipCompress ? (byte) 1 : 0), callback}, null, moss, true, 13397, new Class[]{ImageModule.class, File.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, file, new Integer(width), new Integer(height), new Byte(compress ? (byte) 1 : 0), new Byte(skipCompress ? (byte) 1 : 0), callback}, null, moss, true, 13397, new Class[]{ImageModule.class, File.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        module.processFile(file, width, height, compress, skipCompress, callback);
    }

    static void access$6700(ImageModule module, byte[] data, IGetDataCallback callback) {
        if (MossProxy.iS(new Object[]{module, data, callback}, null, moss, true, 13396, new Class[]{ImageModule.class, byte[].class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, data, callback}, null, moss, true, 13396, new Class[]{ImageModule.class, byte[].class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        module.processBytes(data, callback);
    }

    public ImageModule(IImageDependency dependency) {
        // Each construction replaces the dependency seen by all static methods, including those of
        // earlier instances.
        sDependency = dependency;
    }

    public static IImageDependency getDependency() {
        return sDependency;
    }

    /**
     * Needs an ImageModule built first with a dependency that returns an OkHttp client; otherwise
     * this throws NullPointerException before any loader is registered.
     */
    public static void initImageLoader(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 13379, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 13379, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        OkHttpClient httpClient = null;
        if (sDependency != null) {
            httpClient = sDependency.getOkHttpClient();
        }
        if (httpClient == null) {
            throw new NullPointerException("initImageLoader okHttpClient is null");
        }

        ImageLoader.init(new ImageLoader.IDependency() {
            public IMoss moss;

            @Override
            public boolean isAvailable() {
                if (MossProxy.iS(new Object[0], this, moss, false, 13409, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 13409, new Class[0], Boolean.TYPE)).booleanValue();
                } else if (ImageModule.sDependency != null) {
                    return ImageModule.sDependency.isFeatureEnabled("lark.android.glide.custom.transcoder_v2");
                } else {
                    return false;
                }
            }
        });
        // sDependency cannot be null here: a null one would have left httpClient null and thrown
        // above.
        if (sDependency.isFeatureEnabled("lark.image.rust.request")) {
            // With the flag on, plain GlideUrl requests also use the Rust loader; with it off only
            // ImageUrl gets a custom loader.
            ImageLoader.registerModelLoader(context, GlideUrl.class, InputStream.class, new RustGlideUrlLoader.Factory(httpClient));
            ImageLoader.registerModelLoader(context, ImageUrl.class, InputStream.class, new RustImageUrlLoader.Factory(httpClient));
        } else {
            ImageLoader.registerModelLoader(context, ImageUrl.class, InputStream.class, new ImageUrlLoader.Factory(httpClient));
        }
        // Resource images get their loader whatever the flag says.
        ImageLoader.registerModelLoader(context, ResourceImage.class, InputStream.class, new ResourceImageLoader.Factory());
    }

    private void processFile(File file, int width, int height, boolean compress, boolean skipCompress, IGetDataCallback<String> iGetDataCallback) {
    }

    final void processBytes(byte[] data, IGetDataCallback<Image> iGetDataCallback) {
    }

    /**
     * True for the host itself or any subdomain: "img.corp.example" matches, "evilcorp.example"
     * does not because the dot is required. A URL with no host gives false.
     */
    private static boolean isCorpHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps the comparison independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("corp.example") || host.endsWith(".corp.example");
    }

    /**
     * Returns null when loading throws or yields no file. With a non-empty fileName the file is
     * copied and the copy is returned instead.
     */
    @Nullable
    public File downloadImage(IRequestCreator creator, String fileName, String url, String key, boolean isAvatar, ListenerParams params) {
        IRequestCreator res;
        if (MossProxy.iS(new Object[]{creator, fileName, url, key, new Byte(isAvatar ? (byte) 1 : 0), params}, this, moss, false, 13387, new Class[]{IRequestCreator.class, String.class, String.class, String.class, Boolean.TYPE, ListenerParams.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{creator, fileName, url, key, new Byte(isAvatar ? (byte) 1 : 0), params}, this, moss, false, 13387, new Class[]{IRequestCreator.class, String.class, String.class, String.class, Boolean.TYPE, ListenerParams.class}, File.class);
        }
        File file = null;
        // Corporate hosts take precedence over isAvatar; the avatar branch loads by key and
        // ignores url.
        if (isCorpHost(url)) {
            // Internal images are requested with the web session cookie.
            String cookie = CookieManager.getInstance().getCookie("https://ee.corp.example/malaita");
            res = creator.load(new ImageUrl(url, Collections.singletonMap("Cookie", cookie)));
        } else if (isAvatar) {
            res = creator.load(new ResourceImage(key).setCircleCrop(true));
            if (params != null) {
                creator.addListener(new ResourceGlideListener(params));
            }
        } else {
            res = creator.load(url);
        }
        try {
            file = res.getFile(Integer.MIN_VALUE, Integer.MIN_VALUE);
            if (file != null && !TextUtils.isEmpty(fileName)) {
                String filePath = file.getPath();
                // Destination path is fileName plus the detected type, e.g. "photo" and "jpg" give
                // "photo.jpg".
                String suffix = fileName + "." + ImageUtils.getFileImageType(file).getValue();
                FileUtils.copyFile(filePath, suffix);
                if (!TextUtils.isEmpty(suffix)) {
                    file = new File(suffix);
                }
            }
        } catch (InterruptedException e) {
            // On interruption or a failed load the error is only logged and null is returned.
            Log.e("ImageModule", "downloadImage", e);
        } catch (ExecutionException e2) {
            Log.e("ImageModule", "downloadImage", e2);
        }
        return file;
    }
}
