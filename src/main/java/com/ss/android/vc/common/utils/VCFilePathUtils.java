/*
 * Builds and creates the app's folders for the RTC log and for downloaded APK files, and offers
 * small file helpers: renaming over an existing file, emptying the download folder, and an
 * existence check. Each method first passes its arguments, a fixed int and its signature types to
 * MossProxy.iS, and when that returns true it returns what MossProxy.aD gives instead of running
 * the rest of its body.
 */
package com.ss.android.vc.common.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.storage.file.FilePathUtils;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.vc.common.log.Logger;

import java.io.File;

public class VCFilePathUtils {

    private static final String TAG = "VCFilePathUtils";
    public static IMoss changeQuickRedirect;

    /**
     * ByteRTC 的日志路径
     */
    public static String getByteRTCLogPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 35183, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 35183, new Class[]{Context.class}, String.class);
        }
        // The path ends in a slash, so callers can append a file name directly; makeDirs runs on
        // every call, so the folder exists before the path is returned.
        String path = FileUtil.getJournalDirPath(context) + "/ByteVCLog/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * APK 下载包存放路径
     */
    public static String getApkDownloadPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 35184, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 35184, new Class[]{Context.class}, String.class);
        }
        // The folder sits under the external files path, and cleanApkDownloadFile reuses this
        // method, so the folder is created there too before it is listed.
        String path = FilePathUtils.getExternalFilesPath(context) + "/Download/";
        FileUtils.makeDirs(path);
        return path;
    }

    /**
     * 重命名文件
     */
    public static boolean renameFile(String oldName, String newName) {
        if (MossProxy.iS(new Object[]{oldName, newName}, null, changeQuickRedirect, true, 35185, new Class[]{String.class, String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{oldName, newName}, null, changeQuickRedirect, true, 35185, new Class[]{String.class, String.class}, boolean.class);
        }
        Logger.i(TAG, "rename file, oldName: " + oldName + ", newName: " + newName);
        File baseFile = new File(oldName);
        File toFile = new File(newName);
        // Any file already at newName is removed first so the rename replaces it; if renameTo then
        // fails, that earlier file is already gone and false is returned.
        if (toFile.exists()) {
            toFile.delete();
        }
        return baseFile.renameTo(toFile);
    }

    /**
     * 清除APK的下载文件的缓存
     */
    public static void cleanApkDownloadFile(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 35186, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 35186, new Class[]{Context.class}, void.class);
            return;
        }
        File filePath = new File(getApkDownloadPath(context));
        // list() gives null when the path is not a readable directory, and then nothing is done;
        // only direct children are deleted, and a non-empty subfolder makes delete return false
        // and logs a failure.
        String[] children = filePath.list();
        if (children == null) {
            return;
        }
        for (int i = 0; i < children.length; i++) {
            if (new File(filePath.getPath(), children[i]).delete()) {
                Logger.i(TAG, "clean ApkDownloadFile done!");
            } else {
                Logger.i(TAG, "clean ApkDownloadFile failed!");
            }
        }
    }

    public static boolean fileExists(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 35187, new Class[]{String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 35187, new Class[]{String.class}, boolean.class);
        }
        // Unlike VCFileUtils.isFileExist, nothing is caught here, so a null path makes the File
        // constructor throw to the caller.
        File f = new File(path);
        return f.exists();
    }
}
