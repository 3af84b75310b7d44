/*
 * Reports a warning or error to listeners: an EventType naming the failing step, a numeric code,
 * and a name and detail text. The constructor fixes all of them in public fields. toString renders
 * them unless MossProxy takes the call under id 51091.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: ErrorReportEvent.java
 */
public class ErrorReportEvent {

    public static IMoss changeQuickRedirect;
    public EventType eventType;
    public int codeType;
    public String errorName;
    public String errorInfo;

    /**
     * 错误事件
     */
    public enum EventType {
        WARNING_UNDEFINED,      // 未知警告类型
        ERROR_UNDEFINED,        // 未知错误类型
        ERROR_SETUP_VIDEO,      // 视频启动失败
        ERROR_JOIN_ROOM,        // 加入房间失败
        ERROR_LEAVE_ROOM,       // 离开房间失败
        ERROR_PERMISSION,       // 授权失败
        ERROR_SO_LIB_LOAD,      // SO文件加载失败
        ERROR_CAMERA_FAILED;    // 摄像头错误

        public static IMoss changeQuickRedirect;
    }

    public ErrorReportEvent(EventType eventType, int codeType, String errorName, String errorInfo) {
        this.eventType = eventType;
        this.codeType = codeType;
        this.errorName = errorName;
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51091,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51091,
                            new Class[0], String.class);
        } else {
            // The text shows eventType, codeType and errorInfo, each wrapped in single quotes,
            // including the int code.
            return "ErrorReportEvent{" +
                    "EventType='" + eventType + '\'' +
                    ", codeType='" + codeType + '\'' +
                    ", errorInfo='" + errorInfo + '\'' +
                    '}';
        }
    }
}
