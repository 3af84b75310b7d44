package com.bytedance.ee.bear.doceditor.log;

/**
 * A log line from the page (biz.util.logger), parsed from its JSON.
 */
public class LoggerMessage {
    public String logMessage;
}
