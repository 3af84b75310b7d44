/*
 * Reports whether a log upload succeeded as one flag fixed at construction. toString prints it as
 * isSuccess='true' or 'false' unless MossProxy takes the call under id 51107.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: UploadLogEvent
 */
public class UploadLogEvent {

    public static IMoss changeQuickRedirect;
    public boolean isSuccess;

    public UploadLogEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51107,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51107,
                            new Class[0], String.class);
        } else {
            return "UploadLogEvent{" +
                    "isSuccess='" + isSuccess + '\'' +
                    '}';
        }
    }
}
