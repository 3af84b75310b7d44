/*
 * Passes each channel result from the channel repository to the manager's store, together with the
 * request id it arrived with, so the store can match it to its request.
 */
package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import com.ss.android.ugc.effectmanager.effect.repository.EffectChannelRepository;

public class EffectChannelForwarder implements EffectChannelRepository.EffectListListener {
    /**
     * Read on every callback, so it has to be set before the first result arrives.
     */
    EffectManager manager;

    @Override
    public void onChannelResult(String requestId, EffectChannelResponse response, int operation, ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{requestId, response, new Integer(operation), exceptionResult}, this, mMoss, false, 33919, new Class[]{String.class, EffectChannelResponse.class, Integer.TYPE, ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId, response, new Integer(operation), exceptionResult}, this, mMoss, false, 33919, new Class[]{String.class, EffectChannelResponse.class, Integer.TYPE, ExceptionResult.class}, Void.TYPE);
        } else {
            // All four arguments reach the store as received, with no check here on response or
            // exceptionResult.
            manager.store.updateChannel(requestId, response, operation, exceptionResult);
        }
    }

    public static IMoss mMoss;

}
