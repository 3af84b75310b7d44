/*
 * Packs the regular files directly inside one directory into a flat zip written beside that
 * directory, and returns the zip file, or null when the path is not a directory. I/O failures are
 * logged, then rethrown as a new exception of the same kind with a fixed message.
 */
package com.ss.video.rtc.engine.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩目录工具类
 */

public class ZipUtils {
    public static IMoss moss;

    public static File compressDir(String savedFileName, String compressedFilePath) throws IOException {
        if (MossProxy.iS(new Object[]{savedFileName, compressedFilePath}, null, moss, true, 51637, new Class[]{String.class, String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{savedFileName, compressedFilePath}, null, moss, true, 51637, new Class[]{String.class, String.class}, File.class);
        }
        File compressDir = new File(compressedFilePath);
        // The zip goes into the directory's parent: compressedFilePath "/data/logs" with
        // savedFileName "dump" gives "/data/dump.zip", replacing any file already there.
        File zipFile = new File(compressDir.getParent() + File.separator + savedFileName + ".zip");
        if (compressDir.isDirectory()) {

            ZipOutputStream zso = null;
            try {
                byte[] bytes = new byte[1024 * 4];
                zso = new ZipOutputStream(new FileOutputStream(zipFile));
                for (File dumpFile : compressDir.listFiles()) {
                    // A subdirectory cannot be opened as a stream, so it is skipped.
                    if (dumpFile.isDirectory()) {
                        continue;
                    }
                    FileInputStream fis = new FileInputStream(compressedFilePath + File.separator + dumpFile.getName());
                    try {
                        // Entries use only the file name, so the archive holds no folders.
                        zso.putNextEntry(new ZipEntry(dumpFile.getName()));
                        int length;
                        // Copies through the 4 KB buffer until read returns -1.
                        while ((length = fis.read(bytes)) != -1) {
                            zso.write(bytes, 0, length);
                        }
                    } finally {
                        fis.close();
                    }
                }
                zso.close();
            } catch (FileNotFoundException fe) {
                LogUtil.exception("ZipUtils", " compress dir file not found exception", fe);
                throw new FileNotFoundException(" compressDir FileNotFoundException");
            } catch (IOException e) {
                LogUtil.exception("ZipUtils", "compress dir io exception", e);
                throw new IOException(" compressDir IOException");
            } finally {
                if (zso != null) {
                    try {
                        zso.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return zipFile;
        }

        return null;
    }
}
