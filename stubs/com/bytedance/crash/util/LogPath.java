// Stand-in for the crash SDK (the maker's, not in the tree): where its files go.
package com.bytedance.crash.util;

import android.content.Context;

import java.io.File;

public final class LogPath {
    private LogPath() {
    }

    /** The app's own files, or null without a context. */
    public static File getEventLogDir(Context context) {
        return context == null ? null : new File(context.getFilesDir(), "npth/events");
    }
}
