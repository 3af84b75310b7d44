// Stand-in for the crash SDK (the maker's, not in the tree): a file that could not be deleted after its upload.
package com.bytedance.crash.db.bean;

public final class DuplicateLog {
    public final String path;
    public final long insertTime;

    private DuplicateLog(String path, long insertTime) {
        this.path = path;
        this.insertTime = insertTime;
    }

    public static DuplicateLog create(String path) {
        return new DuplicateLog(path, System.currentTimeMillis());
    }
}
