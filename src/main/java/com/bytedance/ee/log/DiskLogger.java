/*
 * A subclass of BaseLogger that adds no fields or methods.
 */
package com.bytedance.ee.log;

public class DiskLogger extends BaseLogger {
}
