package com.ss.android.vc.meeting.module.calendar;

import android.content.Context;

import com.bytedance.ee.bear.doceditor.WebEditor;
import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;

/**
 * Hands out the pooled web editors that show a meeting's notes and a calendar event's
 * description. An editor obtained to be recovered is recycled by the next recovery().
 */
public class WebEditorManager {
    private static final WebEditorManager INSTANCE = new WebEditorManager();
    private WebEditorWrapper recoverable;

    public static WebEditorManager getInstance() {
        return INSTANCE;
    }

    public WebEditorWrapper obtain(Context context, boolean recoverLater) {
        WebEditor.init(context);
        WebEditorWrapper wrapper = WebEditor.obtain();
        if (recoverLater) {
            recovery();
            recoverable = wrapper;
        }
        return wrapper;
    }

    public void recovery() {
        if (recoverable != null) {
            recoverable.recycle();
            recoverable = null;
        }
    }
}
