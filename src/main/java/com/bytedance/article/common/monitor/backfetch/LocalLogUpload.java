package com.bytedance.article.common.monitor.backfetch;

import android.content.Context;

import com.bytedance.apm.report.net.ApmLogSender;
import com.bytedance.apm.report.net.LogSenderHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Sends the monitor logs kept on the device (files of JSON lines in files/apm_local_log) whose
 * last change falls in a time window, asked for by the server's back-fetch.
 */
public class LocalLogUpload {
    public interface UploadCallback {
        void onResult(boolean success);
    }

    static final String SENDER_KEY = "apm_local_log";
    private final File logDir;

    public LocalLogUpload(Context context) {
        logDir = new File(context.getFilesDir(), SENDER_KEY);
    }

    /**
     * Each line of the files changed between startTs and endTs goes to the local-log sender. With
     * deleteOldData, files older than startTs are removed. The callback gets whether all lines were
     * taken.
     */
    public void upload(long startTs, long endTs, boolean deleteOldData, UploadCallback callback) {
        LogSenderHelper.registerSender(SENDER_KEY, new ApmLogSender(SENDER_KEY));
        boolean success = true;
        File[] files = logDir.listFiles();
        if (files != null) {
            for (File file : files) {
                long modified = file.lastModified();
                if (modified >= startTs && modified <= endTs) {
                    success &= sendFile(file);
                } else if (deleteOldData && modified < startTs) {
                    file.delete();
                }
            }
        }
        if (callback != null) {
            callback.onResult(success);
        }
    }

    private boolean sendFile(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            boolean sent = true;
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    sent &= LogSenderHelper.sendLog(SENDER_KEY, line);
                }
            }
            return sent;
        } catch (Exception e) {
            return false;
        }
    }
}
