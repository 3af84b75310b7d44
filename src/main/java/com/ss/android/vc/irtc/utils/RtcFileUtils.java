/*
 * Static file helpers that create folders, test whether a path exists, delete a path, extract a
 * ZIP stream into a folder, and copy a raw Android resource into a file. Every method first calls
 * MossProxy.iS with the shared changeQuickRedirect field and its own integer id. When that call
 * returns true, the result of MossProxy.aD is used and the body is skipped. unzipInternal uses
 * checkDir to prepare folders before it writes entries. copyFileFromRaw opens the resource stream
 * and passes it to readInputStream, which does the writing.
 */
package com.ss.android.vc.irtc.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RtcFileUtils {

    private static final String TAG = "RtcFileUtils";
    /**
     * Public and static, and passed unchanged as the third argument to every MossProxy call in
     * this class.
     */
    public static IMoss changeQuickRedirect;


    /**
     * 文件夹不存在时，创建文件夹
     */
    public static void mkdirIfNoExists(String path) {
        // When MossProxy.iS returns true for this path and id 36546, MossProxy.aD is called with
        // the same arguments and the folder logic below does not run. Every method below starts
        // the same way with its own id.
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 36546, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 36546, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A null path makes the File constructor throw NullPointerException, which is not caught
        // here. The boolean from mkdirs is ignored, so callers cannot tell whether the folders
        // were created.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean isFileExist(String file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 36547, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 36547, new Class[]{String.class}, Boolean.TYPE);
        }
        // Any exception, for example NullPointerException from a null path or SecurityException
        // from exists, becomes false. So false means either missing or not checkable.
        try {
            if (new File(file).exists()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deleteFile(String file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 36548, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 36548, new Class[]{String.class}, Boolean.TYPE);
        }
        boolean delete;
        try {
            // File.delete returns false for a missing path or a non-empty folder. Those cases and
            // any thrown exception all come back as false, and nothing is removed recursively.
            delete = new File(file).delete();
        } catch (Exception e) {
            return false;
        }
        return delete;
    }

    /**
     * Reads the archive entry by entry and writes each file under unzipDirPath. It returns true
     * only if every entry was handled without an exception, and any failure returns false. An
     * archive with no entries returns true and writes nothing.
     */
    public static boolean unzipInternal(InputStream zipFile,String unzipDirPath) {
        if (MossProxy.iS(new Object[]{zipFile, unzipDirPath}, null, changeQuickRedirect, true, 36549, new Class[]{InputStream.class, String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{zipFile, unzipDirPath}, null, changeQuickRedirect, true, 36549, new Class[]{InputStream.class, String.class}, Boolean.TYPE);
        }
        // The 8 KB buffer is reused for every entry. zis.read fills at most 8192 bytes per pass
        // and returns -1 at the end of the current entry, not at the end of the archive.
        byte[] buffer = new byte[8192];;
        ZipInputStream zis = null;
        try {
            //创建输入流读取ZIP文件
            zis = new ZipInputStream(zipFile);
            //获取ZIP文件中的条目
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                // 拒绝指向输出目录之外的条目
                File target = new File(unzipDirPath, ze.getName());
                // The appended separator makes the prefix test exact. With unzipDirPath /data/out,
                // entry ../x resolves to /data/x and entry ../outside/x resolves to
                // /data/outside/x. Neither starts with /data/out/, so the IOException stops
                // extraction and the method returns false.
                if (!target.getCanonicalPath().startsWith(new File(unzipDirPath).getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry is outside of the target dir");
                }
                // Directory entries only create folders. If a regular file already sits at that
                // path, checkDir throws IllegalArgumentException, and the outer catch turns it
                // into false.
                if(ze.isDirectory()){
                    File dir = new File(unzipDirPath, ze.getName());
                    checkDir(dir);
                } else {
                    // Parent folders are created before the output is opened, because a ZIP
                    // archive need not list a directory entry before the files inside it.
                    checkDir(target.getParentFile());
                    //创建输出流，将解压后的文件写入到输出目录中
                    FileOutputStream fos = new FileOutputStream(unzipDirPath + File.separator + ze.getName());
                    // The inner finally closes each output file even if reading the entry fails.
                    // The exception still reaches the outer catch, which returns false.
                    try {
                        int len;
                        while ((len = zis.read(buffer)) > -1) {
                            fos.write(buffer, 0, len);
                        }
                        //关闭当前条目
                        zis.closeEntry();
                    } finally {
                        //关闭输出流
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            // Closing the ZipInputStream also closes the zipFile stream it wraps, so the caller's
            // stream is closed after this method returns.
            if (zis != null) {
                try {
                    //关闭输入流
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }


    /**
     * 检查文件夹是否存在
     */
    private static void checkDir(File dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 36550, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 36550, new Class[]{File.class}, Void.TYPE);
            return;
        }
        // If the path does not exist, it is created together with any missing parents. An existing
        // folder is left as it is. The result of mkdirs is not checked, so a failed creation shows
        // up later as FileNotFoundException when the output file is opened.
        if (!dir.exists()) {
            // 文件夹不存在时，创建文件夹
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            // 如果文件已存在但不是文件夹，抛出异常
            throw new IllegalArgumentException("Path is not directory");
        }
    }

    /**
     * Copies raw resource rawId to savePath/saveFileName and creates savePath first if needed.
     * Errors during the copy are printed, not thrown, so the caller gets no failure signal.
     */
    public static void copyFileFromRaw(Context context, int rawId, String saveFileName, String savePath) {
        if (MossProxy.iS(new Object[]{context, new Integer(rawId), saveFileName, savePath}, null, changeQuickRedirect, true, 36551, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(rawId), saveFileName, savePath}, null, changeQuickRedirect, true, 36551, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        // The raw resource stream is handed to readInputStream, which closes it.
        InputStream inputStream = context.getResources().openRawResource(rawId);
        // The stream is opened before the folder is made. An unknown rawId therefore throws
        // Resources.NotFoundException out of this method before anything is created on disk.
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        readInputStream(savePath + File.separator + saveFileName, inputStream);
    }
    /**
     * Any IOException, including failure to open the target, is printed and swallowed. inputStream
     * is closed on every path through the finally block.
     */
    private static void readInputStream(String storageFile, InputStream inputStream) {
        if (MossProxy.iS(new Object[]{storageFile, inputStream}, null, changeQuickRedirect, true, 36552, new Class[]{String.class, InputStream.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{storageFile, inputStream}, null, changeQuickRedirect, true, 36552, new Class[]{String.class, InputStream.class}, Void.TYPE);
            return;
        }
        File file = new File(storageFile);
        FileOutputStream fos = null;
        try {
            // If the target already exists, it is kept as is and nothing is copied; the stream is
            // still closed here.
            if (!file.exists()) {
                fos = new FileOutputStream(file);
                // 缓冲区不能为空，否则 read 一直返回 0
                byte[] buffer = new byte[Math.max(inputStream.available(), 1024)];
                int lenght;
                while ((lenght = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, lenght);
                }
                fos.flush();
                fos.close();
                // Setting fos to null after a clean close marks success. The finally block treats
                // a non-null fos as a sign that writing failed part way.
                fos = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A copy that failed after the file was opened is deleted. Otherwise a later call
                // would find the truncated file, pass the exists check and skip the copy.
                file.delete();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
