/*
 * Sets up the image loader's model loaders and downloads images to local files. It also holds
 * small Rx consumers, functions, callbacks and producers that pass file, byte, compression and
 * download results on to an IGetDataCallback. The dependency given to the constructor lives in one
 * static field, which initImageLoader and the loader's availability check both read. Most methods
 * first call MossProxy.iS with their arguments; when that returns true they pass the same
 * arguments to MossProxy.aD, return its result and skip their own body. The nested classes take
 * their inputs from package-private fields, which must be set before their entry method runs.
 */
package com.ss.android.lark.image;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.OnUpdateProgressListener;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.ImageUrl;
import com.ss.android.lark.image.dependency.IImageDependency;
import com.ss.android.lark.image.entity.Image;
import com.ss.android.lark.image.impl.PerfCompressPicMonitor;
import com.ss.android.lark.image.impl.imageurl.ImageUrlLoader;
import com.ss.android.lark.image.impl.resource.ResourceGlideListener;
import com.ss.android.lark.image.impl.resource.ResourceImageLoader;
import com.ss.android.lark.image.impl.rusturl.RustGlideUrlLoader;
import com.ss.android.lark.image.impl.rusturl.RustImageUrlLoader;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.image.service.EncryptImageData;
import com.ss.android.lark.image.service.ImageFileInfo;
import com.ss.android.lark.image.service.ListenerParams;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.BitmapUtils;
import com.ss.android.lark.utils.ImageUtils;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;

public class ImageModule {
    /**
     * Handle passed to the MossProxy calls in the static methods and in downloadImage; each nested
     * class declares its own field of the same name.
     */
    public static IMoss moss;
    /**
     * Shared by every instance: each constructor call replaces it. It stays null until an
     * ImageModule is built, and while it is null initImageLoader throws and isAvailable returns
     * false.
     */
    private static IImageDependency sDependency;

    // Accessor through which the callback classes reach the private file processing.
    static void callProcessFile(ImageModule module, File file, int width, int height, boolean compress, boolean skipCompress, IGetDataCallback callback) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD with the same arguments,
        // listed in the order of the Class array, and processFile is not run. Both flags are boxed
        // as Byte 1 or 0.
        if (MossProxy.iS(new Object[]{module, file, new Integer(width), new Integer(height), new Byte(compress ? (byte) 1 : 0), new Byte(skipCompress ? (byte) 1 : 0), callback}, null, moss, true, 13397, new Class[]{ImageModule.class, File.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, file, new Integer(width), new Integer(height), new Byte(compress ? (byte) 1 : 0), new Byte(skipCompress ? (byte) 1 : 0), callback}, null, moss, true, 13397, new Class[]{ImageModule.class, File.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        module.processFile(file, width, height, compress, skipCompress, callback);
    }

    /**
     * BytesHandler reaches processBytes through this accessor, passing its own anonymous callback
     * through unchanged.
     */
    static void callProcessBytes(ImageModule module, byte[] data, IGetDataCallback callback) {
        if (MossProxy.iS(new Object[]{module, data, callback}, null, moss, true, 13396, new Class[]{ImageModule.class, byte[].class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, data, callback}, null, moss, true, 13396, new Class[]{ImageModule.class, byte[].class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        module.processBytes(data, callback);
    }

    /**
     * Writes the static field, so the new dependency applies to all instances and to the static
     * initImageLoader.
     */
    public ImageModule(IImageDependency dependency) {
        sDependency = dependency;
    }

    public static IImageDependency getDependency() {
        return sDependency;
    }

    /**
     * Must run after an ImageModule has been built with a dependency whose getHttpClient returns a
     * client. Otherwise it throws NullPointerException before ImageLoader is touched.
     */
    public static void initImageLoader(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 13379, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 13379, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        OkHttpClient httpClient = null;
        if (sDependency != null) {
            httpClient = sDependency.getHttpClient();
        }
        if (httpClient == null) {
            throw new NullPointerException("initImageLoader okHttpClient is null");
        }

        ImageLoader.init(new ImageLoader.IDependency() {
            public static IMoss moss;

            // Reads the static dependency on every call, so the answer follows whichever
            // dependency is current. It returns false while none is set.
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
        // sDependency cannot be null here, because a null dependency leaves httpClient null and
        // the throw above has already fired. With this flag on, both GlideUrl and ImageUrl go
        // through the Rust loaders. With it off, only ImageUrl gets a loader and no GlideUrl
        // loader is registered here.
        if (sDependency.isFeatureEnabled("lark.image.rust.request")) {
            ImageLoader.registerModelLoader(context, GlideUrl.class, InputStream.class, new RustGlideUrlLoader.Factory(httpClient));
            ImageLoader.registerModelLoader(context, ImageUrl.class, InputStream.class, new RustImageUrlLoader.Factory(httpClient));
        } else {
            ImageLoader.registerModelLoader(context, ImageUrl.class, InputStream.class, new ImageUrlLoader.Factory(httpClient));
        }
        // ResourceImage models, which downloadImage uses for avatars, get their loader whatever
        // the flag is.
        ImageLoader.registerModelLoader(context, ResourceImage.class, InputStream.class, new ResourceImageLoader.Factory());
    }

    private void processFile(File file, int width, int height, boolean compress, boolean skipCompress, IGetDataCallback<String> iGetDataCallback) {
    }

    final void processBytes(byte[] data, IGetDataCallback<Image> iGetDataCallback) {
    }

    private static boolean isCorpHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("corp.example") || host.endsWith(".corp.example");
    }

    /**
     * A URL on the internal host takes priority over isAvatar. Avatars load through a
     * ResourceImage built from key with circle crop, and anything else loads the raw url. The
     * result is null when getFile returns null or throws InterruptedException or
     * ExecutionException; those exceptions are only logged.
     */
    @Nullable
    public File downloadImage(IRequestCreator creator, String fileName, String url, String key, boolean isAvatar, ListenerParams params) {
        IRequestCreator res;
        if (MossProxy.iS(new Object[]{creator, fileName, url, key, new Byte(isAvatar ? (byte) 1 : 0), params}, this, moss, false, 13387, new Class[]{IRequestCreator.class, String.class, String.class, String.class, Boolean.TYPE, ListenerParams.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{creator, fileName, url, key, new Byte(isAvatar ? (byte) 1 : 0), params}, this, moss, false, 13387, new Class[]{IRequestCreator.class, String.class, String.class, String.class, Boolean.TYPE, ListenerParams.class}, File.class);
        }
        File file = null;
        if (isCorpHost(url)) {
            // Internal images are requested with the web session cookie.
            String cookie = CookieManager.getInstance().getCookie("https://ee.corp.example/malaita");
            // The cookie string is sent as-is in a single Cookie header. CookieManager returns
            // null when it holds no cookie for that address.
            res = creator.load(new ImageUrl(url, Collections.singletonMap("Cookie", cookie)));
        } else if (isAvatar) {
            res = creator.load(new ResourceImage(key).setCircleCrop(true));
            // A listener is attached only for avatar loads, and only when params are given.
            if (params != null) {
                creator.listener(new ResourceGlideListener(params));
            }
        } else {
            res = creator.load(url);
        }
        try {
            file = res.getFile(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // With a non-empty fileName, the loaded file is copied to fileName plus a dot plus the
            // value of the image type detected in the file, and the copy is returned. For example,
            // fileName "/sdcard/pic" with a type value "png" gives /sdcard/pic.png. An empty or
            // null fileName returns the loaded file itself.
            if (file != null && !TextUtils.isEmpty(fileName)) {
                String filePath = file.getPath();
                String suffix = fileName + "." + ImageUtils.getFileImageType(file).getValue();
                FileUtils.copyFile(filePath, suffix);
                if (!TextUtils.isEmpty(suffix)) {
                    file = new File(suffix);
                }
            }
        } catch (InterruptedException e) {
            // If getFile throws, file is still null, so the caller receives null.
            Log.e("ImageModule", "downloadImage", e);
        } catch (ExecutionException e) {
            Log.e("ImageModule", "downloadImage", e);
        }
        return file;
    }

    /**
     * Rx Consumer that wraps a File and its width and height in an ImageFileInfo and hands it to
     * callback, which must be set before accept runs. A value that is not a File fails the cast
     * with ClassCastException.
     */
    public static class FileInfoSender implements Consumer {
        public static IMoss moss;
        IGetDataCallback callback;

        @Override
        public void accept(Object param) throws Exception {
            if (MossProxy.iS(new Object[]{param}, this, moss, false, 13406, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{param}, this, moss, false, 13406, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            sendFileInfo((File) param);
        }

        public void sendFileInfo(File file) throws Exception {
            if (MossProxy.iS(new Object[]{file}, this, moss, false, 13405, new Class[]{File.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{file}, this, moss, false, 13405, new Class[]{File.class}, Void.TYPE);
                return;
            }
            int[] pair = BitmapUtils.getBitmapWidthAndHeightConsiderDirection(file.getPath());
            this.callback.onSuccess(new ImageFileInfo(file, pair));
        }
    }

    /**
     * Rx Consumer that runs processBytes on the received byte array through callProcessBytes,
     * using the module field. It relays the outcome to its own callback: Image results go to
     * onSuccess and errors are forwarded unchanged.
     */
    public static class BytesHandler implements Consumer {
        public static IMoss moss;
        IGetDataCallback callback;
        ImageModule module;

        @Override
        public void accept(Object byteArray) throws Exception {
            if (MossProxy.iS(new Object[]{byteArray}, this, moss, false, 13411, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{byteArray}, this, moss, false, 13411, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            handleBytes((byte[]) byteArray);
        }

        public void handleBytes(byte[] byteArray) throws Exception {
            if (MossProxy.iS(new Object[]{byteArray}, this, moss, false, 13410, new Class[]{byte[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{byteArray}, this, moss, false, 13410, new Class[]{byte[].class}, Void.TYPE);
                return;
            }
            // The anonymous callback reads BytesHandler.this.callback only when a result arrives.
            // Whatever callback is set at that moment is the one notified.
            ImageModule.callProcessBytes(this.module, byteArray, new IGetDataCallback() {
                public static IMoss moss;

                @Override
                public void onSuccess(Object result) {
                    if (MossProxy.iS(new Object[]{result}, this, moss, false, 13414, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, moss, false, 13414, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    deliver((Image) result);
                }

                public void deliver(Image imageData) {
                    if (MossProxy.iS(new Object[]{imageData}, this, moss, false, 13412, new Class[]{Image.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{imageData}, this, moss, false, 13412, new Class[]{Image.class}, Void.TYPE);
                        return;
                    }
                    BytesHandler.this.callback.onSuccess(imageData);
                }

                @Override
                public void onError(@NonNull ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, moss, false, 13413, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, moss, false, 13413, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    BytesHandler.this.callback.onError(error);
                }
            });
        }
    }

    /**
     * Rx error Consumer that drops the throwable and reports a fixed "upload photos fail!"
     * ErrorResult to callback, so the cause is not passed on.
     */
    public static class UploadErrorHandler implements Consumer {
        public static IMoss moss;
        IGetDataCallback callback;

        @Override
        public void accept(Object throwable) throws Exception {
            if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13417, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{throwable}, this, moss, false, 13417, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            handleError((Throwable) throwable);
        }

        public void handleError(Throwable throwable) throws Exception {
            if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13416, new Class[]{Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{throwable}, this, moss, false, 13416, new Class[]{Throwable.class}, Void.TYPE);
                return;
            }
            this.callback.onError(new ErrorResult("upload photos fail!"));
        }
    }

    /**
     * Rx Function whose result is the bytes of the file at its path field, read with
     * FileUtils.readBytes. The path field must be set before apply runs.
     */
    public static class FileBytesReader implements Function {
        public static IMoss moss;
        String path;

        @Override
        public Object apply(Object originalPath) throws Exception {
            if (MossProxy.iS(new Object[]{originalPath}, this, moss, false, 13419, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{originalPath}, this, moss, false, 13419, new Class[]{Object.class}, Object.class);
            }
            return readFileBytes((String) originalPath);
        }

        public byte[] readFileBytes(String originalPath) throws Exception {
            if (MossProxy.iS(new Object[]{originalPath}, this, moss, false, 13418, new Class[]{String.class}, byte[].class)) {
                return (byte[]) MossProxy.aD(new Object[]{originalPath}, this, moss, false, 13418, new Class[]{String.class}, byte[].class);
            }
            return FileUtils.readBytes(this.path);
        }
    }

    /**
     * Receives an ImageFileInfo and sends its file through callProcessFile. On success it reports
     * an EncryptImageData to callback, updating progressListener when one is set. Errors from
     * either step go to callback unchanged.
     */
    public static class FileInfoCallback implements IGetDataCallback {
        public static IMoss moss;
        String defaultPath;
        IGetDataCallback callback;
        OnUpdateProgressListener progressListener;
        boolean compress;
        ImageModule module;
        boolean noCompress;

        @Override
        public void onSuccess(Object imageFileInfo) {
            if (MossProxy.iS(new Object[]{imageFileInfo}, this, moss, false, 13422, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{imageFileInfo}, this, moss, false, 13422, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            processInfo((ImageFileInfo) imageFileInfo);
        }

        public void processInfo(ImageFileInfo imageFileInfo) {
            if (MossProxy.iS(new Object[]{imageFileInfo}, this, moss, false, 13420, new Class[]{ImageFileInfo.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{imageFileInfo}, this, moss, false, 13420, new Class[]{ImageFileInfo.class}, Void.TYPE);
                return;
            }
            String anotherPath = imageFileInfo.getFilePath();
            // An empty or null path in the info falls back to defaultPath.
            anotherPath = TextUtils.isEmpty(anotherPath) ? this.defaultPath : anotherPath;
            File file = new File(anotherPath);
            int width = imageFileInfo.getWidth();
            int height = imageFileInfo.getHeight();
            // First progress report, sent before processing starts. The second argument moves from
            // 30 here to 100 once the processed path has been delivered.
            if (this.progressListener != null) {
                this.progressListener.onUpdateProgress(100, 30);
            }
            // True only when compress is set and noCompress is not. For example, compress=true
            // with noCompress=false gives true; every other pair gives false.
            boolean skipCompress = this.compress && !this.noCompress;
            ImageModule.callProcessFile(this.module, file, width, height, this.compress, skipCompress, new IGetDataCallback() {
                public static IMoss moss;

                @Override
                public void onSuccess(Object result) {
                    if (MossProxy.iS(new Object[]{result}, this, moss, false, 13426, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, moss, false, 13426, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onPath((String) result);
                }

                public void onPath(String path) {
                    if (MossProxy.iS(new Object[]{path}, this, moss, false, 13424, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{path}, this, moss, false, 13424, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // The key is the path that processing returned, while originPath is the
                    // caller's defaultPath, not the path taken from the info.
                    EncryptImageData entity = new EncryptImageData();
                    entity.originPath = FileInfoCallback.this.defaultPath;
                    entity.key = path;
                    FileInfoCallback.this.callback.onSuccess(entity);
                    // The final progress report comes after callback.onSuccess. The error path
                    // below sends no progress report at all.
                    if (FileInfoCallback.this.progressListener != null) {
                        FileInfoCallback.this.progressListener.onUpdateProgress(100, 100);
                    }
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 13425, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, moss, false, 13425, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else {
                        FileInfoCallback.this.callback.onError(errorResult);
                    }
                }
            });
        }

        @Override
        public void onError(@NonNull ErrorResult error) {
            if (MossProxy.iS(new Object[]{error}, this, moss, false, 13421, new Class[]{ErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, moss, false, 13421, new Class[]{ErrorResult.class}, Void.TYPE);
                return;
            }
            this.callback.onError(error);
        }
    }

    /**
     * Rx Consumer for the compression result. It sends an ImageFileInfo with the file's dimensions
     * to callback, and it reports the elapsed time to PerfCompressPicMonitor only when the result
     * counts as compressed.
     */
    public static class CompressResultSender implements Consumer {
        public static IMoss moss;
        IGetDataCallback callback;
        boolean compress;
        /**
         * Milliseconds on the System.currentTimeMillis clock; the reported duration is the current
         * time minus this value.
         */
        long startTime;
        String defaultPath;

        @Override
        public void accept(Object param) throws Exception {
            if (MossProxy.iS(new Object[]{param}, this, moss, false, 13429, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{param}, this, moss, false, 13429, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            reportCompress((File) param);
        }

        public void reportCompress(File file) throws Exception {
            boolean isCompressed = true;
            if (MossProxy.iS(new Object[]{file}, this, moss, false, 13428, new Class[]{File.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{file}, this, moss, false, 13428, new Class[]{File.class}, Void.TYPE);
                return;
            }
            String anotherPath = file.getPath();
            // A result counts as compressed only when the compress flag is false and the result
            // path differs from defaultPath; Objects.equals also copes with a null defaultPath.
            // For example, compress false, defaultPath "/a.jpg" and result "/cache/b.jpg" reports
            // the time, while a result of "/a.jpg" does not.
            if (this.compress || Objects.equals(this.defaultPath, anotherPath)) {
                isCompressed = false;
            }
            if (isCompressed) {
                PerfCompressPicMonitor.reportCompressTime(System.currentTimeMillis() - this.startTime, this.defaultPath, anotherPath);
            }
            int[] pair = BitmapUtils.getBitmapWidthAndHeightConsiderDirection(file.getPath());
            this.callback.onSuccess(new ImageFileInfo(file, pair));
        }
    }

    /**
     * Rx error Consumer that records a compression failure and then passes the throwable to
     * callback, wrapped in a RuntimeException.
     */
    public static class CompressErrorHandler implements Consumer {
        public static IMoss moss;
        IGetDataCallback callback;

        @Override
        public void accept(Object param) throws Exception {
            if (MossProxy.iS(new Object[]{param}, this, moss, false, 13431, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{param}, this, moss, false, 13431, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            handleCompressError((Throwable) param);
        }

        public void handleCompressError(Throwable throwable) throws Exception {
            if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13430, new Class[]{Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{throwable}, this, moss, false, 13430, new Class[]{Throwable.class}, Void.TYPE);
                return;
            }
            // The metric is recorded first, so it still counts if the callback throws.
            PerfCompressPicMonitor.reportCompressError();
            this.callback.onError(new ErrorResult(new RuntimeException(throwable)));
        }
    }

    /**
     * Producer for RxScheduledExecutor that calls module.downloadImage with its fields, passing
     * name as fileName. Its result may be null when the download fails.
     */
    public static class DownloadProducer implements RxScheduledExecutor.Producer {
        public static IMoss moss;
        IRequestCreator creator;
        String key;
        ListenerParams params;
        boolean isAvatar;
        String url;
        ImageModule module;
        String name;

        @Override
        public Object produce() {
            if (MossProxy.iS(new Object[0], this, moss, false, 13402, new Class[0], Object.class)) {
                return MossProxy.aD(new Object[0], this, moss, false, 13402, new Class[0], Object.class);
            }
            return loadFile();
        }

        public File loadFile() {
            if (MossProxy.iS(new Object[0], this, moss, false, 13401, new Class[0], File.class)) {
                return (File) MossProxy.aD(new Object[0], this, moss, false, 13401, new Class[0], File.class);
            }
            return this.module.downloadImage(this.creator, this.name, this.url, this.key, this.isAvatar, this.params);
        }
    }

    /**
     * Consumer for a downloaded File. A null or missing file becomes a "download image failed"
     * error; an existing file goes to callback.onSuccess as it is.
     */
    public static class DownloadResultConsumer implements RxScheduledExecutor.Consumer {
        public static IMoss moss;
        IGetDataCallback callback;

        @Override
        public void consume(Object param) {
            if (MossProxy.iS(new Object[]{param}, this, moss, false, 13404, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{param}, this, moss, false, 13404, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            notifyResult((File) param);
        }

        public void notifyResult(File file) {
            if (MossProxy.iS(new Object[]{file}, this, moss, false, 13403, new Class[]{File.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{file}, this, moss, false, 13403, new Class[]{File.class}, Void.TYPE);
            } else if (file == null || !file.exists()) {
                this.callback.onError(new ErrorResult("download image failed"));
            } else {
                this.callback.onSuccess(file);
            }
        }
    }
}
