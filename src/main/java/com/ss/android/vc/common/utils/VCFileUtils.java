/*
 * Creates, checks and deletes files and folders, extracts a zip stream into a folder, and copies a
 * raw resource into a file. unzipInternal reads entries one at a time, uses isInsideDir to drop
 * any entry that would resolve outside the target folder and uses checkDir to make folders.
 * copyFileFromRaw opens the resource and hands the stream to readInputStream, which writes it only
 * when the target file is missing. Most methods begin with the same MossProxy guard that can
 * return early.
 */
package com.ss.android.vc.common.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VCFileUtils {
    private static final String TAG = "VCFileUtils";
    public static IMoss changeQuickRedirect;

    public static void mkdirIfNoExists(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 35188, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 35188, new Class[]{String.class}, void.class);
            return;
        }
        File dir = new File(path);
        // The result of mkdirs is ignored, so a folder that could not be made goes unreported.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean isFileExist(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 35189, new Class[]{String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 35189, new Class[]{String.class}, boolean.class);
        }
        boolean result = false;
        try {
            File f = new File(path);
            if (f.exists()) {
                result = true;
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    public static boolean deleteFile(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 35190, new Class[]{String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 35190, new Class[]{String.class}, boolean.class);
        }
        try {
            File file = new File(path);
            // Returns false when nothing exists at the path, and also for a folder that still has
            // children.
            return file.delete();
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Writes every entry of the zip stream under extractPath. On the first exception it returns
     * false, and entries already written stay on disk. A file entry's parent directories are
     * created when no earlier directory entry made them.
     * Closing zis in finally also closes is.
     */
    public static boolean unzipInternal(InputStream is, String extractPath) {
        if (MossProxy.iS(new Object[]{is, extractPath}, null, changeQuickRedirect, true, 35191, new Class[]{InputStream.class, String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{is, extractPath}, null, changeQuickRedirect, true, 35191, new Class[]{InputStream.class, String.class}, boolean.class);
        }
        // One 8 KB buffer is reused for every entry.
        byte[] buffer = new byte[8192];
        ZipInputStream zis = null;

        try {
            zis = new ZipInputStream(is);
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String fileName = entry.getName();

                // 跳过解压后不在目标目录内的条目
                if (!isInsideDir(extractPath, new File(extractPath + File.separator + fileName))) {
                    continue;
                }
                if (entry.isDirectory()) {
                    checkDir(new File(extractPath, fileName));
                } else {
                    checkDir(new File(extractPath, fileName).getParentFile());
                    // The same path string was checked by isInsideDir, so only entries that
                    // resolve inside extractPath reach this stream.
                    FileOutputStream fos = new FileOutputStream(extractPath + File.separator + fileName);
                    try {

                    int count;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so the loop copies exactly one file.
                    while ((count = zis.read(buffer)) > -1) {
                        fos.write(buffer, 0, count);
                    }

                    zis.closeEntry();

                    } finally {
                        fos.close();
                    }
                }
            }

            return true;
        } catch (Exception e) {
            // This also catches the IOException from isInsideDir and the IllegalArgumentException
            // from checkDir when a file sits where a folder is needed.
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private static boolean isInsideDir(String baseDir, File target) throws IOException {
        // Both sides are canonical, so '..' segments and symbolic links are resolved before
        // comparing; for base /data/out, an entry ../x becomes /data/x and is rejected.
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/out2 from passing the prefix test
        // for /data/out, while the equals check still admits the base folder itself.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    private static void checkDir(File dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 35192, new Class[]{File.class}, void.class)) {
            MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 35192, new Class[]{File.class}, void.class);
            return;
        }
        // mkdirs makes every missing parent; an existing non-directory at this path is an error,
        // which unzipInternal turns into a false result.
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            throw new IllegalArgumentException("Path is not directory");
        }

    }

    /**
     * @param context
     * @param id:       文件id
     * @param fileName: 保存文件的名字
     * @param path:     文件夹名路径
     * @description 从raw文件夹中拷贝资源文件到指定文件夹下
     */


    public static void copyFileFromRaw(Context context, int id, String fileName, String path) {

        if (MossProxy.iS(new Object[]{context, new Integer(id), fileName, path}, null, changeQuickRedirect, true, 35193, new Class[]{Context.class, int.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Integer(id), fileName, path}, null, changeQuickRedirect, true, 35193, new Class[]{Context.class, int.class, String.class, String.class}, void.class);
            return;
        }
        // readInputStream closes this stream on every path, so it must not be used again after
        // this call.
        InputStream inputStream = context.getResources().openRawResource(id);
        File file = new File(path);
        if (!file.exists()) {//判断文件夹是否存在
            file.mkdirs();//没有就新建
        }
        // If the target file already exists it is left unchanged and the resource is not copied
        // over it.
        readInputStream(path + File.separator + fileName, inputStream);
    }

    /**
     * @param fileName    文件名
     * @param inputstream 字节流
     * @description 将字节流写入指定文件
     */

    private static void readInputStream(String fileName, InputStream inputstream) {
        if (MossProxy.iS(new Object[]{fileName, inputstream}, null, changeQuickRedirect, true, 35194, new Class[]{String.class, InputStream.class}, void.class)) {
            MossProxy.aD(new Object[]{fileName, inputstream}, null, changeQuickRedirect, true, 35194, new Class[]{String.class, InputStream.class}, void.class);
            return;
        }
        File file = new File(fileName);
        InputStream inputStream = inputstream;
        FileOutputStream outputStream = null;
        try {
            if (!file.exists()) {//如果文件不存在，就把流转换为文件
                outputStream = new FileOutputStream(file);
                // The buffer is sized by available(), the count of bytes readable without
                // blocking, and the loop keeps reading until read returns -1.
                byte buffer[] = new byte[inputStream.available()];
                //循环取出流中的数据
                while (true) {
                    int temp = inputStream.read(buffer);
                    if (temp == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, temp);
                }
                outputStream.flush();
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure after the file was opened closes it and deletes the partial file, so
            // a later call will try the copy again.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                file.delete();
            }
        } finally {
            try {
                // The input stream is closed on every path, including when the target already
                // existed and nothing was written.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
