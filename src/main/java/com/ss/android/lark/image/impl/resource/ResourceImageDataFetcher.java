/*
 * Loads the bytes for a ResourceImage by asking the module dependency for a local file path and
 * opening that file as the stream handed to the callback. loadData strips an avatar prefix from
 * the key, raises the image's width and height to at least 240, checks for cancellation, and then
 * resolves the path. A null path or any exception ends in onLoadFailed. The opened stream is kept
 * in a field so cleanup can close it once the consumer is done.
 */
package com.ss.android.lark.image.impl.resource;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.api.DataFetcher;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.storage.io.ClosableUtils;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * {@link ResourceImage}的Glide Loader具体Fetcher实现
 */

public class ResourceImageDataFetcher implements DataFetcher<InputStream> {
    /**
     * Static hook passed to the MossProxy checks in this class; nothing here assigns it.
     */
    public static IMoss mossHook;

    /**
     * 当前任务是否取消
     */
    private volatile boolean cancelled;
    /**
     * 当前加载的图片
     */
    private ResourceImage image;
    /**
     * 远程图片的流缓存
     */
    private InputStream stream;

    public ResourceImageDataFetcher(ResourceImage image) {
        this.image = image;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (MossProxy.iS(new Object[]{priority, callback}, this, mossHook, false, 13728, new Class[]{Priority.class, DataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{priority, callback}, this, mossHook, false, 13728, new Class[]{Priority.class, DataCallback.class}, Void.TYPE);
            return;
        }
        Log.d("ResourceImageFetcher", "加载图片：" + image.getKey());
        try {
            String key = image.getKey();
            // "lark.avatar/" is 12 characters, so substring(12) drops exactly that prefix:
            // "lark.avatar/abc" becomes "abc". Keys without the prefix are used as they are.
            if (key.startsWith("lark.avatar/")) {
                key = key.substring(12);
            }

            // 限制最小尺寸不能小于240
            clampSize();

            // Cancellation is checked only once, here; a cancel that arrives after this point does
            // not stop the path lookup or the file open.
            if (cancelled) {
                callback.onLoadFailed(new Exception("请求已取消：" + image));
                return;
            }
            // The image passed along already carries the clamped size, so the resolver sees at
            // least 240 by 240.
            String path = ImageModule.getDependency().getResourcePath(key, image);
            if (path == null) {
                Log.e("ResourceImageFetcher", "加载图片失败, key is:" + key + ", width is:" + image.getWidth() + ", height is:" + image.getHeight() + ", noop is:" + image.isCircleCrop());
                callback.onLoadFailed(new Exception("加载图片失败：" + image + "\n接口返回为空"));
            } else {
                // Stored in the field before delivery so cleanup can close it; a
                // FileNotFoundException here lands in the catch below and is reported as a
                // failure.
                stream = new FileInputStream(path);
                callback.onDataReady(stream);
            }
        } catch (Exception e) {
            Log.e("ResourceImageFetcher", "加载图片失败:" + e);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 13729, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHook, false, 13729, new Class[0], Void.TYPE);
            return;
        }
        // Also runs when loading failed and the stream was never set.
        ClosableUtils.closeQuietly(stream);
    }

    @Override
    public void cancel() {
        // Only sets the flag; loadData reads it once, before resolving the path.
        cancelled = true;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Glide's disk cache strategy reads this value when deciding whether to cache the fetched
        // data.
        return DataSource.REMOTE;
    }

    /**
     * 限制最小尺寸不能小于240
     */
    private void clampSize() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 13730, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHook, false, 13730, new Class[0], Void.TYPE);
            return;
        }
        // Mutates the ResourceImage itself, so the new size stays on the model after this load:
        // for example 100x300 becomes 240x300, while 300x500 is left unchanged.
        int width = this.image.getWidth();
        int height = this.image.getHeight();
        if (width < 240) {
            this.image.setWidth(240);
        }
        if (height < 240) {
            this.image.setHeight(240);
        }
    }
}
