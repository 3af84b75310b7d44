/*
 * Packs files and whole directory trees into one zip archive, and caches the external storage root
 * after its first lookup. zipFiles opens the output file and passes each source to addToZip, which
 * recurses through directories and copies each regular file into its own entry;
 * IoUtil.closeQuietly then closes the streams. Each method first calls MossProxy.iS with its own
 * id and, when that returns true, returns what MossProxy.aD yields instead of running its body.
 */
package com.bytedance.apm.util;

import android.os.Environment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    public static final String TAG = "FileUtils";

    /**
     * Null until getExternalStorageDir first runs its body; from then on it holds that result for
     * later calls.
     */
    private static File externalStorageDir;

    /**
     * 压缩文件
     *
     * @param srcFiles 要压缩的文件或文件夹
     * @param zipName  压缩后文件路径
     * @throws Exception
     */

    public static void zipFiles(List<String> srcFiles, String zipName) throws Exception {
        if (MossProxy.iS(new Object[]{srcFiles, zipName}, null, mossInstance, true, 1262, new Class[]{List.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{srcFiles, zipName}, null, mossInstance, true, 1262, new Class[]{List.class, String.class}, Void.TYPE);
            return;
        }
        ZipOutputStream zos = null;
        try {
            // Entries are named after each source's last path component only, so two sources
            // sharing a name give a duplicate entry, which ZipOutputStream rejects with an
            // exception.
            zos = new ZipOutputStream(new FileOutputStream(zipName));
            for (String fileName : srcFiles) {
                File fileToZip = new File(fileName);
                addToZip(zos, fileToZip, fileToZip.getName());
            }
        } finally {
            // Also runs when the output file could not be opened; zos is then still null, and
            // closeQuietly skips it.
            IoUtil.closeQuietly(zos);
        }
    }

    /**
     * 压缩
     *
     * @param zos         ZipOutputStream
     * @param fileToZip   要压缩的文件
     * @param fileToZName 要压缩的文件名
     */
    private static void addToZip(ZipOutputStream zos, File fileToZip, String fileToZName) throws Exception {
        if (MossProxy.iS(new Object[]{zos, fileToZip, fileToZName}, null, mossInstance, true, 1264, new Class[]{ZipOutputStream.class, File.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{zos, fileToZip, fileToZName}, null, mossInstance, true, 1264, new Class[]{ZipOutputStream.class, File.class, String.class}, Void.TYPE);
            return;
        }
        if (fileToZip.isDirectory()) {
            File[] files = fileToZip.listFiles();
            zos.putNextEntry(new ZipEntry(fileToZName + "/"));
            // A directory logs holding sub/b.txt yields the entries logs/, logs/sub/ and
            // logs/sub/b.txt, in that order.
            String prefix = fileToZName.length() == 0 ? "" : fileToZName + "/";
            for (int i = 0; i < files.length; i++) {
                addToZip(zos, files[i], prefix + files[i].getName());
            }
        } else {
            ZipEntry zipEntry = new ZipEntry(fileToZName);
            zos.putNextEntry(zipEntry);
            FileInputStream fis = new FileInputStream(fileToZip);
            try {
                int len;
                while ((len = fis.read()) != -1) {
                    zos.write(len);
                }
            } finally {
                IoUtil.closeQuietly(fis);
            }
        }
    }

    public static File getExternalStorageDir() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 1265, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, mossInstance, true, 1265, new Class[0], File.class);
        }
        if (externalStorageDir == null) {
            externalStorageDir = Environment.getExternalStorageDirectory();
        }
        return externalStorageDir;
    }

    public static IMoss mossInstance;

}
