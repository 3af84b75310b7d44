package com.bytedance.ee.log;

/**
 * A logger of the ee log (the disk, pretty and simple loggers).
 */
public interface ILogger {
}
