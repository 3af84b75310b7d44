/*
 * Maps error codes to local string resources; a code counts as known only when codeMap has it.
 */
package com.norriren.meeting.component.net;

import android.util.SparseArray;

/**
 * 用于app需要翻译的错误码
 */
public final class NeoErrorCode {

    private static SparseArray<Integer> codeMap = new SparseArray<>();

    public static int getStringResId(int code) {
        // Unboxes the mapped Integer, so call this only after isKnownCode returns true.
        return codeMap.get(code);
    }

    public static boolean isKnownCode(int code) {
        return codeMap.get(code) != null;
    }
}
