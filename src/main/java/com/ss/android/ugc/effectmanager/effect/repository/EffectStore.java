/*
 * The three update methods take the same arguments as EffectRepository.EffectListener's two
 * callbacks and EffectChannelRepository.EffectListListener's onChannelResult, so a store can pass
 * each repository result straight on under its request id.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.List;

/** Keeps the downloaded effects and takes the repositories' results, keyed by request id. */
public interface EffectStore {
    List<Effect> getDownloadedEffects();

    void updateEffect(String requestId, Effect effect, int operation, ExceptionResult exceptionResult);

    void updateEffectList(String requestId, List<Effect> effects, ExceptionResult exceptionResult);

    void updateChannel(String requestId, EffectChannelResponse response, int operation, ExceptionResult exceptionResult);
}
