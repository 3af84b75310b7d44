package com.ss.android.ugc.effectmanager.effect.repository;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/** Fetches effects; each result comes back to an EffectListener under the request id it was asked with. */
public interface EffectRepository {
    void fetchEffectList(List<Effect> effects, String requestId);

    interface EffectListener {
        void onEffectResult(String requestId, Effect effect, int operation, ExceptionResult exceptionResult);

        void onEffectListResult(String requestId, List<Effect> effects, ExceptionResult exceptionResult);
    }
}
