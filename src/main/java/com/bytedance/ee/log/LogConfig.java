package com.bytedance.ee.log;

/**
 * The settings of the ee log.
 */
public interface LogConfig {
}
