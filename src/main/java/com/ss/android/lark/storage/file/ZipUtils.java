/*
 * Writes a directory tree into a ZipOutputStream supplied by the caller, naming each entry by its
 * path relative to a base directory. zipDirectory walks the tree recursively and passes each
 * regular file to zipFile, which copies it into a new entry in 4096-byte reads. The caller owns
 * the zip stream, including finishing and closing it; here only each source file's input stream is
 * closed. ZipDecompress holds only a buffer size.
 */
package com.ss.android.lark.storage.file;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.storage.io.ClosableUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    public static class ZipCompress {
        public static IMoss changeQuickRedirect;
        /**
         * Size of the read buffer used for each copy in zipFile.
         */
        private static int bufferSize = 4096;

        /**
         * 对文件夹进行递归压缩处理；
         *
         * @param zipSrcDir：要进行压缩的文件夹；
         * @throws IOException
         */
        public void zipDirectory(File zipSrcDir, File baseDir, ZipOutputStream zipOutputStream) throws IOException {
            if (MossProxy.iS(new Object[]{zipSrcDir, baseDir, zipOutputStream}, this, changeQuickRedirect, false, 24751, new Class[]{File.class, File.class, ZipOutputStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{zipSrcDir, baseDir, zipOutputStream}, this, changeQuickRedirect, false, 24751, new Class[]{File.class, File.class, ZipOutputStream.class}, Void.TYPE);
                return;
            }
            // listFiles gives null for a non-directory or an I/O error, and then nothing is
            // written. Empty directories add no entry, because only files create entries.
            File[] listFiles = zipSrcDir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        // The same baseDir is passed down so that entry names stay relative to the
                        // top-level directory.
                        zipDirectory(file, baseDir, zipOutputStream);
                    } else {
                        zipFile(file, baseDir, zipOutputStream);
                    }
                }
            }
        }

        public void zipFile(File zipSrcFile, File baseDir, ZipOutputStream zipOutputStream) throws IOException {
            if (MossProxy.iS(new Object[]{zipSrcFile, baseDir, zipOutputStream}, this, changeQuickRedirect, false, 24752, new Class[]{File.class, File.class, ZipOutputStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{zipSrcFile, baseDir, zipOutputStream}, this, changeQuickRedirect, false, 24752, new Class[]{File.class, File.class, ZipOutputStream.class}, Void.TYPE);
                return;
            }
            InputStream inputStream = new FileInputStream(zipSrcFile);

            // baseDir must be a path prefix of the file; the +1 drops the separator. For example,
            // baseDir "/data/logs" and file "/data/logs/a/b.txt" give the entry "a/b.txt".
            String fileName = zipSrcFile.getPath().substring(baseDir.getPath().length() + 1); // 相对压缩开始文件夹的路径
            ZipEntry zipEntry = new ZipEntry(fileName);
            try {
                // putNextEntry closes any entry still open in the zip stream before it starts this
                // one.
                zipOutputStream.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[bufferSize];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, len);
                }
                // Flushing does not close the entry; the next putNextEntry or the caller's finish
                // does that.
                zipOutputStream.flush();
            } finally {
                ClosableUtils.closeQuietly(inputStream);
            }
        }
    }

    public static class ZipDecompress {
        private static int bufferSize = 4096;

    }

}
