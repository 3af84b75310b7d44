/*
 * Adapts a list fetch to a listener that wants a single effect. On success only the first fetched
 * effect is delivered and the rest are ignored. Any failure is passed on with a null effect.
 */
package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class FirstEffectHandler implements IFetchEffectListListener {
    /**
     * Used for every outcome without a null check, so it has to be set before a result arrives.
     */
    IFetchEffectListener listener;

    @Override
    public void onSuccess(List<Effect> effects) {
        if (MossProxy.iS(new Object[]{effects}, this, mMoss, false, 33926, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{effects}, this, mMoss, false, 33926, new Class[]{List.class}, Void.TYPE);
        } else if (!effects.isEmpty()) {
            listener.onSuccess(effects.get(0));
        } else {
            // An empty list is reported as a failure with a null effect and an ExceptionResult
            // built from the code 1.
            listener.onFail(null, new ExceptionResult(1));
        }
    }

    @Override
    public void onFail(ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{exceptionResult}, this, mMoss, false, 33927, new Class[]{ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exceptionResult}, this, mMoss, false, 33927, new Class[]{ExceptionResult.class}, Void.TYPE);
        } else {
            // Same null effect argument as in the empty-list case.
            listener.onFail(null, exceptionResult);
        }
    }

    public static IMoss mMoss;

}
