/*
 * Serves an online gallery video either for playback or for saving to device storage.
 * loadVideoSource picks a source in order: an existing local file, then the remote URL after a
 * cache check through PhotoPickerModuleDependency. downloadVideo refuses to start when the target
 * file exists or a download is running, then reports progress to the delegate and the final path
 * to the caller. The shared downloading flag and the photoItem given to the constructor link the
 * two flows, and setDelegate must run before any progress arrives.
 */
package com.ss.android.lark.widget.photo_picker.gallery.online;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.ICallback;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.OnUpdateProgressListener;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.entity.media.MediaExtra;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.player.entity.DataSource;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;
import com.ss.android.lark.widget.photo_picker.entity.PhotoItem;
import com.ss.android.mvp.BaseModel;

import java.io.File;
import java.util.HashMap;

public class OnlineVideoGalleryModel extends BaseModel implements IOnlineVideoGalleryContract.IModel {
    // Hook checked by the Moss patch dispatcher before each method body runs
    public static IMoss mossHandle;
    private Context context;
    /**
     * Receives download percentages; it is dereferenced without a null check inside the progress
     * listener.
     */
    private IOnlineVideoGalleryContract.IModel.Delegate delegate;
    /**
     * Set when a download starts and cleared on its success or error, or when the target file is
     * found already present; while set, further downloadVideo calls fail at once.
     */
    private boolean downloading;
    /**
     * Supplies the message identity for the cache check and the download, while the media details
     * come from each method's own parameter.
     */
    private final PhotoItem photoItem;

    public OnlineVideoGalleryModel(Context context, PhotoItem photoItem) {
        this.context = context;
        this.photoItem = photoItem;
    }

    @Override
    public void loadVideoSource(PhotoItem photoItem, IGetDataCallback<DataSource> callback) {
        // When MossProxy.iS reports that a handler exists, MossProxy.aD takes the call and the
        // body below is skipped; every method here repeats this guard with its own id and
        // signature.
        if (MossProxy.iS(new Object[]{photoItem, callback}, this, mossHandle, false, 27429, new Class[]{PhotoItem.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem, callback}, this, mossHandle, false, 27429, new Class[]{PhotoItem.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // All results go through the wrapped callback returned by the callback manager, never the
        // raw callback passed in.
        final IGetDataCallback<DataSource> wrappedCallback = (IGetDataCallback) getCallbackManager().wrapAndAddCallback((ICallback) callback);
        // A local file ends the method, so the cache check below runs only when no local copy
        // exists.
        String path = photoItem.getMediaExtra().getFilePath();
        // Both an empty path and a path with no file on disk fall through to the remote branch.
        if (!TextUtils.isEmpty(path) && FileUtils.fileExists(path)) {
            DataSource source = new DataSource();
            source.setUri(Uri.fromFile(new File(photoItem.getMediaExtra().getFilePath())));
            source.setIsLocal(true);
            wrappedCallback.onSuccess(source);
            return;
        }
        // The cache check answers asynchronously through UIGetDataCallback, so loadVideoSource
        // returns before the callback receives a source.
        PhotoPickerModuleDependency.getDependency().checkVideoCache(this.photoItem.getMessageIdentity(), new UIGetDataCallback(new IGetDataCallback() {
            public static IMoss mossHandle;

            @Override
            public void onSuccess(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 27437, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 27437, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The cache check delivers a Boolean as a plain Object; onDataResult unboxes it.
                onDataResult((Boolean) obj);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 27436, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 27436, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // A failed cache check reaches the caller as an error, and no remote source is
                // built.
                wrappedCallback.onError(errorResult);
            }

            public void onDataResult(Boolean bool) {
                if (MossProxy.iS(new Object[]{bool}, this, mossHandle, false, 27435, new Class[]{Boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{bool}, this, mossHandle, false, 27435, new Class[]{Boolean.class}, Void.TYPE);
                    return;
                }
                // A stale cache is dropped before streaming from the remote URL
                if (!bool.booleanValue()) {
                    OnlineVideoGalleryModel.this.deleteCachedVideo(photoItem);
                }
                // The remote source is built whatever the cache answer was; deleting the cache
                // only changes what is on disk first.
                DataSource dataSource = OnlineVideoGalleryModel.this.createDataSource(photoItem);
                wrappedCallback.onSuccess(dataSource);
            }
        }));
    }

    @Override
    public void downloadVideo(PhotoItem photoItem, IGetDataCallback<String> callback) {
        if (MossProxy.iS(new Object[]{photoItem, callback}, this, mossHandle, false, 27430, new Class[]{PhotoItem.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem, callback}, this, mossHandle, false, 27430, new Class[]{PhotoItem.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Both failure codes below and the final path are delivered through this wrapper.
        final IGetDataCallback<String> wrappedCallback = (IGetDataCallback) getCallbackManager().wrapAndAddCallback((ICallback) callback);
        MediaExtra extra = photoItem.getMediaExtra();
        String key = extra.getKey();
        // The target path comes from the context, the MIME type and the media key, so the same
        // item always maps to the same file.
        final String videoDownloadPath = FileUtil.getVideoDownloadPath(this.context, extra.getMime(), key);
        // An existing file ends the request with an error and also clears the flag, so a later
        // call can start once that file is removed.
        if (FileUtils.fileExists(videoDownloadPath)) {
            wrappedCallback.onError(new ErrorResult(-5438));
            this.downloading = false;
        } else if (this.downloading) {
            Log.i("视频正在下载");
            wrappedCallback.onError(new ErrorResult(-5439));
        } else {
            // The flag is raised before the dependency call so that a repeat call made during the
            // download is refused.
            this.downloading = true;
            PhotoPickerModuleDependency.getDependency().downloadVideo(this.photoItem.getMessageIdentity(), key, videoDownloadPath, new IGetDataCallback() {
                public static IMoss mossHandle;

                @Override
                public void onSuccess(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 27441, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 27441, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onPathResult((String) obj);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 27440, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 27440, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    wrappedCallback.onError(errorResult);
                    // The error is forwarded first, then the flag is cleared to allow a retry.
                    OnlineVideoGalleryModel.this.downloading = false;
                }

                public void onPathResult(String result) {
                    if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 27439, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, mossHandle, false, 27439, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // The caller receives the path computed before the download, not the string
                    // the dependency returned.
                    wrappedCallback.onSuccess(videoDownloadPath);
                    OnlineVideoGalleryModel.this.downloading = false;
                }
            }, new OnUpdateProgressListener() {
                public static IMoss mossHandle;

                @Override
                public void onUpdateProgress(long total, int current) {
                    if (MossProxy.iS(new Object[]{new Long(total), new Integer(current)}, this, mossHandle, false, 27443, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Long(total), new Integer(current)}, this, mossHandle, false, 27443, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // current is widened to long before multiplying by 100, which keeps large byte
                    // counts from overflowing int; for example current 512 and total 2048 give
                    // 51200 / 2048 = 25.
                    OnlineVideoGalleryModel.this.delegate.onDownloadProgress((int) ((((long) current) * 100) / total));
                }
            });
        }
    }

    /**
     * Must be called before downloadVideo, because the progress listener uses this field directly.
     */
    public void setDelegate(IOnlineVideoGalleryContract.IModel.Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds a streaming source from the media URL, with no local flag set.
     */
    private DataSource createDataSource(PhotoItem photoItem) {
        if (MossProxy.iS(new Object[]{photoItem}, this, mossHandle, false, 27431, new Class[]{PhotoItem.class}, DataSource.class)) {
            return (DataSource) MossProxy.aD(new Object[]{photoItem}, this, mossHandle, false, 27431, new Class[]{PhotoItem.class}, DataSource.class);
        }
        DataSource source = new DataSource();
        source.setData(photoItem.getMediaExtra().getUrl());
        HashMap headers = new HashMap(2);
        // The player sends the current session as a cookie header with the remote request.
        headers.put("cookie", "session=" + PhotoPickerModuleDependency.getDependency().getSession());
        source.setExtra(headers);
        return source;
    }

    private void deleteCachedVideo(PhotoItem photoItem) {
        if (MossProxy.iS(new Object[]{photoItem}, this, mossHandle, false, 27432, new Class[]{PhotoItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem}, this, mossHandle, false, 27432, new Class[]{PhotoItem.class}, Void.TYPE);
            return;
        }
        DataSource dataSource = new DataSource();
        MediaExtra extra = photoItem.getMediaExtra();
        dataSource.setData(extra.getUrl());
        // The cache file name is the decimal absolute value of the URL's hashCode, appended to the
        // cache directory path.
        FileUtils.deleteFile(FileUtil.getVideoCacheDirPath(this.context) + Math.abs(extra.getUrl().hashCode()));
    }
}
