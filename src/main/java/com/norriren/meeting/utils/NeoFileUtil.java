/*
 * Chooses a folder for saved pictures and saves a Bitmap as a PNG file through an RxJava
 * Observable source, reporting the outcome to a listener. getSaveDir uses the shared pictures
 * folder when write-storage permission is granted and an app-specific folder otherwise.
 * BitmapSaver writes its bitmap to filePath, then emits that path and completes, or emits an
 * error. SaveResultObserver passes completion and errors on to its OnFileSaveListener. Every
 * method here except onSaved and onSubscribe first asks MossProxy whether the call goes through
 * its static mossProxy; if so, it returns that result and skips its own body.
 */
package com.norriren.meeting.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.permission.PermissionsUtils;
import com.ss.android.lark.storage.file.FilePathUtils;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.storage.io.ClosableUtils;
import com.ss.android.lark.utils.rxjava.ReportErrorObserver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NeoFileUtil {
    public static IMoss mossProxy;

    public static String getSaveDir(Context context) {
        String dirPath;
        // When MossProxy.iS reports that mossProxy handles this call, the value from MossProxy.aD
        // is returned and the default choice below is skipped.
        if (MossProxy.iS(new Object[]{context}, null, mossProxy, true, 10599, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossProxy, true, 10599, new Class[]{Context.class}, String.class);
        }
        // Without storage permission, fall back to the app's own files directory
        if (!PermissionsUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Both paths end in a slash, so callers can append a file name directly to the
            // returned string.
            dirPath = FilePathUtils.getExternalFilesPath(context) + "/picture/";
        } else {
            dirPath = FilePathUtils.getPicturesPath() + "/LarkMeetings/";
        }
        FileUtils.ensureDir(dirPath);

        return dirPath;
    }

    /**
     * Save callback: onFileSaved receives the written path and onFileSaveFailed receives the error
     * that stopped the save.
     */
    public interface OnFileSaveListener {
        void onFileSaved(String path);

        void onFileSaveFailed(Throwable throwable);
    }

    /**
     * listener and filePath are package-private fields the caller sets. error and onComplete call
     * listener with no null check, so it must be assigned before the Observable can finish.
     */
    public static final class SaveResultObserver extends ReportErrorObserver {
        public static IMoss mossProxy;
        NeoFileUtil.OnFileSaveListener listener;
        String filePath;

        @Override
        public void onNext(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossProxy, false, 10619, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{o}, this, mossProxy, false, 10619, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            // The emitted value is cast to String and passed to onSaved, which is empty here. The
            // listener receives the path only in onComplete, and that path comes from the filePath
            // field rather than from this value.
            onSaved((String) o);
        }

        @Override
        public void error(Throwable t) {
            if (MossProxy.iS(new Object[]{t}, this, mossProxy, false, 10617, new Class[]{Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{t}, this, mossProxy, false, 10617, new Class[]{Throwable.class}, Void.TYPE);
                return;
            }
            listener.onFileSaveFailed(t);
        }

        @Override
        public void onComplete() {
            if (MossProxy.iS(new Object[0], this, mossProxy, false, 10618, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossProxy, false, 10618, new Class[0], Void.TYPE);
                return;
            }
            Log.i("save success!");
            // Success is reported only on completion, so a source that emits without completing
            // never reaches onFileSaved.
            listener.onFileSaved(filePath);
        }

        public void onSaved(String path) {}

        @Override
        public void onSubscribe(Disposable disposable) {}
    }

    /**
     * filePath and bitmap must be set before subscribe runs; bitmap is read only when no file
     * exists at filePath yet.
     */
    public static final class BitmapSaver implements ObservableOnSubscribe<String> {
        public static IMoss mossProxy;
        String filePath;
        Bitmap bitmap;

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            if (MossProxy.iS(new Object[]{emitter}, this, mossProxy, false, 10620, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{emitter}, this, mossProxy, false, 10620, new Class[]{ObservableEmitter.class}, Void.TYPE);
                return;
            }
            File file = new File(filePath);
            // An existing file counts as already saved: its path is emitted without rewriting, so
            // a file left earlier under the same name is reused as is.
            if (!file.exists()) {
                FileOutputStream fos = null;
                try {
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 80 is ignored. A false return from
                    // compress becomes an IOException so it goes through the same cleanup path as
                    // other failures.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                        throw new IOException("Bitmap compression failed: " + filePath);
                    }
                    fos.flush();
                    // The stream is flushed and closed before the path is emitted, so the data is
                    // fully written by the time observers receive the path.
                    fos.close();

                    emitter.onNext(filePath);
                    emitter.onComplete();
                } catch (Exception e) {
                    ClosableUtils.closeQuietly(fos);
                    // The partly written file is deleted so that a later call does not pass the
                    // exists check and report it as a finished save.
                    file.delete();
                    emitter.onError(e);
                } finally {
                    ClosableUtils.closeQuietly(fos);
                }
            } else {
                emitter.onNext(filePath);
                emitter.onComplete();
            }
        }
    }
}
