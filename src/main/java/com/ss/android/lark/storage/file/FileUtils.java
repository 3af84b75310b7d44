/*
 * Static helpers over java.io.File for paths given as strings. Each method that takes a path or
 * file name rejects an empty or null one up front, answering false, null, "" or simply returning.
 * Several public methods are plain aliases that delegate to makeDirs, fileExists, getFileSuffix or
 * getNameWithoutExtension.
 */
package com.ss.android.lark.storage.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.lark.storage.io.ClosableUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * Files and directories by path: make, copy, read, delete, and the parts of a file name.
 */
public class FileUtils {

    public static boolean makeDirs(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        // True when the directory already exists or mkdirs created it; an existing regular file at
        // the path, or a failed creation, gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean ensureDir(String path) {
        return makeDirs(path);
    }

    public static boolean createDirIfNotExist(String path) {
        return makeDirs(path);
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExist(String path) {
        return fileExists(path);
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    /**
     * Deletes the file, or the directory with all that is in it.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // A missing file counts as deleted, so deleting the same path twice still returns true.
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Child results are ignored; if any child survives, deleting the still
                    // non-empty directory below returns false.
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String sourcePath, String targetPath) {
        if (!fileExists(sourcePath) || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        File target = new File(targetPath);
        // Parent directories are made first; if that fails, opening the output throws an
        // IOException and the method returns false.
        if (target.getParentFile() != null) {
            makeDirs(target.getParent());
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(sourcePath);
            // FileOutputStream truncates an existing target, so the copy replaces its contents.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Both streams are closed on every path, including the return from inside the try
            // block.
            ClosableUtils.closeQuietly(in);
            ClosableUtils.closeQuietly(out);
        }
    }

    public static byte[] readBytes(String path) {
        if (!fileExists(path)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // The whole file is read into memory in 8 KB chunks; a read failure returns null
            // rather than partial bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            ClosableUtils.closeQuietly(in);
        }
    }

    /** The extension without the dot, e.g. "png" for "a.png"; "" when there is none. */
    public static String getFileSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Only the last path segment is looked at, so a dot in a directory does not count:
        // "dir.v2/file" gives "", and "a." also gives "".
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getExtension(String fileName) {
        return getFileSuffix(fileName);
    }

    public static String getFileExtension(String fileName) {
        return getFileSuffix(fileName);
    }

    /** The name without the extension, e.g. "a" for "dir/a.png". */
    public static String getNameWithoutExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        // A name that starts with its only dot, such as ".gitignore", gives "".
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getFileNameWithoutSuffix(String fileName) {
        return getNameWithoutExtension(fileName);
    }

    /** A size for people, e.g. "1.5 MB". */
    public static String formatFileSize(long size) {
        // Zero and negative sizes both print as "0 B"; this also keeps log10 from seeing a
        // non-positive value.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit is the floor of log base 1024 of the size, capped at TB: 1536 gives a ratio of
        // about 1.06, so group 1, and 1536 / 1024 = 1.5 prints as "1.5 KB".
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** Tells the gallery about a new file. */
    public static void notifyMediaScanner(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // Sends the scan-file broadcast with a file URI built from the path.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
