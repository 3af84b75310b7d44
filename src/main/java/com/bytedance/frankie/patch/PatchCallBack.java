package com.bytedance.frankie.patch;

import com.meituan.robust.Patch;

/**
 * Hears how a Patcher's run went.
 */
public interface PatchCallBack {
    void onError(String error);

    void onFailure(int code, String message);

    void onPatchResult(boolean hasPatch, Patch patch);
}
