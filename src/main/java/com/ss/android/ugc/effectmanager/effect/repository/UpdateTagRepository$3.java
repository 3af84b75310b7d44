package com.ss.android.ugc.effectmanager.effect.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;

/**
 * Checks the tag once the stored tags were read; a failed read counts as needing an update.
 */

public class UpdateTagRepository$3 implements IReadUpdateTagListener {

    public static IMoss moss;
    /**
     * Arguments held until the read finishes; the read handler calls exactly one of onSuccess or
     * onFailed, so the listener gets one answer.
     */
    UpdateTagRepository repository;
    String tagType, key;
    IIsTagNeedUpdatedListener listener;

    @Override
    public void onFailed(ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[] { exceptionResult }, this, moss, false, 34109, new Class[] { ExceptionResult.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { exceptionResult }, this, moss, false, 34109, new Class[] { ExceptionResult.class }, Void.TYPE);
            return;
        }
        listener.onTagNeedUpdate();
    }

    @Override
    public void onFinally() {

    }

    @Override
    public void onSuccess() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34108, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 34108, new Class[0], Void.TYPE);
            return;
        }
        // Runs only after a successful read, so the check sees the tags just merged into the map.
        repository.checkTagNeedUpdate(tagType, key, listener);
    }

}
