package com.ss.android.ugc.effectmanager.effect.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;

/**
 * Writes the tag once reading the stored tags has finished.
 */

public class UpdateTagRepository$2 implements IReadUpdateTagListener {

    /**
     * Arguments held for the deferred writeUpdateTag call.
     */
    String key, tagType, value;
    IUpdateTagListener listener;
    UpdateTagRepository repository;

    public static IMoss moss;

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed(ExceptionResult exceptionResult) {

    }

    @Override
    public void onFinally() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34107, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 34107, new Class[0], Void.TYPE);
            return;
        }
        // Runs from onFinally, so the write goes ahead whether the read succeeded or failed;
        // onSuccess and onFailed stay empty.
        repository.writeUpdateTag(tagType, key, value, listener);
    }
}
