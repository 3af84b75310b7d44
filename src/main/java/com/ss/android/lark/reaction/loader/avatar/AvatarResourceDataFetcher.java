/*
 * Glide DataFetcher that opens a stream on an avatar image held in a local file. loadData asks the
 * component dependency for the path that matches the resource's key, width and height, opens that
 * file, and hands the stream to the callback. cleanup later closes that same stream through
 * closeQuietly. cancel only sets a flag, which loadData checks once before the path lookup.
 * Failures reach the callback as onLoadFailed and are not rethrown.
 */
package com.ss.android.lark.reaction.loader.avatar;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.reaction.api.ReactionComponentManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class AvatarResourceDataFetcher implements DataFetcher<InputStream> {
    public static IMoss moss;

    private final String logTag = "AvatarResourceFetcher";
    /**
     * Set by loadData and closed by cleanup; it stays null if no file was opened, and closeQuietly
     * skips a null.
     */
    private InputStream stream;

    private AvatarResource resource;
    /**
     * volatile so that loadData sees a cancel made from another thread.
     */
    private volatile boolean cancelled;

    public AvatarResourceDataFetcher(@NonNull AvatarResource resource) {
        this.resource = resource;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (MossProxy.iS(new Object[] { priority, callback }, this, moss, false, 23878,
                new Class[] { Priority.class, DataCallback.class }, void.class)) {
            MossProxy.aD(new Object[] { priority, callback }, this, moss, false, 23878,
                    new Class[] { Priority.class, DataCallback.class }, void.class);
            return;
        }
        Log.d(logTag, "加载头像:" + resource.resourceKey);
        // The flag is checked only here, so a cancel that arrives after this test does not stop
        // the lookup or the open.
        if (cancelled) {
            callback.onLoadFailed(new Exception("请求已取消：" + resource.resourceKey));
            return;
        }
        try {
            // The path comes from the dependency held by ReactionComponentManager; any exception
            // from this lookup or from opening the file falls to the catch below.
            String keyPath = ReactionComponentManager.getInstance().getDependency().getAvatarPath(resource.resourceKey, resource.width, resource.height);
            // A null path and an empty path both count as failure, and the return keeps either one
            // from reaching FileInputStream.
            if (TextUtils.isEmpty(keyPath)) {
                Log.e(logTag, "加载头像失败，key is:" + resource.resourceKey);
                callback.onLoadFailed(new Exception("加载头像失败，key is:" + resource.resourceKey));
                return;
            }
            File file = new File(keyPath);
            // If the path names no readable file, FileInputStream throws FileNotFoundException,
            // and the catch reports it through onLoadFailed.
            stream = new FileInputStream(file);
            callback.onDataReady(stream);
        } catch (Exception e) {
            callback.onLoadFailed(e);
            e.printStackTrace();
        }
    }

    @Override
    public void cleanup() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23879, new Class[0], void.class)) {
            MossProxy.aD(new Object[] {}, this, moss, false, 23879, new Class[0], void.class);
            return;
        }
        // Closes whatever loadData opened; if loadData failed before opening a file, stream is
        // null and nothing happens.
        closeQuietly(stream);
    }

    @Override
    public void cancel() {
        // Unlike most methods here, this one is not routed through MossProxy.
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
        return DataSource.REMOTE;
    }

    private final void closeQuietly(Closeable... closeables) {
        if (MossProxy.iS(new Object[] { closeables }, this, moss, false, 23880,
                new Class[] { Closeable[].class }, void.class)) {
            MossProxy.aD(new Object[] { closeables }, this, moss, false, 23880,
                    new Class[] { Closeable[].class }, void.class);
            return;
        }
        // A null or empty argument does nothing. Each element is closed on its own, so a failed
        // close is logged at debug level and the rest are still closed.
        if (closeables != null && closeables.length > 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (Throwable t) {
                        Log.d(logTag, t.toString());
                    }
                }
            }
        }
    }
}
