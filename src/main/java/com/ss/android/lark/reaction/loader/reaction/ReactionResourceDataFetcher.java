/*
 * Glide DataFetcher that opens a stream on a reaction image stored as a local file. loadData
 * resolves the file path for reactionKey through the dependency held by ReactionComponentManager,
 * opens the file, and passes the stream to the callback; cleanup closes that stream. cancel only
 * sets a flag, which loadData reads once at the start. Every failure, whether a missing path or an
 * exception, reaches the callback through onLoadFailed.
 */
package com.ss.android.lark.reaction.loader.reaction;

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

public class ReactionResourceDataFetcher implements DataFetcher<InputStream> {
    public static IMoss moss;

    private final String logTag = "ReactionResourceFetcher";
    /**
     * Assigned only when a file opens and null otherwise; closeQuietly skips a null.
     */
    private InputStream stream;

    /**
     * Only the key string is held, because the path lookup needs nothing more.
     */
    private String reactionKey;
    /**
     * volatile so that loadData sees a cancel made from another thread.
     */
    private volatile boolean cancelled;

    public ReactionResourceDataFetcher(String reactionKey) {
        this.reactionKey = reactionKey;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (MossProxy.iS(new Object[] { priority, callback }, this, moss, false, 23889,
                new Class[] { Priority.class, DataCallback.class }, void.class)) {
            MossProxy.aD(new Object[] { priority, callback }, this, moss, false, 23889,
                    new Class[] { Priority.class, DataCallback.class }, void.class);
            return;
        }
        Log.d(logTag, "加载reaction：" + reactionKey);

        // Checked once; a cancel that arrives after this test does not stop the lookup or the
        // open.
        if (cancelled) {
            callback.onLoadFailed(new Exception("请求已取消：" + reactionKey));
            return;
        }

        try {
            // Any exception from this lookup or from opening the file goes to the catch below.
            String keyPath = ReactionComponentManager.getInstance().getDependency().getReactionPath(reactionKey);
            // A null path and an empty path both fail, and the else branch keeps such a path from
            // reaching FileInputStream.
            if (TextUtils.isEmpty(keyPath)) {
                Log.e(logTag, "加载reaction失败, key is:" + reactionKey);
                callback.onLoadFailed(new Exception("加载reaction失败, key is:" + reactionKey));
            } else {
                File file = new File(keyPath);
                // A path that names no readable file makes FileInputStream throw
                // FileNotFoundException, which the catch reports.
                stream = new FileInputStream(file);
                callback.onDataReady(stream);
            }
        } catch (Exception e) {
            callback.onLoadFailed(e);
            e.printStackTrace();
        }
    }

    @Override
    public void cleanup() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23890, new Class[0], void.class)) {
            MossProxy.aD(new Object[] {}, this, moss, false, 23890, new Class[0], void.class);
            return;
        }
        // Closes whatever loadData opened; after an early failure stream is null and nothing
        // happens.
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
        if (MossProxy.iS(new Object[] { closeables }, this, moss, false, 23891,
                new Class[] { Closeable[].class }, void.class)) {
            MossProxy.aD(new Object[] { closeables }, this, moss, false, 23891,
                    new Class[] { Closeable[].class }, void.class);
            return;
        }
        // A null or empty argument does nothing. Each element is closed separately, and a close
        // error is logged at debug level without stopping the rest.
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
