package com.bytedance.ee.bear.performance.monitor;

import java.io.File;

/**
 * The csv file that AppendTasks write to.
 */
public class CsvWriter {
    File file;
}
