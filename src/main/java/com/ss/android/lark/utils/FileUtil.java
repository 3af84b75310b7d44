/*
 * Builds the app's storage directory paths and offers a few file helpers: a background bitmap
 * saver, file-type icon lookup, and directory listings filtered by name. Most path getters join a
 * base directory from FilePathUtils or the Context with a fixed subfolder, create it through
 * FileUtils.makeDirs, and return it with a trailing slash, while the methods named Old only
 * compute a path without creating anything. Several getters build on others, so journal, rust,
 * camera and download paths take their base from getJournalDirPath, getDbPath, getCameraPath and
 * getStoragePath. Debug-build and permission checks made on each call choose between public and
 * app-private roots.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.permission.PermissionsUtils;
import com.ss.android.lark.storage.file.FilePathUtils;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.storage.io.ClosableUtils;
import com.ss.android.lark.utils.rxjava.ReportErrorObserver;
import com.ss.android.util.DevEnvUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    /**
     * Handed to every MossProxy guard in the static methods as the redirect object; it has no
     * initializer here, so it starts as null. The anonymous classes in saveFile declare their own
     * field of the same name, which shadows this one inside them.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One gibibyte in bytes: 1024 × 1024 × 1024 = 1,073,741,824. The L suffixes make the whole
     * product a long from the first multiplication.
     */
    public static final long MAX_UPLOAD_SIZE = 1024L * 1024L * 1024L;
    /**
     * 300 mebibytes in bytes: 300 × 1024 × 1024 = 314,572,800, a long like the upload limit and a
     * little under a third of it.
     */
    public static final long MAX_MEDIA_SIZE = 300L * 1024L * 1024L;

    /**
     * saveFile calls onFileSaveSuccess from its observer's onComplete and onFailSaveFailed from
     * the observer's error method, after observeOn has moved delivery to the Android main thread.
     */
    public interface OnFileSaveListener {
        /**
         * Receives the same fileName string that was passed to saveFile, whether the file was just
         * written or already existed.
         */
        void onFileSaveSuccess(String filePath);

        /**
         * Receives the exception from creating, compressing or flushing the file; by the time it
         * is emitted the partly written file has already been deleted.
         */
        void onFailSaveFailed(Throwable e);
    }

    /**
     * Writes bm as a PNG to the path fileName in the background and reports the outcome to
     * fileSaveListener, returning to the caller at once. fileSaveListener must be non-null because
     * both outcomes call it.
     */
    public static void saveFile(final Context context, final Bitmap bm, final String fileName, final OnFileSaveListener fileSaveListener) {
        // Guard repeated at the top of nearly every method: the arguments, the receiver (null for
        // static methods), a flag that is true for static methods, a numeric id and the parameter
        // and return types go to MossProxy, and when it answers true the method returns the
        // proxy's result, or just returns when void, without running its own body.
        if (MossProxy.iS(new Object[]{context, bm, fileName, fileSaveListener}, null, changeQuickRedirect, true, 25427, new Class[]{Context.class, Bitmap.class, String.class, OnFileSaveListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, bm, fileName, fileSaveListener}, null, changeQuickRedirect, true, 25427, new Class[]{Context.class, Bitmap.class, String.class, OnFileSaveListener.class}, Void.TYPE);
            return;
        }
        // Observable.create runs the subscribe body only once subscribed, and subscribeOn below
        // moves that body to the io scheduler, so the disk write happens off the calling thread
        // while observeOn puts the callbacks on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            public static IMoss changeQuickRedirect;

            // The bitmap is only written when the target file does not exist yet
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                if (MossProxy.iS(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 25496, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 25496, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    return;
                }
                // path is emitted on both branches but the typed onNext overload ignores it; the
                // success callback reads fileName instead, which holds the same value.
                String path = fileName;
                File file = new File(fileName);
                if (!file.exists()) {
                    FileOutputStream fileOutputStream = null;
                    try {
                        // The boolean result is not checked because the exists test above already
                        // ruled out an existing file; if the parent directory is missing,
                        // createNewFile throws IOException, which lands in the catch below, and no
                        // folder is created for the caller.
                        file.createNewFile();
                        fileOutputStream = new FileOutputStream(file);
                        // compress reports failure by returning false rather than throwing, so
                        // that case is turned into an IOException to share the cleanup path in the
                        // catch. PNG is lossless, so the quality value 80 does not change the
                        // output.
                        if (!bm.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream)) {
                            throw new IOException("Bitmap compression failed: " + fileName);
                        }
                        // Flushing and closing before onNext means the file is complete on disk by
                        // the time any subscriber hears about it.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        observableEmitter.onNext(path);
                        observableEmitter.onComplete();
                    } catch (Exception e) {
                        // Deleting the half-written file matters because the exists check above
                        // would otherwise treat it as already saved on the next call with the same
                        // name and report success without writing anything.
                        ClosableUtils.closeQuietly(fileOutputStream);
                        file.delete();
                        // onError ends the stream, so neither onNext nor onComplete is sent on
                        // this branch.
                        observableEmitter.onError(e);
                    } finally {
                        // Runs on every path, including after the explicit close in the try block
                        // and the one in the catch block.
                        ClosableUtils.closeQuietly(fileOutputStream);
                    }
                } else {
                    // An existing file is reported as success even if it holds other content,
                    // since nothing is read or compared here.
                    observableEmitter.onNext(path);
                    observableEmitter.onComplete();
                }
            }
        }).subscribeOn(LarkRxSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportErrorObserver() {
            // Observer-local redirect field used by the guards in these callbacks; like the outer
            // one it has no initializer.
            public static IMoss changeQuickRedirect;

            // Casts the emitted item to String and hands it to the typed onNext overload below;
            // the source only emits Strings, so the cast always matches.
            @Override
            public void onNext(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 25495, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 25495, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                onNext((String) obj);
            }

            // Hands the throwable unchanged to onFailSaveFailed; unlike onComplete it writes no
            // log line.
            public void error(Throwable throwable) {
                if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25493, new Class[]{Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25493, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                fileSaveListener.onFailSaveFailed(throwable);
            }

            // Completion is the success signal: it logs, then passes fileName rather than the
            // emitted item to onFileSaveSuccess. On both success branches of subscribe it follows
            // onNext.
            public void onComplete() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25494, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25494, new Class[0], Void.TYPE);
                    return;
                }
                Log.i("save success!");
                fileSaveListener.onFileSaveSuccess(fileName);
            }

            // The Disposable is dropped, so the caller has no handle to cancel a save once it has
            // started.
            public void onSubscribe(Disposable disposable) {
            }

            // Receives the saved path through the Object overload above but performs no work;
            // success is reported only from onComplete.
            public void onNext(String path) {
            }
        });
    }

    /**
     * Icon in the general list style: delegates to the shared lookup with isMessageIcon false, so
     * a recognised mime type wins over the file name.
     */
    public static int getFileIconByMimeType(String mimeType, String fileName) {
        if (MossProxy.iS(new Object[]{mimeType, fileName}, null, changeQuickRedirect, true, 25428, new Class[]{String.class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mimeType, fileName}, null, changeQuickRedirect, true, 25428, new Class[]{String.class, String.class}, Integer.TYPE)).intValue();
        }
        return getFileIconByMineType(mimeType, fileName, false);
    }

    /**
     * Same lookup as getFileIconByMimeType, but asks the resulting FileType for its message icon
     * by passing isMessageIcon true.
     */
    public static int getFileMessageIconByMimeType(String mimeType, String fileName) {
        if (MossProxy.iS(new Object[]{mimeType, fileName}, null, changeQuickRedirect, true, 25429, new Class[]{String.class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mimeType, fileName}, null, changeQuickRedirect, true, 25429, new Class[]{String.class, String.class}, Integer.TYPE)).intValue();
        }
        return getFileIconByMineType(mimeType, fileName, true);
    }

    /**
     * Resolves a FileType in two steps and returns its drawable id. The mime type is tried first;
     * the suffix of fileName is consulted only when mimeType is empty or maps to TYPE_UNKNOWN. An
     * empty mimeType with fileName report.pdf therefore falls through to getFileTypeBySuffix with
     * whatever suffix FileUtils extracts, while a recognised mimeType ignores the name entirely.
     */
    private static int getFileIconByMineType(String mimeType, String fileName, boolean isMessageIcon) {
        String suffix;
        if (MossProxy.iS(new Object[]{mimeType, fileName, new Byte(isMessageIcon ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 25430, new Class[]{String.class, String.class, Boolean.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mimeType, fileName, new Byte(isMessageIcon ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 25430, new Class[]{String.class, String.class, Boolean.TYPE}, Integer.TYPE)).intValue();
        }
        // TYPE_UNKNOWN is the starting value so that, when neither input yields a type, its
        // resource id is returned instead of failing.
        FileType fileType = FileType.TYPE_UNKNOWN;
        if (!TextUtils.isEmpty(mimeType)) {
            fileType = FileType.getFileTypeByMime(mimeType);
        }
        // suffix is assigned inside the condition, and the suffix lookup is skipped when the name
        // is empty or FileUtils finds no suffix in it.
        if (fileType == FileType.TYPE_UNKNOWN && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(suffix = FileUtils.getFileSuffix(fileName))) {
            fileType = FileType.getFileTypeBySuffix(suffix);
        }
        return fileType.getResId(isMessageIcon);
    }

    /**
     * Returns the shared storage root plus a fixed app folder, ending in a slash so
     * getDownLoadDirPath and getCameraPath append names without a separator. Only this last folder
     * is created, with mkdir, which does not create missing parents and whose false result is
     * ignored; the path is returned either way.
     */
    public static String getStoragePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25431, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25431, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getStoragePath(context) + "/Lark/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    /**
     * Debug-build journal root under the app's external files directory; only computed, never
     * created here.
     */
    private static String getPublicJournalDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25432, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25432, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalFilesPath(context) + "/Journal/";
    }

    /**
     * Journal root under the app's internal files directory; getSpaceDirPath and
     * getSpaceLogDirPath use it directly whatever the build type.
     */
    private static String getPrivateJournalDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25433, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25433, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getFilesPath(context) + "/Journal/";
    }

    /**
     * Picks the journal root per build: the external one when isUsePublicDirPath is true,
     * otherwise the internal one. Both end in /Journal/, so the getters that append another
     * leading slash produce paths such as …/Journal//log/, which the file system reads as a single
     * separator.
     */
    public static String getJournalDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25434, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25434, new Class[]{Context.class}, String.class);
        } else if (isUsePublicDirPath(context)) {
            return getPublicJournalDirPath(context);
        } else {
            return getPrivateJournalDirPath(context);
        }
    }

    /**
     * True only when DevEnvUtil.isDebugPackage says so; every journal-based path follows this, so
     * non-debug builds keep journals in internal storage.
     */
    public static boolean isUsePublicDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25435, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25435, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        return DevEnvUtil.isDebugPackage(context);
    }

    /**
     * Returns path unchanged when it names an existing file or directory, otherwise the empty
     * string. A null or empty path gives the empty string without touching the file system.
     */
    public static String getFilePath(String path, String key) {
        if (MossProxy.iS(new Object[]{path, key}, null, changeQuickRedirect, true, 25436, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{path, key}, null, changeQuickRedirect, true, 25436, new Class[]{String.class, String.class}, String.class);
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return "";
        }
        return path;
    }

    /**
     * App-specific external download folder, created before returning; getDownLoadDirPath falls
     * back to it when the write-storage permission is missing.
     */
    public static String getInnerDownloadDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25437, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25437, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/download/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * App-specific external camera folder, built with File.separator on both sides so it ends in a
     * separator like the permission-granted variant in getCameraPath.
     */
    private static String getInnerCameraPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25438, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25438, new Class[]{Context.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(FilePathUtils.getExternalFilesPath(context));
        sb.append(File.separator);
        sb.append("camera");
        sb.append(File.separator);
        String path = sb.toString();
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Names the video by its key, not its name: the image directory, then the absolute hash code
     * of key, then a dot and the extension of fileName. With key a, whose hashCode is 97, and an
     * extension of mp4 the result is <imageDir>97.mp4. key must be non-null, and the image
     * directory is created as a side effect.
     */
    public static String getVideoDownloadPath(Context context, String fileName, String key) {
        if (MossProxy.iS(new Object[]{context, fileName, key}, null, changeQuickRedirect, true, 25439, new Class[]{Context.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, fileName, key}, null, changeQuickRedirect, true, 25439, new Class[]{Context.class, String.class, String.class}, String.class);
        }
        return getImageDirPath(context) + Math.abs(key.hashCode()) + "." + FileUtils.getFileExtension(fileName);
    }

    /**
     * Folder for update packages under external files, created before the path is returned.
     */
    public static String getUpdatePackageDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25440, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25440, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/update/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Media cover folder under external files; makeDirs runs on every call, not only the first.
     */
    public static String getMediaCoverDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25441, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25441, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/MediaCover/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Log folder inside the build-dependent journal root, so debug and non-debug builds write logs
     * to different storage areas.
     */
    public static String getLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25442, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25442, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/log/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Unlike the other journal subfolders, the space folders always sit under the internal journal
     * root, whatever isUsePublicDirPath returns.
     */
    public static String getSpaceDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25443, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25443, new Class[]{Context.class}, String.class);
        }
        String path = getPrivateJournalDirPath(context) + "/space/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Builds the nested path in one string instead of calling getSpaceDirPath, so it lies inside
     * that folder without depending on it.
     */
    public static String getSpaceLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25444, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25444, new Class[]{Context.class}, String.class);
        }
        String path = getPrivateJournalDirPath(context) + "/space/log/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Nested two levels below the build-dependent journal root, created before returning.
     */
    public static String getMiniappRustLogPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25445, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25445, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/miniapp/rustLog/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Current crash-log folder in the journal root; getOldCrashLogDirPath names the equivalent
     * folder directly under external files.
     */
    public static String getCrashLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25446, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25446, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/crashLog/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Call-log folder in the build-dependent journal root, created before returning.
     */
    public static String getVoIPLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25447, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25447, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/voIPLog/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Docs folder in the journal root; computed only, unlike the neighbouring log getters that
     * create their folders.
     */
    public static String getOldDocLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25448, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25448, new Class[]{Context.class}, String.class);
        }
        return getJournalDirPath(context) + "/docs/";
    }

    /**
     * Metrics folder in the build-dependent journal root, created before returning.
     */
    public static String getMetricsLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25449, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25449, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/metrics/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Old-layout path directly under external files and not created; getNativeCrashPath is the
     * journal-based counterpart that does create its folder.
     */
    public static String getOldNativeCrashPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25450, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25450, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalFilesPath(context) + "/nativeCrash/";
    }

    /**
     * Old-layout log folder under external files, computed without creating it; getLogDirPath is
     * the journal-based location.
     */
    public static String getOldLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25451, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25451, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalFilesPath(context) + "/log/";
    }

    /**
     * Old-layout crash-log folder under external files; nothing is created here.
     */
    public static String getOldCrashLogDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25452, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25452, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalFilesPath(context) + "/crashLog/";
    }

    /**
     * External-files zip folder, computed only; getZipDirPath puts the current zip folder in
     * internal files instead.
     */
    public static String getOldZipDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25453, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25453, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalFilesPath(context) + "/zip/";
    }

    /**
     * Zip folder in internal files, created before returning; it does not depend on the build
     * type.
     */
    public static String getZipDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25454, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25454, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getFilesPath(context) + "/zip/";
        FileUtils.makeDirs(path);
        return path;
    }

    public static String getNativeCrashPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25455, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25455, new Class[]{Context.class}, String.class);
        }
        String path = getJournalDirPath(context) + "/nativeCrash/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Derives the databases folder as a sibling of the files directory: everything after the last
     * slash is cut and /databases/ appended. For a files directory of /x/y/files the result is
     * /x/y/databases/. Nothing is created here.
     */
    public static String getDbPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25456, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25456, new Class[]{Context.class}, String.class);
        }
        String path = context.getFilesDir().getPath();
        return path.substring(0, path.lastIndexOf("/")) + "/databases/";
    }

    /**
     * Storage folder under the databases path; since getDbPath already ends in a slash the result
     * reads …/databases//sdk_storage/.
     */
    public static String getRustStoragePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25457, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25457, new Class[]{Context.class}, String.class);
        }
        String path = getDbPath(context) + "/sdk_storage/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Appends subDir to the storage path as given, with no separator added or checked, so the
     * caller decides whether it ends in a slash; an empty subDir yields the storage path itself.
     */
    public static String getRustLogPath(Context context, String subDir) {
        if (MossProxy.iS(new Object[]{context, subDir}, null, changeQuickRedirect, true, 25458, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, subDir}, null, changeQuickRedirect, true, 25458, new Class[]{Context.class, String.class}, String.class);
        }
        String path = getRustStoragePath(context) + subDir;
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Builds on getRustLogPath, which has already created the subDir folder, then adds and creates
     * an xlog folder inside it.
     */
    public static String getRustXLogPath(Context context, String subDir) {
        if (MossProxy.iS(new Object[]{context, subDir}, null, changeQuickRedirect, true, 25459, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, subDir}, null, changeQuickRedirect, true, 25459, new Class[]{Context.class, String.class}, String.class);
        }
        String path = getRustLogPath(context, subDir) + "/xlog/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Old-layout rich text cache under the external cache directory, computed only.
     */
    public static String getOldRichTextCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25460, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25460, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalCachePath(context) + "/rich_text/";
    }

    /**
     * Document file cache under the external cache directory, created before returning.
     */
    public static String getDocFileCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25461, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25461, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/doc_file/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Drive copy folder under external files rather than the cache directory, created before
     * returning.
     */
    public static String getDriveCopyDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25462, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25462, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/drive/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Cache folder for media compression output under the external cache directory.
     */
    public static String getMediaSupportCompressDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25463, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25463, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/media_support_compress/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Old-layout video thumbnail cache path; not created, unlike getVideoCacheDirPath.
     */
    public static String getOldVideoThumbCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25464, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25464, new Class[]{Context.class}, String.class);
        }
        return FilePathUtils.getExternalCachePath(context) + "/video_thumb_cache/";
    }

    /**
     * Avatar crop folder in the external cache directory, separate from the stored avatars of
     * getAvatarDirPath.
     */
    public static String getAvatarCropDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25465, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25465, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/avatar_crop/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Video cache folder under the external cache directory, created before returning.
     */
    public static String getVideoCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25466, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25466, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/video_cache/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Audio folder under external files; getAudioFilePath puts hashed file names in it, and
     * getRustAudioDirPath nests a rust folder inside it.
     */
    public static String getAudioDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25467, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25467, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/audio/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Video compression output folder under the external cache directory.
     */
    public static String getVideoCompressPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25468, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25468, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/video_compress/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Sticker cache folder under the external cache directory, created before returning.
     */
    public static String getStickerCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25469, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25469, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/sticker/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Patch cache folder under the external cache directory, created before returning.
     */
    public static String getPatchCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25470, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25470, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/patch/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Temporary sharing folder, placed under external files rather than the cache directory.
     */
    public static String getShareTempFilePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25471, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25471, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/share_temp/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Calendar folder in internal files; the returned path has no trailing slash, so callers must
     * add a separator before a file name.
     */
    public static String getCalendarPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25472, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25472, new Class[]{Context.class}, String.class);
        }
        String path = context.getFilesDir().getPath() + "/calendar";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Sits inside the folder from getAudioDirPath but is built directly from external files, so it
     * does not call that method.
     */
    public static String getRustAudioDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25473, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25473, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/audio/rust/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Shared preferences folder derived like getDbPath: the last segment of the files directory is
     * replaced by shared_prefs, and nothing is created.
     */
    public static String getSpPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25474, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25474, new Class[]{Context.class}, String.class);
        }
        String path = context.getFilesDir().getPath();
        return path.substring(0, path.lastIndexOf("/")) + "/shared_prefs/";
    }

    /**
     * Span folder under external files; like getCalendarPath the result has no trailing slash.
     */
    public static String getSpanPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25475, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25475, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/span";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Chooses the image root by permission: without WRITE_EXTERNAL_STORAGE the app-specific
     * picture folder under external files, with it the public pictures path plus the app folder.
     * The check runs on every call, so granting the permission later sends new images to a
     * different directory.
     */
    public static String getImageDirPath(Context context) {
        String path;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25476, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25476, new Class[]{Context.class}, String.class);
        }
        if (!PermissionsUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            path = FilePathUtils.getExternalFilesPath(context) + "/picture/";
        } else {
            path = FilePathUtils.getPicturesPath() + "/Lark/";
        }
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Same permission switch as getImageDirPath for downloads: without it the inner download
     * folder, otherwise download/ under getStoragePath, which already ends in a slash.
     */
    public static String getDownLoadDirPath(Context context) {
        String path;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25477, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25477, new Class[]{Context.class}, String.class);
        }
        if (!PermissionsUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            path = getInnerDownloadDirPath(context);
        } else {
            path = getStoragePath(context) + "download/";
        }
        // Needed on the permission branch, where getStoragePath created only its own folder and
        // not download/.
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Shared by the photo and video getters; it switches on the write-storage permission like the
     * image and download getters and returns a path ending in a separator on both branches.
     */
    private static String getCameraPath(Context context) {
        String path;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25478, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25478, new Class[]{Context.class}, String.class);
        }
        if (!PermissionsUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            path = getInnerCameraPath(context);
        } else {
            path = getStoragePath(context) + "camera" + File.separator;
        }
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Appends photo and a separator to the camera root and creates the folder, so photos and
     * videos land in sibling folders.
     */
    public static String getCameraPhotoPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25479, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25479, new Class[]{Context.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getCameraPath(context));
        sb.append("photo");
        String separator = File.separator;
        sb.append(separator);
        String path = sb.toString();
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Video counterpart of getCameraPhotoPath, using the same camera root.
     */
    public static String getCameraVideoPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25480, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25480, new Class[]{Context.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getCameraPath(context));
        sb.append("video");
        String separator = File.separator;
        sb.append(separator);
        String path = sb.toString();
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Returns the empty string for a null or empty fileName without creating anything; otherwise
     * the audio folder, which gets created, joined to the hashed name from getHashFileName.
     */
    public static String getAudioFilePath(Context context, String fileName, String key) {
        if (MossProxy.iS(new Object[]{context, fileName, key}, null, changeQuickRedirect, true, 25481, new Class[]{Context.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, fileName, key}, null, changeQuickRedirect, true, 25481, new Class[]{Context.class, String.class, String.class}, String.class);
        } else if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            return getAudioDirPath(context) + getHashFileName(fileName, key);
        }
    }

    /**
     * Inserts the absolute hash code of key between the base name and the suffix. With fileName
     * voice.amr and key a (hashCode 97), the result is the base name from FileUtils, then .97,
     * then the suffix FileUtils returns. A null fileName gives the empty string, but key must be
     * non-null because hashCode is called on it.
     */
    public static String getHashFileName(String fileName, String key) {
        if (MossProxy.iS(new Object[]{fileName, key}, null, changeQuickRedirect, true, 25482, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{fileName, key}, null, changeQuickRedirect, true, 25482, new Class[]{String.class, String.class}, String.class);
        } else if (fileName == null) {
            return "";
        } else {
            String name = FileUtils.getFileNameWithoutSuffix(fileName);
            String suffix = FileUtils.getFileSuffix(fileName);
            return name + "." + Math.abs(key.hashCode()) + suffix;
        }
    }

    /**
     * True only when getFilePath hands back a path that exists; path and key are passed through to
     * it unchanged.
     */
    public static boolean isFileExist(String path, String key) {
        if (MossProxy.iS(new Object[]{path, key}, null, changeQuickRedirect, true, 25483, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path, key}, null, changeQuickRedirect, true, 25483, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        return new File(getFilePath(path, key)).exists();
    }

    /**
     * Folder for stored avatars under external files; getAvatarFilePath looks files up in it.
     */
    public static String getAvatarDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25484, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25484, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/avatar/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Disk cache folder for the image compression step, under the external cache directory.
     */
    public static String getLubanCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25485, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25485, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/luban_disk_cache/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Image cache folder under the external cache directory, created before returning.
     */
    public static String getImageCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25486, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25486, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/image_cache/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Sits inside the same external picture folder that getImageDirPath uses when the write
     * permission is missing.
     */
    public static String getRustCacheImagePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25487, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25487, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalFilesPath(context) + "/picture/rust/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Looks up an already stored avatar by name: returns the full path when the file exists and
     * the empty string otherwise. The avatar folder is created even when the lookup misses.
     */
    public static String getAvatarFilePath(Context context, String fileName) {
        if (MossProxy.iS(new Object[]{context, fileName}, null, changeQuickRedirect, true, 25488, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, fileName}, null, changeQuickRedirect, true, 25488, new Class[]{Context.class, String.class}, String.class);
        }
        String path = getAvatarDirPath(context) + fileName;
        if (FileUtils.isFileExists(path)) {
            return path;
        }
        return "";
    }

    /**
     * Temporary folder under the external cache directory, created before returning.
     */
    public static String getTempFilePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25489, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25489, new Class[]{Context.class}, String.class);
        }
        String path = FilePathUtils.getExternalCachePath(context) + "/temp/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * Lists regular files directly inside file whose names start with prefix, case-sensitively and
     * without descending into subfolders. For prefix log, log_1.txt matches while Log_1.txt and a
     * folder named log do not. Each call returns a new ArrayList.
     */
    public static List<File> collectSpecificPrefixFile(File file, String prefix) {
        if (MossProxy.iS(new Object[]{file, prefix}, null, changeQuickRedirect, true, 25490, new Class[]{File.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{file, prefix}, null, changeQuickRedirect, true, 25490, new Class[]{File.class, String.class}, List.class);
        }
        ArrayList files = new ArrayList();
        // A null, missing or non-directory argument yields an empty list rather than an exception.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return files;
        }
        // A null or empty prefix also returns an empty list; callers wanting every file should use
        // collectAllFile.
        if (TextUtils.isEmpty(prefix)) {
            return files;
        }
        // listFiles returns null when the directory cannot be read, for example after an I/O
        // error, and that case is also answered with an empty list.
        File[] children = file.listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            // The exists check skips a child removed between listing and filtering.
            if (child.exists() && child.isFile() && child.getName().startsWith(prefix)) {
                files.add(child);
            }
        }
        return files;
    }

    /**
     * Suffix counterpart of collectSpecificPrefixFile with the same empty-list cases. Matching is
     * a plain case-sensitive endsWith, so suffix .zip matches a.zip but not a.ZIP, and suffix zip
     * would also match a name like azip.
     */
    public static List<File> collectSpecificSuffixFile(File file, String suffix) {
        if (MossProxy.iS(new Object[]{file, suffix}, null, changeQuickRedirect, true, 25491, new Class[]{File.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{file, suffix}, null, changeQuickRedirect, true, 25491, new Class[]{File.class, String.class}, List.class);
        }
        ArrayList files = new ArrayList();
        if (file == null || !file.exists() || !file.isDirectory()) {
            return files;
        }
        if (TextUtils.isEmpty(suffix)) {
            return files;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            if (child.exists() && child.isFile() && child.getName().endsWith(suffix)) {
                files.add(child);
            }
        }
        return files;
    }

    /**
     * Returns every regular file directly inside the directory, skipping subdirectories, in the
     * order children gives, which is not sorted.
     */
    public static List<File> collectAllFile(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 25492, new Class[]{File.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 25492, new Class[]{File.class}, List.class);
        }
        // A fresh list on each call, returned empty for the same null, missing or non-directory
        // cases as the prefix and suffix collectors.
        ArrayList files = new ArrayList();
        if (file == null || !file.exists() || !file.isDirectory()) {
            return files;
        }
        // A null result means the directory could not be read and is answered with an empty list
        // as well.
        File[] children = file.listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            // isFile drops subdirectories and any other entry that is not a regular file.
            if (child.exists() && child.isFile()) {
                files.add(child);
            }
        }
        return files;
    }
}
