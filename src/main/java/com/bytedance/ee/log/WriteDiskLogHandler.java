/*
 * Android Handler that turns each message into one or more comma-separated rows and appends them
 * to a per-day CSV file. handleMessage builds a row prefix from the current time, a level name
 * taken from msg.what, and an optional tag. It then splits the message text into lines, puts the
 * prefix in front of each line, and writes the batch through appendLine. resolveLogFile picks the
 * file from logDir, a fixed prefix and logName. When a new day's file is first needed, it deletes
 * the oldest matching files so that at most seven remain. Each method first runs the MossProxy.iS
 * and MossProxy.aD check described for the shared moss field.
 */
package com.bytedance.ee.log;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bd.ee.bear.logger.DiskLogStrategy;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WriteDiskLogHandler extends Handler {

    public static IMoss moss;

    /**
     * Used both to split the incoming text and to end every written row, so rows use the platform
     * separator.
     */
    private static final String lineSeparator = System.getProperty("line.separator");

    /**
     * Created lazily and reused for every message; this is separate from the yyyyMMdd formatter
     * that resolveLogFile builds on each call.
     */
    private SimpleDateFormat dateFormat;

    /**
     * A single Date reused across messages and set to the current time for each one; the handler's
     * looper delivers messages one at a time.
     */
    private Date date;
    private String logDir; // 日志存放路径
    private String logName; // 日志名称

    @Override
    public void handleMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, moss, false, 4360, new Class[]{Message.class}, void.class)) {
            MossProxy.aD(new Object[]{msg}, this, moss, false, 4360, new Class[]{Message.class}, void.class);
            return;
        }
        if (date == null) {
            date = new Date();
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);
        }

        // msg.obj must be a non-null String, or the contains call below throws a
        // NullPointerException.
        String $log = (String) msg.obj;

        date.setTime(System.currentTimeMillis());
        StringBuilder logMessage = new StringBuilder();
        // The row prefix is epoch millis, then the time as yyyy.MM.dd HH:mm:ss.SSS, then
        // DiskLogStrategy.levelName of msg.what, separated by commas.
        logMessage.append(Long.toString(date.getTime())).append(",")
                .append(dateFormat.format(date)).append(",")
                .append(DiskLogStrategy.levelName(msg.what));
        // The tag is read from the message Bundle under the key tag; an empty or missing tag adds
        // no column, so those rows have one field fewer.
        String tag = msg.getData().getString("tag");
        if (!TextUtils.isEmpty(tag)) {
            logMessage.append(",").append(tag);
        }
        String logPrifix = logMessage.append(",").toString();

        String[] _logContent;
        // String.split treats the separator as a regex and drops trailing empty pieces, so text
        // ending in a separator produces no blank last row; for example, a, separator, b gives two
        // rows, each with the full prefix.
        if ($log.contains(lineSeparator)) {
            _logContent = $log.split(lineSeparator);
        } else {
            _logContent = new String[]{$log};
        }

        StringBuilder logContent = new StringBuilder();
        for (String aList : _logContent) {
            logContent.append(logPrifix).append(aList).append(lineSeparator);
        }
        String filepath = "bear_log";
        // Every batch goes to the day file that resolveLogFile picks under logDir, using this
        // fixed file-name prefix.
        File log = resolveLogFile(logDir, filepath);
        FileWriter writer = null;
        try {
            // The file is opened in append mode so the day's earlier rows are kept; any
            // IOException is swallowed, and the whole batch is then lost.
            writer = new FileWriter(log, true);
            appendLine(writer, logContent.toString());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                    // ignore
                }
            }
        } finally {
            // The finally block closes the writer on every path, and any failure from close is
            // ignored.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    private void appendLine(FileWriter writer, String line) throws IOException {
        if (MossProxy.iS(new Object[]{writer, line}, this, moss, false, 4361, new Class[]{FileWriter.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{writer, line}, this, moss, false, 4361, new Class[]{FileWriter.class, String.class},
                    void.class);
            return;
        }
        // Writes the already-assembled multi-row text in one append; flushing and closing are left
        // to the caller.
        writer.append(line);
    }

    /**
     * 获取当前日志文件
     */
    private File resolveLogFile(String logDir, String prefix) {
        if (MossProxy.iS(new Object[]{logDir, prefix}, this, moss, false, 4362, new Class[]{String.class, String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{logDir, prefix}, this, moss, false, 4362,
                    new Class[]{String.class, String.class}, File.class);
        }
        // A local formatter, separate from the field of the same name; the day string is parsed to
        // an int, and if parsing fails, datetime stays 0 and the file name ends in _0.csv.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        int datetime = 0;
        String today = dateFormat.format(new Date());
        File logFile;
        File dir = new File(logDir);
        // Creates the directory tree when it is missing; the result of mkdirs is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            datetime = Integer.parseInt(today);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        if (TextUtils.isEmpty(logName)) {
            // The main fallback is stored in the field, so later calls keep using it.
            logName = "main";
        }
        // The name pattern is prefix_logName_yyyyMMdd.csv, so only the date part changes from day
        // to day.
        String todayFilename = String.format(prefix + "_" + logName + "_%s.csv", String.valueOf(datetime));
        logFile = new File(dir, todayFilename);

        // Rotation runs only when today's file does not exist yet, and only if the directory holds
        // at least 7 entries of any kind, including directories and unrelated files.
        if (!logFile.exists()) {
            File[] logFiles = dir.listFiles();
            if (logFiles != null && logFiles.length >= 7) {
                List<File> logFileList = new ArrayList<>();
                int count = 0; // 文件个数
                for (File entry : logFiles) {
                    if (entry.exists() && entry.isFile()) {
                        String name = entry.getName();
                        // Only regular files whose names start with prefix and contain logName
                        // count toward the limit of 7.
                        if (name.startsWith(prefix)
                                && name.contains(logName)) {
                            logFileList.add(entry);
                            count++; // 记录当前文件夹下有效文件个数
                        }
                    }
                }

                // 如果文件数量达到7个，排序
                if (count >= 7) {
                    // File ordering compares path names, and for names that share a prefix and
                    // logName the eight-digit date puts the oldest first.
                    Collections.sort(logFileList);
                }
                // Deletes from the oldest until fewer than 7 remain: with 9 matching files, 3 are
                // removed and 6 are left, plus today's file once it is written. count drops even
                // when delete fails.
                while (count >= 7) {
                    if (logFileList.size() > 0) {
                        File temp = logFileList.remove(0);
                        temp.delete();
                        count--;
                    } else {
                        break;
                    }
                }
            }
        }
        // The returned file may not exist yet; the FileWriter opened in append mode creates it on
        // the first write.
        return logFile;
    }

}
