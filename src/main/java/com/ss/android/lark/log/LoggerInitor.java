/*
 * Connects LogManager to two outputs. The no-argument init adds an AndroidLogAdapter, built from a
 * bordered "Lark"-tagged format strategy, to Logger, and registers an appender that forwards each
 * entry's level, file tag and message to Logger. init(LogConfig) initializes RLog from the config,
 * starts a low-priority RLogThread, and registers an appender that formats each entry, queues it
 * on that thread and wakes it. Each call registers a new appender, so calling either init twice
 * delivers every entry twice.
 */
package com.ss.android.lark.log;

import com.bytedance.lark.sdk.log.RLog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ss.android.lark.log.rlog.RLogFormator;
import com.ss.android.lark.log.rlog.RLogThread;

public class LoggerInitor {
    public static IMoss mossInstance;

    public static void init() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 13973, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossInstance, true, 13973, new Class[0], Void.TYPE);
            return;
        }
        PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).tag("Lark").showBorder(true).showMethodInfo(false).build();
        Logger.addLogAdapter(new AndroidLogAdapter(strategy));
        LogManager.addAppender(new LogManager.LogAppender() {
            public static IMoss mossInstance;

            @Override
            public void append(LogEntry logEntry) {
                if (MossProxy.iS(new Object[]{logEntry}, this, mossInstance, false, 13975, new Class[]{LogEntry.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{logEntry}, this, mossInstance, false, 13975, new Class[]{LogEntry.class}, Void.TYPE);
                    return;
                }
                // The throwable is null because LogManager.log has already folded any stack trace
                // into the message.
                Logger.log(logEntry.level, Log.generateFileTag(logEntry.tag), logEntry.message, null);
            }
        });
    }

    public static void init(LogConfig logConfig) {
        if (MossProxy.iS(new Object[]{logConfig}, null, mossInstance, true, 13974, new Class[]{LogConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logConfig}, null, mossInstance, true, 13974, new Class[]{LogConfig.class}, Void.TYPE);
            return;
        }
        // RLog receives the log name, the file name suffix set through setProcessName or
        // setFileNameSuffix, and the remote-log switch.
        RLog.init(logConfig.logName, logConfig.getFileNameSuffix(), logConfig.enableRemoteLog);
        final RLogThread rLogThread = new RLogThread("RLogThread");
        // Minimum priority lets other threads take the CPU ahead of this one.
        rLogThread.setPriority(Thread.MIN_PRIORITY);
        rLogThread.start();
        // One formatter, built with the config's file tag prefix, is shared by every entry.
        final RLogFormator rLogFormator = new RLogFormator(logConfig.fileTagPrefix);
        LogManager.addAppender(new LogManager.LogAppender() {
            public static IMoss mossInstance;

            @Override
            public void append(LogEntry logEntry) {
                if (MossProxy.iS(new Object[]{logEntry}, this, mossInstance, false, 13976, new Class[]{LogEntry.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{logEntry}, this, mossInstance, false, 13976, new Class[]{LogEntry.class}, Void.TYPE);
                    return;
                }
                // Formatting happens on the thread that logged. Only the formatted result is
                // queued on RLogThread, and then wakeUp is called on it.
                rLogThread.enqueue(rLogFormator.format(logEntry));
                rLogThread.wakeUp();
            }
        });
    }
}
