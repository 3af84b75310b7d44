/*
 * Keeps callback listeners in maps keyed by request id, one map per kind of callback, so that code
 * finishing a request can find who to tell from that id alone. Registering puts a listener under
 * an id and replaces any earlier listener with the same id. Lookups leave the entry in place and
 * return null for an id with no entry. Eight maps are created with the object and the last four
 * start null, so every method checks its map for null before touching it. Only the two update-tag
 * maps have remove methods here; other entries stay until replaced.
 */
package com.ss.android.ugc.effectmanager;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IDownloadProviderEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchCategoryEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchFavoriteList;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchPanelInfoListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchProviderEffect;
import com.ss.android.ugc.effectmanager.effect.listener.IModFavoriteList;
import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IWriteUpdateTagListener;

import java.util.HashMap;
import java.util.Map;

public class ListenerManger {
    
    /**
     * Each map from here through readUpdateTagListeners starts as an empty HashMap. In each map a
     * request id leads to at most one listener.
     */
    private Map<String, IFetchEffectChannelListener> channelListeners = new HashMap<>();
    private Map<String, ICheckChannelListener> checkChannelListeners = new HashMap<>();
    private Map<String, IFetchEffectListListener> effectListListeners = new HashMap<>();
    private Map<String, IFetchEffectListener> effectListeners = new HashMap<>();
    
    private Map<String, IModFavoriteList> modFavoriteListeners = new HashMap<>();
    private Map<String, IFetchFavoriteList> fetchFavoriteListeners = new HashMap<>();

    private Map<String, IWriteUpdateTagListener> writeUpdateTagListeners = new HashMap<>();
    private Map<String, IReadUpdateTagListener> readUpdateTagListeners = new HashMap<>();
    /**
     * This map and the three below start null. Their getters return null instead of creating them.
     */
    private Map<String, IFetchProviderEffect> providerEffectListeners;
    private Map<String, IDownloadProviderEffectListener> downloadProviderListeners;
    private Map<String, IFetchCategoryEffectListener> categoryEffectListeners;
    private Map<String, IFetchPanelInfoListener> panelInfoListeners;

    /**
     * A second register with the same id replaces the first listener. The map is created first if
     * the field is null.
     */
    public void registerWriteUpdateTagListener(String requestId, IWriteUpdateTagListener listener) {
        if (MossProxy.iS(new Object[]{requestId, listener}, this, mMoss, false, 33930, new Class[]{String.class, IWriteUpdateTagListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId, listener}, this, mMoss, false, 33930, new Class[]{String.class, IWriteUpdateTagListener.class}, Void.TYPE);
        } else {
            if (writeUpdateTagListeners == null) {
                writeUpdateTagListeners = new HashMap<>();
            }
            // HashMap accepts a null id or a null listener; a null listener stored here reads back
            // the same as no entry.
            writeUpdateTagListeners.put(requestId, listener);
        }
    }

    /**
     * Returns null without creating the map, whether the map is absent or only the id is unknown.
     */
    public IFetchPanelInfoListener getPanelInfoListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33936, new Class[]{String.class}, IFetchPanelInfoListener.class)) {
            return (IFetchPanelInfoListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33936, new Class[]{String.class}, IFetchPanelInfoListener.class);
        }
        if (panelInfoListeners == null) {
            return null;
        }
        return panelInfoListeners.get(requestId);
    }

    /**
     * Same pattern as the panel getter: null for an absent map or an unknown id, and the field
     * stays null.
     */
    public IFetchCategoryEffectListener getCategoryEffectListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33938, new Class[]{String.class}, IFetchCategoryEffectListener.class)) {
            return (IFetchCategoryEffectListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33938, new Class[]{String.class}, IFetchCategoryEffectListener.class);
        }
        if (categoryEffectListeners == null) {
            return null;
        }
        return categoryEffectListeners.get(requestId);
    }

    /**
     * Receives the listener and fresh request id from EffectManager.fetchEffects. The entry stays
     * until another register with the same id replaces it.
     */
    public void registerEffectListListener(final String requestId, final IFetchEffectListListener listener) {
        if (MossProxy.iS(new Object[]{requestId, listener}, this, mMoss, false, 33941, new Class[]{String.class, IFetchEffectListListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId, listener}, this, mMoss, false, 33941, new Class[]{String.class, IFetchEffectListListener.class}, Void.TYPE);
        } else {
            if (effectListeners == null) {
                effectListeners = new HashMap<>();
            }
            effectListListeners.put(requestId, listener);
        }
    }

    /**
     * Unlike the panel and category getters, this one creates an empty map when the field is null.
     * The result is still null for an unknown id.
     */
    public IFetchEffectListener getEffectListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33944, new Class[]{String.class}, IFetchEffectListener.class)) {
            return (IFetchEffectListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33944, new Class[]{String.class}, IFetchEffectListener.class);
        }
        if (effectListeners == null) {
            effectListeners = new HashMap<>();
        }
        return effectListeners.get(requestId);
    }

    /**
     * Looks up what registerEffectListListener stored under the same id. The lookup does not
     * remove it, so repeated calls return the same listener.
     */
    public IFetchEffectListListener getEffectListListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33945, new Class[]{String.class}, IFetchEffectListListener.class)) {
            return (IFetchEffectListListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33945, new Class[]{String.class}, IFetchEffectListListener.class);
        }
        if (effectListListeners == null) {
            effectListListeners = new HashMap<>();
        }
        return effectListListeners.get(requestId);
    }

    /**
     * Creates the map if the field is null, then returns the entry, or null for an unknown id.
     */
    public ICheckChannelListener getCheckChannelListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33946, new Class[]{String.class}, ICheckChannelListener.class)) {
            return (ICheckChannelListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33946, new Class[]{String.class}, ICheckChannelListener.class);
        }
        if (checkChannelListeners == null) {
            checkChannelListeners = new HashMap<>();
        }
        return checkChannelListeners.get(requestId);
    }

    /**
     * Returns the channel-fetch listener for this id; ChannelFetchHandler is one implementation of
     * this interface. The result is null if no listener is stored.
     */
    public IFetchEffectChannelListener getChannelListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33947, new Class[]{String.class}, IFetchEffectChannelListener.class)) {
            return (IFetchEffectChannelListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33947, new Class[]{String.class}, IFetchEffectChannelListener.class);
        }
        if (channelListeners == null) {
            channelListeners = new HashMap<>();
        }
        return channelListeners.get(requestId);
    }

    /**
     * Same lazy-create-then-get pattern; the final modifier on requestId has no effect on the
     * lookup.
     */
    public IModFavoriteList getModFavoriteListener(final String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33948, new Class[]{String.class}, IModFavoriteList.class)) {
            return (IModFavoriteList) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33948, new Class[]{String.class}, IModFavoriteList.class);
        }
        if (modFavoriteListeners == null) {
            modFavoriteListeners = new HashMap<>();
        }
        return modFavoriteListeners.get(requestId);
    }

    /**
     * Creates the map when null and returns the favorite-list listener for this id, or null.
     */
    public IFetchFavoriteList getFetchFavoriteListener(final String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33949, new Class[]{String.class}, IFetchFavoriteList.class)) {
            return (IFetchFavoriteList) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33949, new Class[]{String.class}, IFetchFavoriteList.class);
        }
        if (fetchFavoriteListeners == null) {
            fetchFavoriteListeners = new HashMap<>();
        }
        return fetchFavoriteListeners.get(requestId);
    }

    /**
     * Paired with removeReadUpdateTagListener for the same id.
     */
    public IReadUpdateTagListener getReadUpdateTagListener(final String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33950, new Class[]{String.class}, IReadUpdateTagListener.class)) {
            return (IReadUpdateTagListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33950, new Class[]{String.class}, IReadUpdateTagListener.class);
        }
        if (readUpdateTagListeners == null) {
            readUpdateTagListeners = new HashMap<>();
        }
        return readUpdateTagListeners.get(requestId);
    }

    /**
     * Afterwards getReadUpdateTagListener returns null for this id. A null map or an absent id
     * leaves everything unchanged.
     */
    public void removeReadUpdateTagListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33951, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33951, new Class[]{String.class}, Void.TYPE);
        } else if (readUpdateTagListeners == null) {
        } else {
            readUpdateTagListeners.remove(requestId);
        }
    }

    /**
     * Works with registerWriteUpdateTagListener and removeWriteUpdateTagListener under one request
     * id; the listener stays until removed or replaced.
     */
    public IWriteUpdateTagListener getWriteUpdateTagListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33952, new Class[]{String.class}, IWriteUpdateTagListener.class)) {
            return (IWriteUpdateTagListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33952, new Class[]{String.class}, IWriteUpdateTagListener.class);
        }
        if (writeUpdateTagListeners == null) {
            writeUpdateTagListeners = new HashMap<>();
        }
        return writeUpdateTagListeners.get(requestId);
    }

    /**
     * Drops the listener for this id so the map no longer holds it. A missing map or id is a
     * no-op.
     */
    public void removeWriteUpdateTagListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33953, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33953, new Class[]{String.class}, Void.TYPE);
        } else if (writeUpdateTagListeners == null) {
        } else {
            writeUpdateTagListeners.remove(requestId);
        }
    }

    /**
     * Callers must handle null here, since both a map that was never created and an unknown id
     * give null.
     */
    @Nullable
    public IFetchProviderEffect getProviderEffectListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33954, new Class[]{String.class}, IFetchProviderEffect.class)) {
            return (IFetchProviderEffect) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33954, new Class[]{String.class}, IFetchProviderEffect.class);
        }
        if (providerEffectListeners == null) {
            return null;
        }
        return providerEffectListeners.get(requestId);
    }

    /**
     * Same contract as getProviderEffectListener: the map is not created, and an absent map or id
     * yields null.
     */
    @Nullable
    public IDownloadProviderEffectListener getDownloadProviderEffectListener(String requestId) {
        if (MossProxy.iS(new Object[]{requestId}, this, mMoss, false, 33955, new Class[]{String.class}, IDownloadProviderEffectListener.class)) {
            return (IDownloadProviderEffectListener) MossProxy.aD(new Object[]{requestId}, this, mMoss, false, 33955, new Class[]{String.class}, IDownloadProviderEffectListener.class);
        }
        if (downloadProviderListeners == null) {
            return null;
        }
        return downloadProviderListeners.get(requestId);
    }

    public static IMoss mMoss;

}
