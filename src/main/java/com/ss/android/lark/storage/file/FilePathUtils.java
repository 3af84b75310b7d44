/*
 * Resolves storage directory paths as strings, preferring external locations and falling back to
 * the app's internal directories from the Context, with "" returned when no directory is found. It
 * also matches chunk file names of the form base.ext or base_N.ext, which the nested
 * FilenameFilter applies to regular files in a directory listing. Every method except
 * getCacheDirPath first calls MossProxy.iS with the shared changeQuickRedirect field; when that
 * returns true, it returns MossProxy.aD's result and skips its own body.
 */
package com.ss.android.lark.storage.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class FilePathUtils {
    /**
     * Shared by the MossProxy checks at the top of the static methods below.
     */
    public static IMoss changeQuickRedirect;

    public static String getStoragePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24676, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24676, new Class[]{Context.class}, String.class);
        }
        File file = null;
        String path = "";
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so any other state, such as
        // read-only or removed, leads to the internal files directory.
        if (Environment.getExternalStorageState().equals("mounted")) {
            file = Environment.getExternalStorageDirectory();
        }
        // Reached when external storage is not mounted or getExternalStorageDirectory returned
        // null.
        if (file == null) {
            file = context.getFilesDir();
        }
        // If both lookups gave null, the path stays "".
        if (file != null) {
            path = file.getPath();
        }
        return path;
    }

    public static String getPicturesPath() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 24677, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 24677, new Class[0], String.class);
        }
        // This is the shared public Pictures directory, not an app-specific one.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (externalStoragePublicDirectory == null) {
            return "";
        }
        // mkdir creates only the last directory level, and the absolute path is returned whatever
        // mkdir's result was.
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdir();
        }
        return externalStoragePublicDirectory.getAbsolutePath();
    }

    public static String getExternalCachePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24678, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24678, new Class[]{Context.class}, String.class);
        }
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        String path = "";
        if (externalCacheDir != null) {
            path = externalCacheDir.getPath();
        }
        return path;
    }

    /** The app's internal cache directory. */
    public static String getCacheDirPath(Context context) {
        // Unlike its siblings, this method has no MossProxy check, and it returns the absolute
        // path rather than getPath.
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getExternalFilesPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24679, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24679, new Class[]{Context.class}, String.class);
        }
        // The null type argument asks for the root of the app-specific external files directory,
        // which is null when storage is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        String path = "";
        if (externalFilesDir != null) {
            path = externalFilesDir.getPath();
        }
        return path;
    }

    public static String getFilesPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24680, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24680, new Class[]{Context.class}, String.class);
        }
        File filesDir = context.getFilesDir();
        return filesDir != null ? filesDir.getPath() : "";
    }

    // Matches "<baseName>.<extension>" or "<baseName>_<digits>.<extension>"
    static boolean matchesChunkName(String fileName, String baseName, String extension) {
        if (MossProxy.iS(new Object[]{fileName, baseName, extension}, null, changeQuickRedirect, true, 24683, new Class[]{String.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fileName, baseName, extension}, null, changeQuickRedirect, true, 24683, new Class[]{String.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        String fileExtension = FileUtils.getExtension(fileName);
        String nameWithoutExtension = FileUtils.getNameWithoutExtension(fileName);
        // TextUtils.equals is null-safe and treats two nulls as equal, so a name with no extension
        // can match a null extension.
        if (!TextUtils.equals(fileExtension, extension)) {
            return false;
        }
        // The base name is a plain prefix check here; the remainder is validated next.
        if (!nameWithoutExtension.startsWith(baseName)) {
            return false;
        }
        // Example with baseName "log": stem "log_12" leaves "_12" and matches; "log" leaves "" and
        // matches; "logs" leaves "s" and "log_" leaves "_", both rejected.
        String substring = nameWithoutExtension.substring(baseName.length());
        if (!TextUtils.isEmpty(substring)) {
            // The anchors force the whole remainder to be an underscore followed by one or more
            // digits, so the lazy +? has no effect. The pattern is compiled again on every call.
            return Pattern.compile("^_\\d+?$").matcher(substring).find();
        }
        return true;
    }

    /**
     * FilenameFilter for File.list or listFiles that keeps only regular files whose names pass
     * matchesChunkName for the stored base name and extension.
     */
    public static final class ChunkFileFilter implements FilenameFilter {
        /**
         * This is a separate field from the outer class's changeQuickRedirect and is used by
         * accept.
         */
        public static IMoss changeQuickRedirect;
        String baseName;
        String extension;

        ChunkFileFilter(String baseName, String extension) {
            this.baseName = baseName;
            this.extension = extension;
        }

        @Override
        public boolean accept(File dir, String name) {
            if (MossProxy.iS(new Object[]{dir, name}, this, changeQuickRedirect, false, 24687, new Class[]{File.class, String.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{dir, name}, this, changeQuickRedirect, false, 24687, new Class[]{File.class, String.class}, Boolean.TYPE)).booleanValue();
            } else if (name == null) {
                return false;
            } else {
                // Directories are rejected even when their names match, which costs one filesystem
                // check per entry.
                if (new File(dir, name).isDirectory()) {
                    return false;
                }
                return FilePathUtils.matchesChunkName(name, this.baseName, this.extension);
            }
        }
    }
}
