package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/**
 * With filterNew off, the list goes straight to listener. listener must be non-null on both paths.
 */
public class EffectListHandler implements IFetchEffectListListener {
    IFetchEffectListListener listener;
    boolean filterNew;
    EffectManager manager;

    @Override
    public void onSuccess(List<Effect> effects) {
        if (MossProxy.iS(new Object[]{effects}, this, mMoss, false, 33928, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{effects}, this, mMoss, false, 33928, new Class[]{List.class}, Void.TYPE);
        } else if (filterNew) {
            // The received list is not delivered here. Its effects not yet downloaded are fetched
            // through the manager under a new request id, and listener gets that fetch's result or
            // failure, including the not-initialized failure.
            EffectManager.callFetchEffects(manager, EffectManager.callFilterNewEffects(manager, effects), listener);
        } else {
            listener.onSuccess(effects);
        }
    }

    @Override
    public void onFail(ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{exceptionResult}, this, mMoss, false, 33929, new Class[]{ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exceptionResult}, this, mMoss, false, 33929, new Class[]{ExceptionResult.class}, Void.TYPE);
        } else {
            listener.onFail(exceptionResult);
        }
    }

    public static IMoss mMoss;

}
