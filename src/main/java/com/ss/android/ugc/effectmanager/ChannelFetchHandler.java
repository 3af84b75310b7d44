package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.common.utils.EffectCacheKeyGenerator;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.List;

/**
 * Wraps a channel listener. With cacheEnabled off, the response goes straight through. With it on,
 * the effects not yet downloaded are fetched first.
 */
public class ChannelFetchHandler implements IFetchEffectChannelListener {
    /**
     * May be null on every path, in which case the result is dropped.
     */
    IFetchEffectChannelListener channelListener;
    EffectManager manager;
    boolean cacheEnabled;

    @Override
    public void onSuccess(EffectChannelResponse channelResponse) {
        if (MossProxy.iS(new Object[]{channelResponse}, this, mMoss, false, 33922, new Class[]{EffectChannelResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelResponse}, this, mMoss, false, 33922, new Class[]{EffectChannelResponse.class}, Void.TYPE);
        } else if (cacheEnabled) {
            // Requires manager.context to be set. The key combines the configured channel with the
            // response id.
            final String cacheKey = EffectCacheKeyGenerator.generateKey(manager.context.getConfiguration().getChannel(), channelResponse.getId());
            // The cached value is read and the key removed before the fetch starts. It is saved
            // back only after a successful fetch, so a failed fetch leaves the key absent.
            final String cacheValue = manager.cache.get(cacheKey);
            manager.cache.remove(cacheKey);
            List<Effect> newEffects = EffectManager.callFilterNewEffects(manager, channelResponse.getEffects());
            EffectManager.callFetchEffects(manager, newEffects, new IFetchEffectListListener() {
                public IMoss mMoss;

                /**
                 * Effect list fetch success.
                 *
                 * @param effects fetched effect list.
                 */
                @Override
                public void onSuccess(List<Effect> effects) {
                    if (MossProxy.iS(new Object[]{effects}, this, mMoss, false, 33924, new Class[]{List.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{effects}, this, mMoss, false, 33924, new Class[]{List.class}, Void.TYPE);
                        return;
                    }
                    // The response passed on holds only the effects returned by this fetch.
                    // Already downloaded effects filtered out above are not added back.
                    EffectChannelResponse response = EffectManager.callFilterChannelResponse(manager, channelResponse, effects);
                    if (channelListener != null) {
                        channelListener.onSuccess(response);
                    }
                    // Runs after the listener is called, so an exception thrown from
                    // channelListener.onSuccess skips restoring the cache entry.
                    manager.cache.save(cacheKey, cacheValue);
                }

                /**
                 * Effect fetch error.
                 *
                 * @param exceptionResult exception result.
                 */
                @Override
                public void onFail(ExceptionResult exceptionResult) {
                    if (MossProxy.iS(new Object[]{exceptionResult}, this, mMoss, false, 33925, new Class[]{ExceptionResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{exceptionResult}, this, mMoss, false, 33925, new Class[]{ExceptionResult.class}, Void.TYPE);
                    } else if (channelListener != null) {
                        channelListener.onFail(exceptionResult);
                    }
                }
            });

        } else {
            if (channelListener != null) {
                channelListener.onSuccess(channelResponse);
            }
        }
    }

    @Override
    public void onFail(ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{exceptionResult}, this, mMoss, false, 33923, new Class[]{ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exceptionResult}, this, mMoss, false, 33923, new Class[]{ExceptionResult.class}, Void.TYPE);
        } else if (channelListener != null) {
            channelListener.onFail(exceptionResult);
        }
    }

    public static IMoss mMoss;

}
