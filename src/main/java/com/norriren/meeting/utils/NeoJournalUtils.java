package com.norriren.meeting.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the app's log files into one zip in the cache, for a user to send in: a journal entry
 * naming the user, the device and the time, then every file of the log folder.
 */
public class NeoJournalUtils {
    private static final String LOG_DIR = "logs";

    /**
     * The zip is named userId, separator, deviceId and the time; the journal entry holds the
     * user id, device id, user name and the extra text.
     */
    public static File packLogs(Context context, String separator, String userId, String deviceId,
                                String userName, String extra) throws IOException {
        File outDir = new File(context.getCacheDir(), "journal");
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        long now = System.currentTimeMillis();
        File zip = new File(outDir, userId + separator + deviceId + "_" + now + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("journal.txt"));
            String journal = "user: " + userId + "\ndevice: " + deviceId + "\nname: " + userName
                    + "\ntime: " + now + "\n" + extra;
            out.write(journal.getBytes("UTF-8"));
            out.closeEntry();
            File[] logs = new File(context.getFilesDir(), LOG_DIR).listFiles();
            if (logs != null) {
                byte[] buffer = new byte[8192];
                for (File log : logs) {
                    if (!log.isFile()) {
                        continue;
                    }
                    out.putNextEntry(new ZipEntry(LOG_DIR + "/" + log.getName()));
                    try (InputStream in = new FileInputStream(log)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    out.closeEntry();
                }
            }
        }
        return zip;
    }
}
