// Stand-in for the crash SDK's uploader (the maker's, not in the tree): the crash server can't be had here, so
// nothing is sent and no answer comes back; callers keep what they would have sent.
package com.bytedance.crash.upload;

import com.bytedance.crash.util.NpthLog;

public final class CrashUploader {
    private CrashUploader() {
    }

    public static Response upload(Request request) {
        NpthLog.info("no crash server: kept " + request.body.length + " bytes for " + request.url);
        return null;
    }
}
