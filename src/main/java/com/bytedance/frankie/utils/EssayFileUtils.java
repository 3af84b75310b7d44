package com.bytedance.frankie.utils;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.dispatcher.ApiThread;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frankie.Frankie;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class EssayFileUtils {

    public static IMoss moss;

    public static String getMossDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 5218, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, moss, true, 5218, new Class[]{Context.class}, String.class);
        }
        // With a cache dir of "/c/cache", this gives "/c/cache/moss_dir/".
        return getSubDirPath(context, "moss_dir");
    }

    public static String getSubDirPath(Context context, String subDir) {
        if (MossProxy.iS(new Object[]{context, subDir}, null, moss, true, 5219, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, subDir}, null, moss, true, 5219, new Class[]{Context.class, String.class}, String.class);
        }
        // getCacheDirPath already ends with "/", and the result gets a trailing separator too, so
        // callers can append file names directly.
        String dirPath = getCacheDirPath(context) + subDir + File.separator;
        if (ensureDirectory(dirPath)) {
            return dirPath;
        }
        // Returns an empty string, not null, when the directory cannot be created.
        return "";
    }

    public static boolean ensureDirectory(String path) {
        if (MossProxy.iS(new Object[]{path}, null, moss, true, 5220, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path}, null, moss, true, 5220, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        // If the path exists as a regular file, mkdirs fails and this returns false.
        return file.mkdirs();
    }


    /**
     * Sweeps both dirPath and the cache root for files matching the same prefix, in that order.
     */
    public static void clearMossFilesAsync(final String dirPath, final String keyPrefix) {
        if (MossProxy.iS(new Object[]{dirPath, keyPrefix}, null, moss, true, 5222, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dirPath, keyPrefix}, null, moss, true, 5222, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        new ApiThread("FrankieClearThread", IRequest.Priority.NORMAL) {

            public IMoss moss;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, moss, false, 5226, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 5226, new Class[0], Void.TYPE);
                    return;
                }
                EssayFileUtils.deleteMossFiles(dirPath, keyPrefix);
                // deleteMossFiles does not recurse, so the cache root has to be swept on its own.
                EssayFileUtils.deleteMossFiles(Frankie.getInstance().getContext().getCacheDir().getAbsolutePath(), keyPrefix);
            }
        }.start();
    }

    private static void deleteMossFiles(String dirPath, String keyPrefix) {
        if (MossProxy.iS(new Object[]{dirPath, keyPrefix}, null, moss, true, 5223, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dirPath, keyPrefix}, null, moss, true, 5223, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // A null or blank path is a no-op.
        if (dirPath == null || dirPath.trim().length() == 0) {
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return;
        }
        if (!dir.isDirectory()) {
            return;
        }
        // Matched anywhere in the absolute path, not only in the file name. For example, prefix
        // "abc" matches any path containing "abc_moss".
        String keyComp = keyPrefix + "_moss";
        for (File file : dir.listFiles()) {
            // Only direct child files are deleted; subdirectories are left untouched. Results of
            // delete() are ignored.
            if (file.isFile() && file.getAbsolutePath().contains(keyComp)) {
                file.delete();
            }
        }
    }

    public static String getCacheDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 5224, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, moss, true, 5224, new Class[]{Context.class}, String.class);
        }
        File file = context.getCacheDir();
        if (file == null) {
            return null;
        }
        // Returns null when the cache dir is unavailable.
        return file.getAbsolutePath() + "/";
    }
}
