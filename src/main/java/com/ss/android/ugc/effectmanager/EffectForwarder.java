/*
 * Forwards single-effect and effect-list results from the effect repository to the manager's
 * store, each with the request id that ties it to its request. Nothing is filtered, checked or
 * changed here. The manager field is read on every callback, so it has to be set before results
 * arrive.
 */
package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.repository.EffectRepository;

import java.util.List;

public class EffectForwarder implements EffectRepository.EffectListener {
    EffectManager manager;

    @Override
    public void onEffectResult(final String requestId, Effect effect, int operation, ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{requestId, effect, new Integer(operation), exceptionResult}, this, mMoss, false, 33920, new Class[]{String.class, Effect.class, Integer.TYPE, ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId, effect, new Integer(operation), exceptionResult}, this, mMoss, false, 33920, new Class[]{String.class, Effect.class, Integer.TYPE, ExceptionResult.class}, Void.TYPE);
        } else {
            // The operation value is handed over as received; this class gives it no meaning of
            // its own.
            manager.store.updateEffect(requestId, effect, operation, exceptionResult);
        }
    }

    @Override
    public void onEffectListResult(final String requestId, List<Effect> effects, ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{requestId, effects, exceptionResult}, this, mMoss, false, 33921, new Class[]{String.class, List.class, ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId, effects, exceptionResult}, this, mMoss, false, 33921, new Class[]{String.class, List.class, ExceptionResult.class}, Void.TYPE);
        } else {
            // A list result carries no operation code, so only the id, the effects and the failure
            // are stored.
            manager.store.updateEffectList(requestId, effects, exceptionResult);
        }
    }

    public static IMoss mMoss;

}
