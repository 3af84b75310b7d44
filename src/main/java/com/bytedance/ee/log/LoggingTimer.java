/*
 * Declares an empty inner class LogAgent; creating one needs an enclosing LoggingTimer instance.
 */
package com.bytedance.ee.log;

public class LoggingTimer {

    public class LogAgent {


    }
}
