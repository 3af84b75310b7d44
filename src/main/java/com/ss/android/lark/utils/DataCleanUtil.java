/*
 * Finds and deletes cached, log and stored files under the app's directories, and measures and
 * formats cache usage for display. Public entry points build lists of directories or candidate
 * files and pass them to one of two deleters: the recursive deleteFilesByDirectoryImpl for whole
 * trees, or FileUtils.deleteFile for single files chosen by the collect helpers. The collectors
 * apply three retention rules: keep files from the newest N distinct modification dates, keep
 * files younger than N days, or keep the N newest files. Every method first asks MossProxy.iS,
 * using the changeQuickRedirect hook, whether to divert the call; when it does, the MossProxy.aD
 * result is returned and the method's own body is skipped. Apart from that hook the class holds no
 * mutable static state, so its methods need no particular call order.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.util.DateTimeUtils;
import com.ss.android.util.ProcessUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class DataCleanUtil {
    /**
     * Static hook passed to every MossProxy.iS and aD pair in the static methods. The anonymous
     * Runnable and Comparators declare their own field of the same name and pass this as the
     * receiver instead of null.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "DataCleanUtil";

    /**
     * Retention values passed to the collectors. The collectKeepDateFiles-based helpers read them
     * as a count of distinct modification dates to keep. collectFilesDateAgo reads them as an age
     * limit in days.
     */
    private static final int KEEP_FILES_DATE_ONE = 1;
    private static final int KEEP_FILES_DATE_TWO = 2;
    private static final int KEEP_FILES_DATE_THREE = 3;
    private static final int KEEP_FILES_DATE_FIVE = 5;
    private static final int KEEP_FILES_DATE_SEVEN = 7;
    private static final int KEEP_FILES_DATE_FIFTEEN = 15;
    private static final int KEEP_FILES_DATE_THIRTY = 30;

    /**
     * 1000 * 60 * 60 *24 为毫秒单位的一天
     */
    private static final long MS_PER_DAY = 1000 * 60 * 60 * 24;
    /**
     * Passed as the prefix to FileUtil.collectSpecificPrefixFile, so in the Rust, space and
     * miniapp log folders only the files that call returns are subject to date-based pruning.
     */
    public static final String LOG_PREFIX_RUSTSDK_XLOG = "lark_";

    /**
     * Deletes every existing directory from getUserCacheDirs, including the directory itself. The
     * non-short-circuit | keeps all directories processed after any result. The method returns
     * true when at least one directory was removed completely, and false when none was or none
     * existed.
     */
    public static boolean cleanUserCache(Context context) {
        // When MossProxy.iS reports a redirect for this call, the value from MossProxy.aD replaces
        // the method body; the same guard opens every method below.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25361, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25361, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        boolean result = false;
        for (File file : getUserCacheDirs(context)) {
            // Skipping missing paths matters here: on a path that does not exist,
            // deleteFilesByDirectory falls through to File.delete and returns false.
            if (file.exists()) {
                result = deleteFilesByDirectory(file) | result;
            }
        }
        return result;
    }

    /**
     * 启动任务清理冗余缓存
     */
    public static void startAutoCleanTask(final Context context, final String rustLogSubPath) {
        if (MossProxy.iS(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25362, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25362, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            // The cleanup is handed to RxScheduledExecutor.justInIO as a Runnable instead of
            // running inline. context and rustLogSubPath are captured as final locals so the
            // Runnable can read them later.
            RxScheduledExecutor.justInIO(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25387, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25387, new Class[0], Void.TYPE);
                    } else {
                        // Goes through the public cleanOtherCache, so that method's own MossProxy
                        // guard still applies.
                        DataCleanUtil.cleanOtherCache(context, rustLogSubPath);
                    }
                }
            });
        }
    }

    /**
     * Only prunes logs, through cleanOldLogs. rustLogSubPath may be null or empty, in which case
     * the Rust xlog folder is skipped.
     */
    public static void cleanOtherCache(Context context, final String rustLogSubPath) {
        if (MossProxy.iS(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25363, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25363, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        cleanOldLogs(context, rustLogSubPath);
    }

    /**
     * Sums getFolderSize over all user cache directories. A failure in one directory is swallowed
     * so the others still count. Missing directories add 0 because listFiles returns null for
     * them.
     */
    public static long getUserCacheSize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25364, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25364, new Class[]{Context.class}, Long.TYPE)).longValue();
        }
        long size = 0;
        for (File file : getUserCacheDirs(context)) {
            try {
                size += getFolderSize(file);
            } catch (Exception e) {
            }
        }
        return size;
    }

    /**
     * Builds a fresh list of sixteen FileUtil cache paths, shared by cleanUserCache and
     * getUserCacheSize, so a path added here is both counted and wiped. Entries are not checked
     * for existence here; callers handle that.
     */
    private static List<File> getUserCacheDirs(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25365, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25365, new Class[]{Context.class}, List.class);
        }
        List<File> list = new ArrayList<>();
        list.add(new File(FileUtil.getImageCacheDirPath(context)));
        list.add(new File(FileUtil.getRustCacheImagePath(context)));
        list.add(new File(FileUtil.getLubanCacheDirPath(context)));
        list.add(new File(FileUtil.getVideoCacheDirPath(context)));
        list.add(new File(FileUtil.getVideoCompressPath(context)));
        list.add(new File(FileUtil.getInnerDownloadDirPath(context)));
        list.add(new File(FileUtil.getAudioDirPath(context)));
        list.add(new File(FileUtil.getUpdatePackageDirPath(context)));
        list.add(new File(FileUtil.getDocFileCacheDirPath(context)));
        list.add(new File(FileUtil.getNativeCrashPath(context)));
        list.add(new File(FileUtil.getZipDirPath(context)));
        list.add(new File(FileUtil.getShareTempFilePath(context)));
        list.add(new File(FileUtil.getVoIPLogDirPath(context)));
        list.add(new File(FileUtil.getTempFilePath(context)));
        list.add(new File(FileUtil.getStickerCacheDirPath(context)));
        list.add(new File(FileUtil.getDriveCopyDirPath(context)));
        return list;
    }

    /**
     * 删除废弃的历史文件
     */
    public static void deleteDeprecatedFile(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25366, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25366, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        List<File> deprecatedFileDirList = new ArrayList<>();
        deprecatedFileDirList.add(new File(FileUtil.getOldLogDirPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldCrashLogDirPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldNativeCrashPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldZipDirPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldRichTextCacheDirPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldDocLogDirPath(context)));
        deprecatedFileDirList.add(new File(FileUtil.getOldVideoThumbCacheDirPath(context)));
        // Each existing legacy directory is removed together with its contents, and the deletion
        // result is ignored.
        for (File file : deprecatedFileDirList) {
            if (file.exists()) {
                deleteFilesByDirectory(file);
            }
        }
    }

    /**
     * 清除缓存
     */
    public static void cleanAppCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25367, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25367, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Internal cache first, then external. Results are not checked, so a failure in the first
        // step does not stop the second.
        cleanInternalCache(context);
        cleanExternalCache(context);
    }

    /**
     * 清除apk所占的内部存储缓存
     */
    public static void cleanInternalCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25368, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25368, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // deleteself is true, so the cache directory itself is removed along with its contents;
        // the result is discarded.
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除apk所占的外部存储缓存
     */
    public static void cleanExternalCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25369, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25369, new Class[]{Context.class}, Void.TYPE);
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * Unlike the other cleaners, this passes deleteself false: every file under the Rust image
     * cache is deleted, but the directory and its subdirectories stay in place. It is skipped
     * entirely unless external storage is mounted.
     */
    public static void cleanRustImageCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25370, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25370, new Class[]{Context.class}, Void.TYPE);
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            deleteFilesByDirectoryImpl(new File(FileUtil.getRustCacheImagePath(context)), false);
        }
    }

    /**
     * 清除当前目录下的文件和文件夹
     */
    private static boolean deleteFilesByDirectory(File fc) {
        if (MossProxy.iS(new Object[]{fc}, null, changeQuickRedirect, true, 25371, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fc}, null, changeQuickRedirect, true, 25371, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        // Wrapper that always removes the given directory itself along with everything beneath it.
        return deleteFilesByDirectoryImpl(fc, true);
    }

    /**
     * 清除当前目录下的文件和文件夹
     */
    private static boolean deleteFilesByDirectoryImpl(File fc, boolean deleteself) {
        if (MossProxy.iS(new Object[]{fc, new Byte(deleteself ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 25372, new Class[]{File.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fc, new Byte(deleteself ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 25372, new Class[]{File.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (fc == null) {
            return true;
        } else {
            if (fc != null && fc.isDirectory()) {
                String[] list = fc.list();
                // list returns null when the directory cannot be read. That case is reported as
                // success without deleting anything.
                if (list == null) {
                    return true;
                }
                int len = list.length;
                for (int i = 0; i < len; i++) {
                    // Each child inherits deleteself, so with false every nested directory is
                    // emptied of files but kept.
                    if (!deleteFilesByDirectoryImpl(new File(fc, list[i]), deleteself)) {
                        return false;
                    }
                }
                // File.delete on a directory only succeeds once it is empty, which is why the
                // children are removed first.
                return deleteself ? fc.delete() : true;
            } else {
                return fc.delete();
            }
        }
    }

    /**
     * 递归方式 计算文件的大小
     */
    public static long getFolderSize(File file) throws Exception {
        // Total length in bytes of all plain files below file, found by recursing into
        // subdirectories. When file is a plain file or is missing, listFiles yields null and the
        // result is 0, not the file's length. Exceptions inside the walk are printed, and the sum
        // gathered so far is returned.
        long size = 0;
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 25373, new Class[]{File.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 25373, new Class[]{File.class}, Long.TYPE)).longValue();
        }
        try {
            File[] fileList = file.listFiles();
            if (fileList == null) {
                return 0;
            }
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        if (MossProxy.iS(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 25374, new Class[]{Double.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 25374, new Class[]{Double.TYPE}, String.class);
        }
        // Picks the largest 1024-based unit in which the value is at least 1, rounding half-up to
        // two decimals. Input below 1024 bytes is shown as 0.00MB. Example: 1536 bytes gives
        // kiloByte 1.5 and megaByte about 0.0015, which is below 1, so the result is 1.50KB.
        // 5242880 bytes gives megaByte 5 and gigaByte below 1, so the result is 5.00MB.
        double kiloByte = size / 1024.0d;
        if (kiloByte < 1.0d) {
            return "0.00MB";
        }
        double megaByte = kiloByte / 1024.0d;
        if (megaByte < 1.0d) {
            // Building the BigDecimal from Double.toString rounds the double's shortest decimal
            // form rather than its full binary expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024.0d;
        if (gigaByte < 1.0d) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024.0d;
        if (teraBytes < 1.0d) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Anything of 1024 GB or more is reported in TB; there is no larger unit.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 清除Lark apk中所有的数据库
     * /data/data/<application package>/databases目录下
     */
    public static boolean cleanDatabases(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25375, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25375, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // The path under /data/data is built from the package name. The databases directory itself
        // is deleted too. The result is false if any file or the folder could not be removed, or
        // if the folder does not exist.
        return deleteFilesByDirectory(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 清除Lark apk 配置中的xml数据和mmkv数据
     */
    public static boolean cleanSharedPreference(Context context) {
        // success is combined with the non-short-circuit &, so every preference file is attempted
        // even after a failure.
        boolean success = true;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25376, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25376, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (!ProcessUtil.isMainProcess(context)) {
            return true;
        } else {
            // shared_prefs is looked up inside the parent of getCacheDir, which is the app's data
            // directory. Only plain files in it are deleted; subdirectories are left alone.
            File sharedPrefs = new File(context.getCacheDir().getParent().concat(File.separator + "shared_prefs"));
            if (sharedPrefs.exists() && sharedPrefs.isDirectory()) {
                Log.i(TAG, "cleanSharedPreference");
                File[] files = sharedPrefs.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        if (f.exists() && f.isFile()) {
                            success = f.delete() & success;
                        }
                    }
                }
            }
            // The mmkv folder under getFilesDir is removed whole, directory included, whether or
            // not the preference deletion succeeded. A missing mmkv folder makes
            // deleteFilesByDirectory return false, and so this method returns false too.
            boolean mmkvDeleted = deleteFilesByDirectory(new File(context.getFilesDir().getAbsolutePath().concat(File.separator + "mmkv")));
            if (!success || !mmkvDeleted) {
                return false;
            }
            return true;
        }
    }

    /**
     * Daily pass: gathers files from several log folders and the update package folder, then
     * deletes each with FileUtils.deleteFile. The date-based folders keep their five (or seven)
     * most recent dates that have files, however old those dates are. The update package folder
     * instead loses anything modified more than two days ago.
     */
    public static void cleanFilesEveryDay(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25377, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25377, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        List<File> list = new ArrayList<>();
        list.addAll(collectSpecificPrefixFiles(FileUtil.getSpaceLogDirPath(context), LOG_PREFIX_RUSTSDK_XLOG, KEEP_FILES_DATE_FIVE));
        list.addAll(collectSpecificPrefixFiles(FileUtil.getMiniappRustLogPath(context), LOG_PREFIX_RUSTSDK_XLOG, KEEP_FILES_DATE_FIVE));
        list.addAll(collectAllFilesByDate(FileUtil.getMetricsLogDirPath(context), KEEP_FILES_DATE_FIVE));
        list.addAll(collectFilesDateAgo(FileUtil.getUpdatePackageDirPath(context), KEEP_FILES_DATE_TWO));
        list.addAll(collectAllFilesByDate(FileUtil.getLogDirPath(context), KEEP_FILES_DATE_SEVEN));
        for (File file : list) {
            FileUtils.deleteFile(file.getPath());
        }
    }

    /**
     * Weekly pass. The VoIP log folder keeps its seven most recent file dates. Every other folder
     * drops files older than its age limit, from one day for compressed video up to fifteen for
     * crash, sticker and temp files.
     */
    public static void cleanFilesEveryWeek(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25378, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25378, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        List<File> list = new ArrayList<>();
        list.addAll(collectAllFilesByDate(FileUtil.getVoIPLogDirPath(context), KEEP_FILES_DATE_SEVEN));
        list.addAll(collectFilesDateAgo(FileUtil.getZipDirPath(context), KEEP_FILES_DATE_FIVE));
        list.addAll(collectFilesDateAgo(FileUtil.getCrashLogDirPath(context), KEEP_FILES_DATE_FIFTEEN));
        list.addAll(collectFilesDateAgo(FileUtil.getNativeCrashPath(context), KEEP_FILES_DATE_FIFTEEN));
        list.addAll(collectFilesDateAgo(FileUtil.getRustCacheImagePath(context), KEEP_FILES_DATE_SEVEN));
        list.addAll(collectFilesDateAgo(FileUtil.getLubanCacheDirPath(context), KEEP_FILES_DATE_SEVEN));
        list.addAll(collectFilesDateAgo(FileUtil.getStickerCacheDirPath(context), KEEP_FILES_DATE_FIFTEEN));
        list.addAll(collectFilesDateAgo(FileUtil.getDriveCopyDirPath(context), KEEP_FILES_DATE_SEVEN));
        list.addAll(collectFilesDateAgo(FileUtil.getShareTempFilePath(context), KEEP_FILES_DATE_SEVEN));
        list.addAll(collectFilesDateAgo(FileUtil.getTempFilePath(context), KEEP_FILES_DATE_FIFTEEN));
        list.addAll(collectFilesDateAgo(FileUtil.getVideoCompressPath(context), KEEP_FILES_DATE_ONE));
        list.addAll(collectFilesDateAgo(FileUtil.getVideoCacheDirPath(context), KEEP_FILES_DATE_SEVEN));
        for (File file : list) {
            FileUtils.deleteFile(file.getPath());
        }
    }

    /**
     * Monthly pass; the files it removes come from deleteDeprecatedFile, called at the end.
     */
    public static void cleanFilesEveryMonth(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25379, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25379, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        List<File> list = new ArrayList<>();
        for (File file : list) {
            FileUtils.deleteFile(file.getPath());
        }
        deleteDeprecatedFile(context);
    }

    /**
     * 自动清理旧日志
     */
    private static void cleanOldLogs(final Context context, final String rustLogSubPath) {
        if (MossProxy.iS(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25380, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, rustLogSubPath}, null, changeQuickRedirect, true, 25380, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // Every folder here uses the newest-dates rule. Main logs keep 7 dates. Rust, space and
        // miniapp prefixed logs and metrics keep 3. Crash logs keep 15.
        List<File> list = new ArrayList<>();
        list.addAll(collectAllFilesByDate(FileUtil.getLogDirPath(context), KEEP_FILES_DATE_SEVEN));
        // TextUtils.isEmpty also covers null, so a null subpath never reaches
        // FileUtil.getRustXLogPath.
        if (!TextUtils.isEmpty(rustLogSubPath)) {
            list.addAll(collectSpecificPrefixFiles(FileUtil.getRustXLogPath(context, rustLogSubPath), LOG_PREFIX_RUSTSDK_XLOG, KEEP_FILES_DATE_THREE));
        }
        list.addAll(collectSpecificPrefixFiles(FileUtil.getSpaceLogDirPath(context), LOG_PREFIX_RUSTSDK_XLOG, KEEP_FILES_DATE_THREE));
        list.addAll(collectSpecificPrefixFiles(FileUtil.getMiniappRustLogPath(context), LOG_PREFIX_RUSTSDK_XLOG, KEEP_FILES_DATE_THREE));
        list.addAll(collectAllFilesByDate(FileUtil.getMetricsLogDirPath(context), KEEP_FILES_DATE_THREE));
        list.addAll(collectAllFilesByDate(FileUtil.getCrashLogDirPath(context), KEEP_FILES_DATE_FIFTEEN));
        // Deletion starts only after every folder has been scanned, so no collector sees a partly
        // cleaned folder.
        for (File file : list) {
            FileUtils.deleteFile(file.getPath());
        }
    }

    /**
     * Same date-based pruning as collectSpecificPrefixFiles, but the candidates are whatever
     * FileUtil.collectSpecificSuffixFile returns for suffix.
     */
    private static List<File> collectSpecificSuffixFiles(String filePath, String suffix, int KeepFilesNum) {
        if (MossProxy.iS(new Object[]{filePath, suffix, new Integer(KeepFilesNum)}, null, changeQuickRedirect, true, 25381, new Class[]{String.class, String.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{filePath, suffix, new Integer(KeepFilesNum)}, null, changeQuickRedirect, true, 25381, new Class[]{String.class, String.class, Integer.TYPE}, List.class);
        }
        return collectKeepDateFiles(FileUtil.collectSpecificSuffixFile(new File(filePath), suffix), KeepFilesNum);
    }

    /**
     * Candidates come from FileUtil.collectSpecificPrefixFile for prefix. Among them, files on the
     * newest KeepFilesNum modification dates are kept and the rest are returned for deletion.
     */
    private static List<File> collectSpecificPrefixFiles(String filePath, String prefix, int KeepFilesNum) {
        if (MossProxy.iS(new Object[]{filePath, prefix, new Integer(KeepFilesNum)}, null, changeQuickRedirect, true, 25382, new Class[]{String.class, String.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{filePath, prefix, new Integer(KeepFilesNum)}, null, changeQuickRedirect, true, 25382, new Class[]{String.class, String.class, Integer.TYPE}, List.class);
        }
        return collectKeepDateFiles(FileUtil.collectSpecificPrefixFile(new File(filePath), prefix), KeepFilesNum);
    }

    /**
     * Returns the files to delete: every file beyond those dated on the newest keepFilesNum
     * distinct days, comparing lastModified formatted as yyyy-MM-dd. The input list is sorted in
     * place. Example with keepFilesNum 3 and dates, newest first, D, D, D-1, D-3, D-3, D-4: the
     * count drops to 2 at D-1, to 1 at D-3 and to 0 at D-4, where the loop stops, so only the D-4
     * file is returned. Gaps between dates do not count.
     */
    private static List<File> collectKeepDateFiles(List<File> unSortedFileList, int keepFilesNum) {
        if (MossProxy.iS(new Object[]{unSortedFileList, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25383, new Class[]{List.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{unSortedFileList, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25383, new Class[]{List.class, Integer.TYPE}, List.class);
        }
        List<File> resultList = new ArrayList<>();
        // 按修改时间从新到旧排序
        Collections.sort(unSortedFileList, new Comparator() {
            public static IMoss changeQuickRedirect;

            @Override
            public int compare(Object o1, Object o2) {
                if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 25389, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 25389, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
                }
                // The raw Comparator bridges to the File overload, so the list must hold only File
                // objects or the cast throws.
                return compare((File) o1, (File) o2);
            }

            public int compare(File file0, File file1) {
                if (MossProxy.iS(new Object[]{file0, file1}, this, changeQuickRedirect, false, 25388, new Class[]{File.class, File.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{file0, file1}, this, changeQuickRedirect, false, 25388, new Class[]{File.class, File.class}, Integer.TYPE)).intValue();
                }
                return Long.compare(file1.lastModified(), file0.lastModified());
            }
        });
        // Checked after sorting; an empty list would make get(0) below throw.
        if (unSortedFileList.size() == 0) {
            return resultList;
        }
        int nums = 0;
        // lastDate starts at the newest file's date, so files from that day pass without lowering
        // the count.
        String lastDate = DateTimeUtils.formatDate(new Date(unSortedFileList.get(0).lastModified()), "yyyy-MM-dd");
        Iterator<File> it = unSortedFileList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            File file = it.next();
            String nextDate = DateTimeUtils.formatDate(new Date(file.lastModified()), "yyyy-MM-dd");
            if (!TextUtil.equals(nextDate, lastDate)) {
                keepFilesNum--;
                lastDate = nextDate;
            }
            // A keepFilesNum of zero or less returns every file, since the first file already
            // reaches this break with nums still 0.
            if (keepFilesNum <= 0) {
                break;
            }
            nums++;
        }
        // subList is a view of the sorted input; addAll copies it into a separate result list.
        resultList.addAll(unSortedFileList.subList(nums, unSortedFileList.size()));
        return resultList;
    }

    /**
     * Returns files whose lastModified differs from now by more than day whole days; because of
     * Math.abs, a timestamp that far in the future also qualifies. Example with day 2: the limit
     * is 172,800,000 ms, so a file modified 50 hours ago (180,000,000 ms) is returned and one
     * modified 47 hours ago (169,200,000 ms) is not.
     */
    private static List<File> collectFilesDateAgo(String filePath, int day) {
        if (MossProxy.iS(new Object[]{filePath, new Integer(day)}, null, changeQuickRedirect, true, 25384, new Class[]{String.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{filePath, new Integer(day)}, null, changeQuickRedirect, true, 25384, new Class[]{String.class, Integer.TYPE}, List.class);
        }
        List<File> resultList = new ArrayList<>();
        List<File> unSortedFileList = FileUtil.collectAllFile(new File(filePath));
        if (unSortedFileList.size() == 0) {
            return resultList;
        }
        for (File file : unSortedFileList) {
            // The product is a long; in int arithmetic, 30 days of milliseconds (2,592,000,000)
            // would overflow.
            if (Math.abs(System.currentTimeMillis() - file.lastModified()) - (((long) day) * MS_PER_DAY) > 0) {
                resultList.add(file);
            }
        }
        return resultList;
    }

    /**
     * Date-based pruning over every file FileUtil.collectAllFile returns for the folder, with no
     * name filter.
     */
    private static List<File> collectAllFilesByDate(String filePath, int keepFilesNum) {
        if (MossProxy.iS(new Object[]{filePath, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25385, new Class[]{String.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{filePath, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25385, new Class[]{String.class, Integer.TYPE}, List.class);
        }
        return collectKeepDateFiles(FileUtil.collectAllFile(new File(filePath)), keepFilesNum);
    }

    /**
     * Keeps the keepFilesNum most recently modified files and returns all the others. A min-heap
     * ordered by lastModified holds the newest files seen so far. Each later file either evicts
     * the heap's oldest or is itself marked for removal. Example with keepFilesNum 2 and times 10,
     * 30, 20: the heap takes 10 and 30, then 20 beats the top 10, so 10 is returned. A tie with
     * the top counts as not newer, so the incoming file is the one removed.
     */
    private static List<File> collectAllFilesByCount(String filePath, int keepFilesNum) {
        if (MossProxy.iS(new Object[]{filePath, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25386, new Class[]{String.class, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{filePath, new Integer(keepFilesNum)}, null, changeQuickRedirect, true, 25386, new Class[]{String.class, Integer.TYPE}, List.class);
        }
        List<File> needRemoveFiles = new ArrayList<>();
        List<File> allFiles = FileUtil.collectAllFile(new File(filePath));
        // Nothing is removed when the folder holds no more files than allowed. Past this point
        // PriorityQueue rejects an initial capacity below 1, so keepFilesNum must be at least 1.
        if (allFiles.size() <= keepFilesNum) {
            return needRemoveFiles;
        }
        PriorityQueue<File> minHeap = new PriorityQueue<>(keepFilesNum, new Comparator() {
            public static IMoss changeQuickRedirect;

            @Override
            public int compare(Object o1, Object o2) {
                if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 25391, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 25391, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
                }
                return compare((File) o1, (File) o2);
            }

            public int compare(File file0, File file1) {
                if (MossProxy.iS(new Object[]{file0, file1}, this, changeQuickRedirect, false, 25390, new Class[]{File.class, File.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{file0, file1}, this, changeQuickRedirect, false, 25390, new Class[]{File.class, File.class}, Integer.TYPE)).intValue();
                }
                // Ascending by time, so peek always returns the oldest file still kept.
                return Long.compare(file0.lastModified(), file1.lastModified());
            }
        });
        for (File file : allFiles) {
            if (minHeap.size() < keepFilesNum) {
                minHeap.offer(file);
            } else {
                File topElement = minHeap.peek();
                if (topElement.lastModified() < file.lastModified()) {
                    minHeap.poll();
                    minHeap.offer(file);
                    needRemoveFiles.add(topElement);
                } else {
                    needRemoveFiles.add(file);
                }
            }
        }
        // The result follows the scan order of allFiles, not age.
        return needRemoveFiles;
    }
}
