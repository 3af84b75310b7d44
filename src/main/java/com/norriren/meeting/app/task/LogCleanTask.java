package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AsyncLaunchTask;
import com.ss.android.lark.utils.FileUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Deletes log files older than a week, away from the UI thread and after the start has settled.
 */
public class LogCleanTask extends AsyncLaunchTask {
    private static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

    @Override
    public int getDelaySeconds() {
        return 10;
    }

    @Override
    public void execute(Context context) {
        File[] files = new File(FileUtil.getLogDirPath(context)).listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
