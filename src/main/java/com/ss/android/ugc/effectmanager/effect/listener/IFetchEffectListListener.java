package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/** Told the result of fetching a list of effects. */
public interface IFetchEffectListListener {
    void onSuccess(List<Effect> effects);

    void onFail(ExceptionResult exceptionResult);
}
