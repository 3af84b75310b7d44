/*
 * Writes one pending string to the end of the file held by its CsvWriter, one task per write. It
 * is a Runnable, so it can be handed to a thread or executor. Both content and csvWriter must be
 * set before run.
 */
package com.bytedance.ee.bear.performance.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 每一个AppendTask对应一次写入文件操作。
 * 记录待写入的内容。
 */
public class AppendTask implements Runnable {
    public static IMoss mossHandle;
    // 记录待写入的内容。
    String content;
    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 4212, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 4212, new Class[0], Void.TYPE);
            return;
        }
        // The file is reopened in append mode on each run, so successive tasks add text rather
        // than replace it.
        try {

            // 模式为追加写入。
            FileWriter fw = new FileWriter(csvWriter.file.getAbsoluteFile(), true);
            BufferedWriter bw = new BufferedWriter(fw);
            // Closing bw flushes the buffered text into fw; the finally still closes fw if write
            // throws.
            try {
                bw.write(this.content);
                bw.close();
            } finally {
                fw.close();
            }

        } catch (IOException e) {
            // An IOException is printed, not rethrown, so run always returns normally.
            e.printStackTrace();
        }
    }

    // csvWriter为此Task对应csv文件的管理器，持有待写入的文件。
    CsvWriter csvWriter;
}
