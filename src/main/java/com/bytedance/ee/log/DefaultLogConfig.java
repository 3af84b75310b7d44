/*
 * An implementation of LogConfig that declares no members of its own.
 */
package com.bytedance.ee.log;

public class DefaultLogConfig implements LogConfig{
}
