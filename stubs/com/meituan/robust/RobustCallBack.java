package com.meituan.robust;

/**
 * Stand-in for the hot-fix library's RobustCallBack (not served): hears how each patch went.
 */
public interface RobustCallBack {
    void onPatchApplied(boolean result, Patch patch);

    void exceptionNotify(Throwable throwable, String where);
}
