package com.ss.android.ugc.effectmanager.effect.repository;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

/** Fetches effect channels; each result comes back to an EffectListListener under its request id. */
public interface EffectChannelRepository {
    interface EffectListListener {
        void onChannelResult(String requestId, EffectChannelResponse response, int operation, ExceptionResult exceptionResult);
    }
}
