package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

/** Told the result of fetching an effect channel. */
public interface IFetchEffectChannelListener {
    void onSuccess(EffectChannelResponse response);

    void onFail(ExceptionResult exceptionResult);
}
