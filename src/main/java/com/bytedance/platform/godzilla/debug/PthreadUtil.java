/*
 * Reads thread information for the current process from the Linux proc filesystem. listThreadIds
 * turns each entry under /proc/<pid>/task into an integer thread id. collectThreadNames then reads
 * the first line of /proc/<tid>/comm for each id and adds it to the caller's list.
 */
package com.bytedance.platform.godzilla.debug;

import com.bytedance.platform.godzilla.common.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class PthreadUtil {
    private static List listThreadIds() {
        int pid = android.os.Process.myPid();
        Logger.b("PthreadUtil", "get curProcess pid:" + pid);
        List<Integer> ids = new ArrayList<>();
        File tasksFile = new File("/proc/" + pid + "/task");
        File[] files = tasksFile.listFiles();
        // Each directory entry name is a thread id; a name that is not numeric would make
        // Integer.valueOf throw.
        for (int i = 0; i < files.length; i++) {
            File d = files[i];
            String tid_str = d.getName();
            if (!".".equals(tid_str) && !"..".equals(tid_str)) {
                ids.add(Integer.valueOf(tid_str).intValue());
            }
        }
        return ids;
    }

    public static boolean collectThreadNames(List<String> threadNames) {
        List threadIds = listThreadIds();
        // Returns false, leaving the caller's list unchanged, when no thread ids are found.
        if(threadIds == null || threadIds.size() <= 0) {
            return false;
        }
        RandomAccessFile readFile = null;
        String threadName = null;
        for (int i = 0; i < threadIds.size(); i++) {
            // The raw list holds Integer values, so each is cast back before building the path.
            String file = "/proc/" + ((Integer) threadIds.get(i)).intValue() + "/comm";
            Logger.c("PthreadUtil", "tid path is:" + file);
            try {
                readFile = new RandomAccessFile(file, "r");
                // comm holds the thread name on a single line, so one readLine is enough.
                threadName = readFile.readLine();
                if (threadName == null) {
                    Logger.a("PthreadUtil", " error readFile is:" + readFile + ", threadName:" + threadName);
                } else {
                    threadNames.add(threadName);
                }
            } catch (IOException e) {
                // A file that cannot be read is skipped and the loop goes on with the next id.
                e.printStackTrace();
            } finally {
                if (readFile != null) {
                    try {
                        readFile.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
        Logger.a("PthreadUtil", "thread oom, total size:" + threadIds.size() + "  thread List:" + threadNames);
        // Returns true once ids were found, even if some names could not be read.
        return true;
    }
}
