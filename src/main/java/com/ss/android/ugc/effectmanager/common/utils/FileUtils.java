/*
 * Static helpers that write and read whole text files, create files or directories along with
 * missing parents, test and delete paths, extract a zip archive into a directory, and open file
 * streams. Every public method first passes its arguments, a per-method id and its signature to
 * MossProxy.iS. When that returns true, the method returns MossProxy.aD's result and skips its own
 * body. Internal calls also go through this check: writeStringToFile calls createFileOrDirectory,
 * deleteFile calls isExternalStorageMounted, readFileToString and openInputStream call fileExists,
 * and deletePath calls deleteRecursively. Most failures are printed and swallowed, and only unzip
 * throws, as UnzipException.
 */
package com.ss.android.ugc.effectmanager.common.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.exception.UnzipException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件操作工具类
 */

public class FileUtils {
    // Moss 代理实例，每个方法先交由它判断是否接管调用
    public static IMoss moss;

    /**
     * 将文本写入文件中
     *
     * @param body     文本
     * @param filePath 存放文件的路径
     */
    public static void writeStringToFile(String body, String filePath) {
        // A true result from iS hands the whole call to aD with the same arguments, id and
        // signature, and the local body below never runs.
        if (MossProxy.iS(new Object[]{body, filePath}, null, moss, true, 34013,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{body, filePath}, null, moss, true, 34013,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        // Locking on FileUtils.class lets only one thread at a time run this create-and-write
        // sequence; readers such as readFileToString do not take the lock.
        synchronized (FileUtils.class) {
            File file = new File(filePath);

            // A missing file is created first, together with any missing parent directories, so
            // the FileOutputStream below can open it.
            if (!file.exists()) {
                createFileOrDirectory(file.getPath(), true);
            }
            FileOutputStream out = null;
            try {
                // Opening without append truncates existing content, so the file ends up holding
                // only body.
                out = new FileOutputStream(file);
                // getBytes() encodes with the platform default charset; a null body throws here
                // and the exception is only printed.
                out.write(body.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 创建指定路径的文件或目录
     */

    public static File createFileOrDirectory(String path, boolean isFile) {
        // The boolean travels to the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // signature array still lists boolean.class.
        if (MossProxy.iS(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, moss, true, 34014,
                new Class[]{String.class, boolean.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, moss,
                    true, 34014, new Class[]{String.class, boolean.class}, File.class);
        }
        File file = null;
        // A null or empty path returns null without touching the disk.
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
            // An existing path is returned as is, even when it is a directory and isFile asked for
            // a file, or the reverse.
            if (!file.exists()) {
                if (!isFile) {
                    file.mkdirs();
                } else {
                    try {
                        // Parents are made before createNewFile because it fails when its
                        // directory is missing; an IOException is printed and the File is still
                        // returned.
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                }

            }
        }
        // The results of mkdirs and createNewFile are not checked, so a returned File does not
        // prove the path now exists.
        return file;
    }

    /**
     * Returns true only when the external storage state equals MEDIA_MOUNTED; any exception from
     * the query gives false.
     */
    public static boolean isExternalStorageMounted() {
        if (MossProxy.iS(new Object[0], null, moss, true, 34016, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], null, moss, true, 34016, new Class[0], boolean.class);
        }
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 判断文件、目录是否存在
     */
    public static boolean fileExists(String path) {
        if (MossProxy.iS(new Object[]{path}, null, moss, true, 34018, new Class[]{String.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{path}, null, moss, true, 34018, new Class[]{String.class},
                    boolean.class);
        }
        // Null and empty paths count as absent, so new File is never reached with null.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        if (MossProxy.iS(new Object[]{path}, null, moss, true, 34019, new Class[]{String.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{path}, null, moss, true, 34019, new Class[]{String.class},
                    boolean.class);
        }
        // Deletion is refused with false whenever external storage is not mounted, whatever
        // location the path names.
        if (!isExternalStorageMounted()) {
            return false;
        }

        boolean ret = false;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // Only an existing, writable path is deleted; File.delete removes a directory only
            // when it is empty, so whole trees go through deletePath instead.
            if (file.exists() && file.canWrite()) {
                ret = file.delete();
            }
        }
        return ret;
    }

    /**
     * Extracts each entry of the archive at inputZip under destinationDirectory and rejects any
     * entry whose canonical path lands outside it; an IOException becomes an UnzipException
     * carrying only its message.
     */
    public static void unzip(String inputZip, String destinationDirectory)
            throws UnzipException {
        if (MossProxy.iS(new Object[]{inputZip, destinationDirectory}, null, moss, true, 34020,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{inputZip, destinationDirectory}, null, moss, true, 34020,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        BufferedOutputStream bufferedOutputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(
                    new FileInputStream(inputZip)));
            ZipEntry zipEntry = null;
            int bufferRead;
            // The canonical destination is given a trailing separator so the prefix test cannot
            // accept a sibling: with destination /data/fx, an entry resolving to /data/fx2/a fails
            // startsWith("/data/fx/").
            String destinationPath = new File(destinationDirectory + File.separator).getCanonicalPath();
            if (!destinationPath.endsWith(File.separator)) {
                destinationPath = destinationPath + File.separator;
            }
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();
                File entryFile = new File(destinationDirectory + File.separator + zipEntryName);
                String entryPath = entryFile.getCanonicalPath();
                // An entry such as ../x resolves to /data/x, fails both tests and aborts the
                // extraction, and files written before it stay on disk; the second test admits an
                // entry resolving to the destination itself, such as ./.
                if (!entryPath.startsWith(destinationPath)
                        && !(entryPath + File.separator).equals(destinationPath)) {
                    throw new UnzipException("Zip entry is outside of the target directory: " + zipEntryName);
                }
                if (zipEntry.isDirectory()) {
                    File file = entryFile;
                    file.mkdirs();
                } else {
                    File file = entryFile;
                    // An existing file is deleted and recreated so no old content survives;
                    // otherwise its parent directories are made, because a zip may list a file
                    // without a separate entry for its directory.
                    if (file.exists()) {
                        file.delete();
                    } else {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                    bufferedOutputStream = new BufferedOutputStream(
                            new FileOutputStream(file));

                    // Contents are copied in 2048-byte chunks, and read returns -1 at the end of
                    // the current entry, not of the whole archive.
                    byte[] b = new byte[2048];
                    while ((bufferRead = zipInputStream.read(b)) != -1) {
                        bufferedOutputStream.write(b, 0, bufferRead);
                    }
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Only the IOException's message text is passed on.
            throw new UnzipException(e.getMessage());
        } finally {
            try {
                if (zipInputStream != null)
                    zipInputStream.close();
                if (bufferedOutputStream != null)
                    bufferedOutputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 将文本从 filePath 文件中读取出来
     *
     * @param filePath 存放文件的路径
     */
    public static String readFileToString(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, moss, true, 34022, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{filePath}, null, moss, true, 34022, new Class[]{String.class},
                    String.class);
        }
        File file = new File(filePath);
        String result = "";
        // A missing file returns an empty string, and so does any read error, which also discards
        // text already read.
        if (fileExists(file.getPath())) {
            FileReader fileReader = null;
            BufferedReader bufferedReader = null;

            try {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                String temp = null;
                // readLine strips line terminators, so lines are joined with nothing between them:
                // a file holding a and b on two lines yields ab.
                while ((temp = bufferedReader.readLine()) != null) {
                    result += temp;
                }
            } catch (Exception e) {
                result = "";
                e.printStackTrace();
            } finally {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns an open FileInputStream that the caller must close, or null when the path does not
     * exist or cannot be opened.
     */
    public static InputStream openInputStream(String path) {
        if (MossProxy.iS(new Object[]{path}, null, moss, true, 34023, new Class[]{String.class}, InputStream.class)) {
            return (InputStream) MossProxy.aD(new Object[]{path}, null, moss, true, 34023,
                    new Class[]{String.class}, InputStream.class);
        }
        File file = new File(path);
        FileInputStream stream = null;
        if (fileExists(file.getPath())) {
            try {
                stream = new FileInputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stream;

    }

    /**
     * Deletes a directory tree depth first, removing children before their parent because
     * File.delete only removes empty directories; a null, missing or non-directory argument does
     * nothing, so a plain file passed here is kept.
     */
    public static void deleteRecursively(File file) {
        if (MossProxy.iS(new Object[]{file}, null, moss, true, 34024, new Class[]{File.class}, void.class)) {
            MossProxy.aD(new Object[]{file}, null, moss, true, 34024, new Class[]{File.class}, void.class);
            return;
        }

        if(file==null || !file.exists() || !file.isDirectory()){
            return;
        }

        File[] files = file.listFiles();
        // An unlistable directory returns here, before the final delete, so it stays on disk.
        if(files == null){
            return;
        }
        for (File file1 : files) {
            if(file1.isDirectory()){
                // Results of child deletes are ignored, so one undeletable child leaves its parent
                // non-empty and the parent's final delete fails quietly.
                deleteRecursively(file1);
            }else{
                file1.delete();
            }
        }
        file.delete();

    }

    /**
     * Deletion goes through deleteRecursively, so only directories are removed and a path naming a
     * regular file stays in place.
     */
    public static void deletePath(String path){
        if (MossProxy.iS(new Object[]{path}, null, moss, true, 34025, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{path}, null, moss, true, 34025, new Class[]{String.class}, void.class);
            return;
        }
        File file = new File(path);
        deleteRecursively(file);
    }
}
