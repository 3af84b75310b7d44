package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

/** Told the result of fetching one effect; a failure names the effect when it is known. */
public interface IFetchEffectListener {
    void onSuccess(Effect effect);

    void onFail(Effect effect, ExceptionResult exceptionResult);
}
