package com.ss.android.lark.log.rlog;

import com.bytedance.lark.sdk.log.RLog;
import com.ss.android.lark.log.LogEntry;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A single consumer that drains queued entries one at a time. Producers call enqueue and then
 * wakeUp.
 */
public class RLogThread extends Thread {

    private final Object lock = new Object();
    private boolean busy;
    private ConcurrentLinkedQueue<LogEntry> entryQueue = new ConcurrentLinkedQueue<>();

    public RLogThread(String name) {
        super(name);
    }

    public void enqueue(LogEntry logEntry) {
        entryQueue.add(logEntry);
    }

    /**
     * No notify is sent while busy, because the loop polls the queue again before it waits. busy is
     * read under the lock, which the loop holds from its poll to its wait, so an entry queued as the
     * loop goes to wait still wakes it.
     */
    public void wakeUp() {
        synchronized (lock) {
            if (!busy) {
                lock.notify();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        // There is no exit condition, so the thread keeps running for the life of the process.
        while (true) {
            synchronized (lock) {
                busy = true;
                try {
                    LogEntry entry = entryQueue.poll();
                    if (entry != null) {
                        writeEntry(entry);
                    } else {
                        busy = false;
                        // The lock is released while waiting. After a wakeUp the loop polls again.
                        lock.wait();
                        busy = true;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    busy = false;
                }
            }
        }
    }

    private void writeEntry(LogEntry entry){
        RLog.log(entry.category,
                entry.timestamp,
                entry.threadName,
                entry.tag,
                entry.message,
                entry.processName,
                entry.lineNumber,
                entry.methodName,
                entry.level,
                entry.traceId,
                entry.processId,
                entry.toJson());
    }
}
