/*
 * Static helpers for the web cache: building a cache key from zip metadata, null-tolerant
 * emptiness checks, Gson-based JSON output and list parsing, zip extraction, recursive deletion,
 * stream copying, temp-file writing and error logging through WebCacheModule's dependency.
 * IO.unzipFile delegates to ZipDecompress.unzip, which closes its per-entry streams with
 * IO.closeQuietly. IO.deleteRecursively uses Collection.isArrayEmpty for its empty-directory case,
 * and Json.parseList reports bad input through logError. Each method with a MossProxy check
 * returns the MossProxy.aD result when MossProxy.iS is true and otherwise runs its own body.
 */
package com.ss.android.lark.webcache;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ss.android.lark.webcache.entity.WebCacheZipInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Utils {
    public static IMoss changeQuickRedirect;

    /**
     * Joins the fields with hyphens: channel "docs", md5 "ab12" and version "3" give
     * "docs-ab12-3".
     */
    public static String buildCacheKey(WebCacheZipInfo zipInfo) {
        return MossProxy.iS(new Object[]{zipInfo}, null, changeQuickRedirect, true, 26087, new Class[]{WebCacheZipInfo.class}, String.class) ? (String) MossProxy.aD(new Object[]{zipInfo}, null, changeQuickRedirect, true, 26087, new Class[]{WebCacheZipInfo.class}, String.class) : zipInfo.channel + "-" + zipInfo.md5 + "-" + zipInfo.version;
    }

    /**
     * The helpers here are package-private, so only this package can call them.
     */
    public static class Collection {
        public static IMoss changeQuickRedirect;

        Collection() {
        }

        /**
         * A null array counts as empty, so callers need no separate null check.
         */
        static <T> boolean isArrayEmpty(T[] ts) {
            return ts == null || ts.length == 0;
        }

        static <T> boolean isCollectionEmpty(java.util.Collection<T> collection) {
            return MossProxy.iS(new Object[]{collection}, null, changeQuickRedirect, true, 26090, new Class[]{java.util.Collection.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{collection}, null, changeQuickRedirect, true, 26090, new Class[]{java.util.Collection.class}, Boolean.TYPE)).booleanValue() : collection == null || collection.isEmpty();
        }

        /**
         * Returns the argument itself when it is non-null, and otherwise a new mutable ArrayList,
         * so callers can iterate without a null check.
         */
        static <T> java.util.Collection<T> orEmpty(java.util.Collection<T> collection) {
            return MossProxy.iS(new Object[]{collection}, null, changeQuickRedirect, true, 26092, new Class[]{java.util.Collection.class}, java.util.Collection.class) ? (java.util.Collection) MossProxy.aD(new Object[]{collection}, null, changeQuickRedirect, true, 26092, new Class[]{java.util.Collection.class}, java.util.Collection.class) : collection != null ? collection : new ArrayList();
        }
    }

    public static class Convert {
        Convert() {
        }
    }

    /**
     * All JSON work shares one Gson instance. Its exclusion strategy keeps every field but drops
     * any value whose class is Bitmap, byte[], primitive byte or ByteBuffer, or a subtype of
     * these. Gson applies the strategy both when writing and when parsing.
     */
    public static class Json {
        public static IMoss changeQuickRedirect;
        private static Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                // Byte.TYPE is the primitive byte class, so plain byte fields are skipped as well
                // as byte arrays.
                return MossProxy.iS(new Object[]{aClass}, this, changeQuickRedirect, false, 26104, new Class[]{Class.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{aClass}, this, changeQuickRedirect, false, 26104, new Class[]{Class.class}, Boolean.TYPE)).booleanValue() : Bitmap.class.isAssignableFrom(aClass) || byte[].class.isAssignableFrom(aClass) || Byte.TYPE
                  .isAssignableFrom(aClass) || ByteBuffer.class.isAssignableFrom(aClass);
            }
        }).create();

        public static String toJson(Object object) {
            return MossProxy.iS(new Object[]{object}, null, changeQuickRedirect, true, 26101, new Class[]{Object.class}, String.class) ? (String) MossProxy.aD(new Object[]{object}, null, changeQuickRedirect, true, 26101, new Class[]{Object.class}, String.class) : gson.toJson(object);
        }

        /**
         * Returns null for a null or empty string, and also for malformed JSON after logging the
         * text. Otherwise TypeToken.getParameterized builds List<tClass> at runtime, so Gson
         * creates tClass elements instead of generic maps.
         */
        public static <T> List<T> parseList(String json, Class<T> tClass) {
            if (MossProxy.iS(new Object[]{json, tClass}, null, changeQuickRedirect, true, 26103, new Class[]{String.class, Class.class}, List.class)) {
                return (List) MossProxy.aD(new Object[]{json, tClass}, null, changeQuickRedirect, true, 26103, new Class[]{String.class, Class.class}, List.class);
            }
            try {
                return TextUtils.isEmpty(json) ? null : (List) gson.fromJson(json, TypeToken.getParameterized(List.class, tClass).getType());
            } catch (JsonSyntaxException e) {
                logError("Utils", "json parseArray error json=" + json, e);
                return null;
            }
        }
    }

    /**
     * Extracts every entry of a zip archive into a directory and keeps each entry's relative path.
     */
    public static class ZipDecompress {
        public static IMoss changeQuickRedirect;

        /**
         * A non-empty zipPass names a subdirectory of targetDir that receives the files. For
         * example, targetDir /cache with zipPass "v2" extracts into /cache/v2. The target
         * directory is created if missing, and an IOException is thrown if that fails.
         */
        public void unzip(File zipFile, File targetDir, String zipPass) throws IOException {
            if (MossProxy.iS(new Object[]{zipFile, targetDir, zipPass}, this, changeQuickRedirect, false, 26109, new Class[]{File.class, File.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{zipFile, targetDir, zipPass}, this, changeQuickRedirect, false, 26109, new Class[]{File.class, File.class, String.class}, Void.TYPE);
                return;
            }
            File decompressTarget = targetDir;
            if (!TextUtils.isEmpty(zipPass)) {
                decompressTarget = new File(targetDir, zipPass);
            }
            if (!decompressTarget.exists()) {
                if (!decompressTarget.mkdirs()) {
                    throw new IOException(String.format("create directory %s fail", decompressTarget.getPath()));
                }
            }

            try (ZipFile zip = new ZipFile(zipFile)) {
                // The canonical path resolves symlinks and ".." segments, so it can be compared
                // with each entry's canonical destination.
                String targetPath = decompressTarget.getCanonicalPath();
                Enumeration entries = zip.entries();
                byte buffer[] = new byte[1024 * 4];
                while (entries.hasMoreElements()) {
                    ZipEntry ze = (ZipEntry) entries.nextElement();
                    // For example, an entry named "../a.txt" resolves to the parent of the target
                    // and fails the check below.
                    File destFile = new File(decompressTarget, ze.getName());
                    // skip entries that would escape the target directory
                    if (!isInsideDir(targetPath, destFile)) {
                        continue;
                    }
                    if (ze.isDirectory()) {
                        destFile.mkdirs();
                    } else {
                        // Parent directories are created here because an archive may list a file
                        // without a separate directory entry before it.
                        if (!destFile.getParentFile().exists()) {
                            destFile.getParentFile().mkdirs();
                        }
                        if (!destFile.exists()) {
                            destFile.createNewFile();
                        }
                        BufferedOutputStream bos = null;
                        BufferedInputStream bis = null;
                        try {
                            // The finally block closes both streams even when a read or write
                            // fails. The 4 KB buffer is reused across all entries.
                            bis = new BufferedInputStream(zip.getInputStream(ze));
                            bos = new BufferedOutputStream(new FileOutputStream(destFile));
                            int read;
                            while ((read = bis.read(buffer)) != -1) {
                                bos.write(buffer, 0, read);
                            }
                            bos.flush();
                        } finally {
                            IO.closeQuietly(bos, bis);
                        }
                    }
                }
            } catch (IOException e) {
                throw e;
            }
        }

        /**
         * Accepts the directory itself or anything under it. The separator is appended before the
         * prefix test, so a sibling such as /cache/v20 does not count as inside /cache/v2.
         */
        private static boolean isInsideDir(String dirPath, File file) throws IOException {
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.equals(dirPath) || filePath.startsWith(prefix);
        }
    }

    public static class IO {
        public static IMoss changeQuickRedirect;

        IO() {
        }

        /**
         * Returns false for a null or empty path and true when nothing exists there. A plain file
         * is deleted directly. File.delete removes only empty directories, so a directory's
         * children are deleted first, and the directory itself only if all of them went.
         */
        public static boolean deleteRecursively(String path) {
            if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 26095, new Class[]{String.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 26095, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
            }
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            if (!file.exists()) {
                return true;
            }
            if (!file.isDirectory()) {
                return file.delete();
            }
            String list[] = file.list();
            if (Collection.isArrayEmpty(list)) {
                return file.delete();
            }
            boolean result = true;
            // After one child fails, result stays false and the remaining children are not tried,
            // because && short-circuits before the recursive call; the directory is then left in
            // place.
            for (String subPath : list) {
                if (result && deleteRecursively(new File(file, subPath).getPath()))
                    continue;
                else result = false;
            }
            if (result) {
                result = file.delete();
            }
            return result;
        }

        /**
         * Creates a new ZipDecompress for each call, so no instance is shared between extractions.
         */
        public static void unzipFile(File zipFile, File targetDir, String zipPass) throws IOException {
            if (MossProxy.iS(new Object[]{zipFile, targetDir, zipPass}, null, changeQuickRedirect, true, 26096, new Class[]{File.class, File.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{zipFile, targetDir, zipPass}, null, changeQuickRedirect, true, 26096, new Class[]{File.class, File.class, String.class}, Void.TYPE);
                return;
            }
            (new ZipDecompress()).unzip(zipFile, targetDir, zipPass);
        }

        /**
         * Creates a temp file in the default temp directory, marks it for deletion when the JVM
         * exits and copies the stream into it. If creating or writing fails, it prints the stack
         * trace and returns null. copyStream closes the input stream on every path.
         */
        public static File writeToTempFile(InputStream inputStream, String prefix, String suffix) {
            if (MossProxy.iS(new Object[]{inputStream, prefix, suffix}, null, changeQuickRedirect, true, 26098, new Class[]{InputStream.class, String.class, String.class}, File.class)) {
                return (File) MossProxy.aD(new Object[]{inputStream, prefix, suffix}, null, changeQuickRedirect, true, 26098, new Class[]{InputStream.class, String.class, String.class}, File.class);
            }
            try {
                final File result = File.createTempFile(prefix, suffix);
                result.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(result)) {
                    copyStream(inputStream, out);
                }

                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Copies in 4 KB chunks, flushes, then closes both streams even when a read or write
         * throws, so neither stream is usable afterwards. If either stream is null, it closes only
         * the non-null one and returns.
         */
        public static void copyStream(
          InputStream in,
          OutputStream out)
          throws IOException {
            if (MossProxy.iS(new Object[]{in, out}, null, changeQuickRedirect, true, 26099, new Class[]{InputStream.class, OutputStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{in, out}, null, changeQuickRedirect, true, 26099, new Class[]{InputStream.class, OutputStream.class}, Void.TYPE);
                return;
            }
            if (in == null || out == null) {
                closeQuietly(in, out);
                return;
            }
            try {
                byte buf[] = new byte[4 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                out.flush();
            } finally {
                closeQuietly(in, out);
            }
        }

        /**
         * Closes each non-null argument and swallows every exception, so one failure does not stop
         * the rest from closing; a null array is ignored.
         */
        public static void closeQuietly(Closeable... closeables) {
            if (MossProxy.iS(new Object[]{closeables}, null, changeQuickRedirect, true, 26100, new Class[]{Closeable[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{closeables}, null, changeQuickRedirect, true, 26100, new Class[]{Closeable[].class}, Void.TYPE);
                return;
            }
            if (closeables != null) {
                for (Closeable closeable : closeables) {
                    try {
                        if (closeable != null) {
                            closeable.close();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Routes errors to the logger from WebCacheModule.getDependency(), so that dependency must be
     * available before any helper logs.
     */
    public static void logError(String tag, String msg, Throwable e) {
        if (MossProxy.iS(new Object[]{tag, msg, e}, null, changeQuickRedirect, true, 26089, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, e}, null, changeQuickRedirect, true, 26089, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
        } else {
            WebCacheModule.getDependency().logError(tag, msg, e);
        }
    }
}
