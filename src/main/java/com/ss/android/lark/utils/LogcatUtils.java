/*
 * Captures recent logcat output into a list of lines and can write such a list to a file.
 * getRecentLogcat builds a logcat command from a line count and a level, runs it, and starts two
 * LogDumperThread readers for standard output and error that append into one shared list, each
 * capped by its own byte budget. A TimerThread destroys the process after a timeout, and the
 * caller also waits, joins the readers and destroys the process before returning the list.
 * saveLogcat2File joins lines with newlines and overwrites the target file through
 * writeFileNoAppend.
 */
package com.ss.android.lark.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.storage.io.ClosableUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 抓取logcat，并保存到本地
 */
public class LogcatUtils {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in the outer class's static methods.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These values are indexes into the array in getLevelTag, so they must stay 0 to 4 and in this
     * order.
     */
    public static final int LEVEL_VERBOSE = 0x0000;
    public static final int LEVEL_DEBUG = 0x0001;
    public static final int LEVEL_INFO = 0x0002;
    public static final int LEVEL_WARNING = 0x0003;
    public static final int LEVEL_ERROR = 0x0004;

    /**
     * 320 * 1024 = 327680 bytes of UTF-8 line text, counted separately by each reader thread.
     */
    private static final int MAX_BYTES = 320 * 1024;
    /**
     * Milliseconds, used for the timed wait, the timer kill and each reader join.
     */
    private static final int TIMEOUT = 3000;

    /**
     * 抓Logcat,最大320KB.
     *
     * @param lines 总行数
     * @param level 等级，从上面的常量选
     * @return 获取到的日志
     */
    public static List<String> getRecentLogcat(int lines, int level) {
        // When MossProxy.iS returns true, the result of MossProxy.aD is returned and the logcat
        // capture below is skipped.
        if (MossProxy.iS(new Object[]{lines, level}, null, changeQuickRedirect, true, 25531, new Class[]{int.class, int.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{lines, level}, null, changeQuickRedirect, true, 25531, new Class[]{int.class, int.class}, List.class);
        }

        Process process = null;
        // Copy-on-write because two reader threads add to it at once, and a reader can still be
        // appending after a join times out and the list is returned.
        CopyOnWriteArrayList<String> bufferList = new CopyOnWriteArrayList<>();

        // For example lines = 200 and level = LEVEL_WARNING give "logcat -t 200 *:W".
        String[] command = new String[]{
                "logcat",
                "-t",
                String.valueOf(lines),
                getLevelTag(level)
        };

        try {
            process = Runtime.getRuntime().exec(command);

            // Standard output and standard error go into the same list, so error text is mixed in
            // with log lines.
            LogDumperThread stdThread = new LogDumperThread(process.getInputStream(), bufferList);
            stdThread.start();
            LogDumperThread errThread = new LogDumperThread(process.getErrorStream(), bufferList);
            errThread.start();

            // Bounds the plain waitFor() used below API 26, which has no timeout of its own.
            TimerThread timerThread = new TimerThread(process, TIMEOUT);
            timerThread.start();

            // waitFor(long, TimeUnit) is only available from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor(TIMEOUT, TimeUnit.MILLISECONDS);
            } else {
                process.waitFor();
            }

            // Let the dumpers finish reading what the process already wrote before it is destroyed.
            stdThread.join(TIMEOUT);
            errThread.join(TIMEOUT);

        } catch (Throwable e) {
            // Any failure is only printed; the method still returns whatever lines were collected,
            // which may be none.
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        return bufferList;
    }

    /**
     * 保存日志到本地
     *
     * @param soures 日志信息
     * @param file 目标文件
     */
    public static void saveLogcat2File(List<String> soures, File file) {
        if (MossProxy.iS(new Object[]{soures, file}, null, changeQuickRedirect, true, 25532, new Class[]{List.class, File.class}, void.class)) {
            MossProxy.aD(new Object[]{soures, file}, null, changeQuickRedirect, true, 25532, new Class[]{List.class, File.class}, void.class);
            return;
        }

        // No trailing newline is added, and an empty list yields an empty string.
        String log = TextUtils.join("\n", soures);
        LogcatUtils.writeFileNoAppend(file, log);
    }

    private static void writeFileNoAppend(File file, String data) {
        if (MossProxy.iS(new Object[]{file, data}, null, changeQuickRedirect, true, 25533, new Class[]{File.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{file, data}, null, changeQuickRedirect, true, 25533, new Class[]{File.class, String.class}, void.class);
            return;
        }

        FileWriter fw = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // false makes the writer replace the existing contents rather than append.
            fw = new FileWriter(file, false);
            fw.write(data);

        } catch (IOException e) {
        } finally {
            ClosableUtils.closeQuietly(fw);
        }
    }

    /**
     * 日志等级过滤
     */
    private static String getLevelTag(int level) {
        String[] levels = {
                "*:V",  // Verbose
                "*:D",  // Debug
                "*:I",  // Info
                "*:W",  // Warning
                "*:E",  // Error
                "*:F",  // Fatal 不可达
        };

        // For example level 7 or -1 falls back to "*:V", so the capture is unfiltered.
        if (level < 0 || level >= levels.length) {
            return levels[LEVEL_VERBOSE];
        }
        return levels[level];
    }

    /**
     * LogDumperThread is the thread to dump the log
     */
    public static class LogDumperThread extends Thread {

        public static IMoss changeQuickRedirect;

        private InputStream inputStream;
        private List<String> buffer;

        LogDumperThread(InputStream is, List<String> buffer) {
            this.inputStream = is;
            this.buffer = buffer;
        }

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25534, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25534, new Class[0], void.class);
                return;
            }

            String line;
            int maxBytes = MAX_BYTES;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    // Logcat prints divider lines such as "--------- beginning of main" between
                    // buffers; they are left out and not counted against the budget.
                    if (line.startsWith("---------")) {
                        continue;
                    }
                    // The length is subtracted before adding, so with 100 bytes left a 150-byte
                    // line drops the total to -50, that line is not kept and reading stops.
                    maxBytes -= line.getBytes("UTF-8").length;
                    if (maxBytes < 0) {
                        break;
                    }

                    buffer.add(line);
                }
            } catch (IOException e) {
            } finally {
                ClosableUtils.closeQuietly(bufferedReader);
            }
        }
    }

    public static class TimerThread extends Thread {

        public static IMoss changeQuickRedirect;

        private long timeout;
        private Process process;

        public TimerThread(Process process, long timeout) {
            this.process = process;
            this.timeout = timeout;
        }

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25535, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25535, new Class[0], void.class);
                return;
            }

            try {
                // An interrupt only cuts the wait short; the process is still destroyed after it.
                sleep(timeout);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

}
