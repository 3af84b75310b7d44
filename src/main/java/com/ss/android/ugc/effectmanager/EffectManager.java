/*
 * Holds the shared parts of the effect manager: store, cache, repository and context. It also
 * supplies the steps that this package's listener classes chain together. These steps remove
 * already-downloaded effects from a list, fetch a list of effects under a fresh request id, and
 * cut a channel response down to a given set of effects. The static call methods give the
 * listeners a way into these steps. Every method here first asks MossProxy.iS and, when it returns
 * true, returns whatever MossProxy.aD gives instead of running its own body.
 */
package com.ss.android.ugc.effectmanager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.listener.ICache;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.context.EffectContext;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import com.ss.android.ugc.effectmanager.effect.repository.EffectRepository;
import com.ss.android.ugc.effectmanager.effect.repository.EffectStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EffectManager {
    /**
     * Supplies the downloaded-effect list that filterNewEffects checks against.
     */
    EffectStore store;
    /**
     * Read and written by ChannelFetchHandler around its effect fetch.
     */
    ICache cache;
    /**
     * Both repository and context must be non-null for fetchEffects to start a fetch; otherwise it
     * fails at once.
     */
    EffectRepository repository;
    EffectContext context;
    boolean initialized = false;

    // Static entry points used by the listener classes of this package.
    static EffectChannelResponse callFilterChannelResponse(EffectManager manager, EffectChannelResponse response, List<Effect> effects) {
        if (MossProxy.iS(new Object[]{manager, response, effects}, null, mMoss, true, 33917, new Class[]{EffectManager.class, EffectChannelResponse.class, List.class}, EffectChannelResponse.class)) {
            return (EffectChannelResponse) MossProxy.aD(new Object[]{manager, response, effects}, null, mMoss, true, 33917, new Class[]{EffectManager.class, EffectChannelResponse.class, List.class}, EffectChannelResponse.class);
        }
        // The response object that comes back is the same one passed in, now modified.
        return manager.filterChannelResponse(response, effects);
    }

    static List<Effect> callFilterNewEffects(EffectManager manager, List<Effect> effects) {
        if (MossProxy.iS(new Object[]{manager, effects}, null, mMoss, true, 33916, new Class[]{EffectManager.class, List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{manager, effects}, null, mMoss, true, 33916, new Class[]{EffectManager.class, List.class}, List.class);
        }
        return manager.filterNewEffects(effects);
    }

    static void callFetchEffects(EffectManager manager, List<Effect> effects, IFetchEffectListListener listener) {
        if (MossProxy.iS(new Object[]{manager, effects, listener}, null, mMoss, true, 33918, new Class[]{EffectManager.class, List.class, IFetchEffectListListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{manager, effects, listener}, null, mMoss, true, 33918, new Class[]{EffectManager.class, List.class, IFetchEffectListListener.class}, Void.TYPE);
            return;
        }
        manager.fetchEffects(effects, listener);
    }

    /**
     * Ends in one of two ways: an immediate failure, or registering the listener and starting a
     * repository fetch.
     */
    private void fetchEffects(List<Effect> effects, IFetchEffectListListener listener) {
        if (MossProxy.iS(new Object[]{effects, listener}, this, mMoss, false, 33900, new Class[]{List.class, IFetchEffectListListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{effects, listener}, this, mMoss, false, 33900, new Class[]{List.class, IFetchEffectListListener.class}, Void.TYPE);
        } else if (context == null || repository == null) {
            //not initialized
            if (listener != null) {
                // Reported on the caller's thread before returning. With a null listener the
                // failure is not reported anywhere.
                listener.onFail(new ExceptionResult(new IllegalStateException("请先初始化")));
            }
        } else {
            // A fresh id for each call keeps concurrent fetches from replacing each other's
            // listener in the id-keyed map.
            String requestId = generateRequestId();
            // The listener is registered before the fetch starts, so it is already in place
            // whenever a result for this id is looked up.
            context.getConfiguration().getListenerManager().registerEffectListListener(requestId, listener);
            repository.fetchEffectList(effects, requestId);
        }
    }

    final List<Effect> filterNewEffects(List<Effect> effects) {
        if (MossProxy.iS(new Object[]{effects}, this, mMoss, false, 33901, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{effects}, this, mMoss, false, 33901, new Class[]{List.class}, List.class);
        }
        // Input order is kept, and membership uses Effect.equals through List.contains, costing
        // one scan of the downloaded list per effect. Example: A, B, C with B downloaded gives A,
        // C. An empty input gives an empty new list.
        List<Effect> allEffects = new ArrayList<>();
        List<Effect> downloadedEffects = store.getDownloadedEffects();
        for (Effect effect : effects) {
            if (!downloadedEffects.contains(effect)) {
                allEffects.add(effect);
            }
        }
        return allEffects;
    }

    private EffectChannelResponse filterChannelResponse(EffectChannelResponse response, List<Effect> effects) {
        if (MossProxy.iS(new Object[]{response, effects}, this, mMoss, false, 33902, new Class[]{EffectChannelResponse.class, List.class}, EffectChannelResponse.class)) {
            return (EffectChannelResponse) MossProxy.aD(new Object[]{response, effects}, this, mMoss, false, 33902, new Class[]{EffectChannelResponse.class, List.class}, EffectChannelResponse.class);
        }
        // Changes the response in place: its effect list becomes the given list itself.
        response.setEffects(effects);
        for (EffectCategoryResponse category : response.getCategories()) {
            List<Effect> categoryEffects = new ArrayList<>();
            // Each category keeps only effects also in the given list, in the category's own
            // order. Example: a category holding A, B filtered by A, C becomes A. A category with
            // no match gets an empty list.
            for (Effect effect : category.getEffects()) {
                if (effects.contains(effect)) {
                    categoryEffects.add(effect);
                }
            }
            category.setEffects(categoryEffects);
        }
        return response;
    }

    String generateRequestId() {
        if (MossProxy.iS(new Object[0], this, mMoss, false, 33903, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mMoss, false, 33903, new Class[0], String.class);
        }
        // A random UUID string of 36 characters with hyphens, which gives no practical chance of
        // two requests sharing an id.
        return UUID.randomUUID().toString();
    }

    public static IMoss mMoss;
}
