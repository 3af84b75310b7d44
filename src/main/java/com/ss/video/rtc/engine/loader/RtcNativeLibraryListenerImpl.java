/*
 * Turns a failed native library load into an ERROR_SO_LIB_LOAD error report with code -1000,
 * source "self" and the library's name. A successful load or a null event handler produces no
 * report.
 */
package com.ss.video.rtc.engine.loader;

import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;

/** Reports a failed native library load to the app as an error. */
public class RtcNativeLibraryListenerImpl implements RtcNativeLibraryLoaderListener {
    private final EventHandler eventHandler;

    public RtcNativeLibraryListenerImpl(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onLoadResult(String name, boolean success) {
        if (!success && eventHandler != null) {
            eventHandler.reportError(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_SO_LIB_LOAD, -1000, "self",
                    "failed to load native library " + name));
        }
    }
}
