package com.ss.android.lark.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Writes log text into files on a single background thread. Callers only enqueue. Every disk
 * operation runs in order on the FileWriter looper, so two writes never run at once.
 */
public class FileWriter {
    public static IMoss mossInstance;
    private Handler handler;

    public static class LogFileEntry {
        boolean append;
        String content;
        String dirPath;
        String fileName;
    }

    /**
     * The instance is created the first time HOLDER is touched, and class loading makes that
     * thread-safe. The background thread therefore starts only on the first getInstance call.
     */
    public static final class HOLDER {
        private static final FileWriter INSTANCE = new FileWriter();

        private HOLDER() {
        }
    }

    private FileWriter() {
        // all file writes run on a dedicated background thread
        HandlerThread handlerThread = new HandlerThread("FileWriter");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper()) {
            public IMoss mossInstance;

            @Override
            public void handleMessage(Message message) {
                if (MossProxy.iS(new Object[]{message}, this, mossInstance, false, 13889, new Class[]{Message.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{message}, this, mossInstance, false, 13889, new Class[]{Message.class}, Void.TYPE);
                } else if (message.obj != null && (message.obj instanceof LogFileEntry)) {
                    FileWriter.writeEntry((LogFileEntry) message.obj);
                }
            }
        };
    }

    public static FileWriter getInstance() {
        return MossProxy.iS(new Object[0], null, mossInstance, true, 13881, new Class[0], FileWriter.class) ? (FileWriter) MossProxy.aD(new Object[0], null, mossInstance, true, 13881, new Class[0], FileWriter.class) : HOLDER.INSTANCE;
    }

    private static void writeEntry(LogFileEntry logFileEntry) {
        if (MossProxy.iS(new Object[]{logFileEntry}, null, mossInstance, true, 13882, new Class[]{LogFileEntry.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logFileEntry}, null, mossInstance, true, 13882, new Class[]{LogFileEntry.class}, Void.TYPE);
            return;
        }
        // The directory chain is created on demand. The mkdirs result is not checked; if it fails,
        // createNewFile throws below and that write is dropped.
        File file = new File(logFileEntry.dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Paths are joined with "/". For example, dirPath "root/sub" and file "x-123.log" give
        // "root/sub/x-123.log".
        writeToFile(new File(logFileEntry.dirPath + "/" + logFileEntry.fileName), logFileEntry.content, logFileEntry.append);
    }

    private static void writeToFile(File file, String content, boolean append) {
        if (MossProxy.iS(new Object[]{file, content, new Byte(append ? (byte) 1 : 0)}, null, mossInstance, true, 13883, new Class[]{File.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, content, new Byte(append ? (byte) 1 : 0)}, null, mossInstance, true, 13883, new Class[]{File.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        java.io.FileWriter writer = null;
        try {
            if (!file.exists()) {
                // The file just created is counted when trimming. It has the newest modification
                // time, so it sorts last and is kept. Appending to an existing file never deletes
                // anything.
                file.createNewFile();
                // a new log file was started, so drop the oldest ones beyond the limit
                trimOldFiles(file.getParent(), Log.getLogConfig().getMaxFileCount());
            }
            // With append false the file is truncated before writing. With append true the content
            // is added at the end.
            writer = new java.io.FileWriter(file, append);
            writer.write(content);
        } catch (IOException ignored) {
            // a failed write is dropped
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Closes each non-null item and swallows any Throwable, so a failing close never escapes a
     * finally block. Null or empty input does nothing.
     */
    private static final void closeQuietly(Closeable... closeables) {
        if (MossProxy.iS(new Object[]{closeables}, null, mossInstance, true, 13884, new Class[]{Closeable[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{closeables}, null, mossInstance, true, 13884, new Class[]{Closeable[].class}, Void.TYPE);
        } else if (closeables != null && closeables.length > 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Deletes the least recently modified entries until at most maxCount remain in dirPath. A
     * maxCount of 0 or less, a missing directory or a null listing leaves everything in place.
     */
    private static void trimOldFiles(String dirPath, int maxCount) {
        if (MossProxy.iS(new Object[]{dirPath, new Integer(maxCount)}, null, mossInstance, true, 13885, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dirPath, new Integer(maxCount)}, null, mossInstance, true, 13885, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        } else if (maxCount > 0) {
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // For example, 13 files with maxCount 10 gives 3 to delete.
                    int length = listFiles.length - maxCount;
                    if (length > 0) {
                        // oldest files first
                        Arrays.sort(listFiles, new Comparator() {
                            public IMoss mossInstance;

                            @Override
                            public int compare(Object first, Object second) {
                                return MossProxy.iS(new Object[]{first, second}, this, mossInstance, false, 13891, new Class[]{Object.class, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{first, second}, this, mossInstance, false, 13891, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue() : compareLastModified((File) first, (File) second);
                            }

                            public int compareLastModified(File left, File right) {
                                if (MossProxy.iS(new Object[]{left, right}, this, mossInstance, false, 13890, new Class[]{File.class, File.class}, Integer.TYPE)) {
                                    return ((Integer) MossProxy.aD(new Object[]{left, right}, this, mossInstance, false, 13890, new Class[]{File.class, File.class}, Integer.TYPE)).intValue();
                                }
                                // Returns only the sign of the long difference. Casting that
                                // difference to int could overflow for large millisecond gaps.
                                long lastModified = left.lastModified() - right.lastModified();
                                if (lastModified < 0) {
                                    return -1;
                                }
                                return lastModified == 0 ? 0 : 1;
                            }
                        });
                        // Delete results are not checked. A file that stays is listed again on the
                        // next trim.
                        for (int index = 0; index < length; index++) {
                            listFiles[index].delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes content to a fresh file named prefix-<millis>.log under rootDir/subDir. For example,
     * prefix "crash" at 1234 ms gives "crash-1234.log". A null or empty argument drops the call.
     * Two calls in the same millisecond get the same name, and because append is false the later
     * content replaces the earlier.
     */
    public void log(String rootDir, String subDir, String fileNamePrefix, String content) {
        if (MossProxy.iS(new Object[]{rootDir, subDir, fileNamePrefix, content}, this, mossInstance, false, 13886, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rootDir, subDir, fileNamePrefix, content}, this, mossInstance, false, 13886, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty(subDir) && !TextUtils.isEmpty(fileNamePrefix) && !TextUtils.isEmpty(content)) {
            StringBuilder sb = new StringBuilder();
            sb.append(fileNamePrefix);
            sb.append("-");
            sb.append(System.currentTimeMillis());
            sb.append(".log");
            enqueueEntry(rootDir, subDir, sb.toString(), content, false);
        }
    }

    /**
     * Queues a write and returns at once. A null or empty string argument drops the entry without
     * notice. The entry is written later on the handler thread.
     */
    public void enqueueEntry(String rootDir, String subDir, String fileName, String content, boolean append) {
        if (MossProxy.iS(new Object[]{rootDir, subDir, fileName, content, new Byte(append ? (byte) 1 : 0)}, this, mossInstance, false, 13887, new Class[]{String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rootDir, subDir, fileName, content, new Byte(append ? (byte) 1 : 0)}, this, mossInstance, false, 13887, new Class[]{String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
        } else if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty(subDir) && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(content)) {
            LogFileEntry logFileEntry = new LogFileEntry();
            StringBuilder sb = new StringBuilder();
            sb.append(rootDir);
            sb.append("/");
            sb.append(subDir);
            logFileEntry.dirPath = sb.toString();
            logFileEntry.fileName = fileName;
            logFileEntry.content = content;
            logFileEntry.append = append;
            // The what code is 0; the handler selects entries by the type of obj only.
            this.handler.sendMessage(this.handler.obtainMessage(0, logFileEntry));
        }
    }
}
