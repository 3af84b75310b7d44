/*
 * Keeps feature-gate values in memory and in the per-user UserSP store, and answers isEnabled from
 * them. init and refresh send an asynchronous GET_FEATURE_GATING_CONFIG request for the default
 * key list. reloadConfig fetches the full config synchronously. Each successful result goes
 * through applyConfig, which swaps in a new cache map and then writes every value to UserSP. Reads
 * use the in-memory map first, then UserSP when that map is empty, then the dependency's defaults.
 * A login listener empties the cache on logout, and every method opens with the module's MossProxy
 * guard.
 */
package com.ss.android.lark.featuregating.service.impl;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.featuregating.interfaces.IFeatureGatingService;
import com.ss.android.lark.featuregating.interfaces.ILoginStatusChangeListener;
import com.ss.android.lark.featuregating.service.FeatureGatingConfig;
import com.ss.android.lark.featuregating.service.FeatureGatingContext;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetFeatureGatingConfigRequest;
import com.ss.android.lark.pb.videoconference.v1.GetFeatureGatingConfigResponse;
import com.ss.android.lark.pb.videoconference.v1.GetFullFeatureGatingConfigRequest;
import com.ss.android.lark.pb.videoconference.v1.GetFullFeatureGatingConfigResponse;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.util.share_preference.UserSP;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.RomUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureGatingService implements IFeatureGatingService {
    public static IMoss mossHandle;
    /**
     * Serialises cache replacement in applyConfig. Readers never take this lock and rely on the
     * volatile field instead.
     */
    private final Object lock = new Object();
    /**
     * The cache is replaced as a whole rather than updated, so a reader sees either the old map or
     * the new one. Volatile makes the new reference visible to other threads.
     */
    private volatile Map<String, Boolean> featureCache = new ConcurrentHashMap();
    private FeatureGatingPush.IPushFeatureGatingListener pushListener = new FeatureGatingPush.IPushFeatureGatingListener() {
    };

    public FeatureGatingService() {
        // Needs a dependency in FeatureGatingContext. Each service instance registers its own
        // listener.
        FeatureGatingContext.getDependency().addLoginStatusChangeListener(new ILoginStatusChangeListener() {
            public static IMoss mossHandle;

            @Override // com.ss.android.lark.featuregating.interfaces.ILoginStatusChangeListener
            public void onLoginStatusChanged(boolean loggedIn) {
                // The boolean reaches MossProxy boxed as a Byte: 1 for logged in, 0 for logged
                // out.
                if (MossProxy.iS(new Object[]{new Byte(loggedIn ? (byte) 1 : 0)}, this, mossHandle, false, 13224, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(loggedIn ? (byte) 1 : 0)}, this, mossHandle, false, 13224, new Class[]{Boolean.TYPE}, Void.TYPE);
                } else if (!loggedIn) {
                    // Only logout clears the cache, and login does nothing here. After logout,
                    // isEnabled reads UserSP values until the next successful response.
                    FeatureGatingService.this.featureCache.clear();
                }
            }
        });
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public void init() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13202, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13202, new Class[0], Void.TYPE);
            return;
        }
        Log.i("FeatureGatingService", "init");
        // Sends the request and returns at once. A failure is only logged, and the cache keeps its
        // previous contents.
        requestConfig(getRequestKeys(), new IGetDataCallback() {
            public static IMoss mossHandle;

            @Override // com.ss.android.callback.IGetDataCallback
            public void onSuccess(Object result) {
                if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 13227, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, mossHandle, false, 13227, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The SDK passes the parsed map as Object. The cast relies on the parser in
                // requestConfigFromServer returning a Map<String, Boolean>.
                applyConfig((Map) result);
            }

            public void applyConfig(Map<String, Boolean> map) {
                if (MossProxy.iS(new Object[]{map}, this, mossHandle, false, 13225, new Class[]{Map.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{map}, this, mossHandle, false, 13225, new Class[]{Map.class}, Void.TYPE);
                    return;
                }
                // This call must be qualified: an unqualified applyConfig(map) here would resolve
                // to this callback's own method and recurse forever.
                FeatureGatingService.this.applyConfig(map);
            }

            @Override // com.ss.android.callback.IGetDataCallback
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 13226, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 13226, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Log.e("FeatureGatingService", "error" + errorResult);
            }
        });
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public void refresh(final IGetDataCallback<Void> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossHandle, false, 13203, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, mossHandle, false, 13203, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Sends the same request as init, but reports the outcome to the optional callback.
        requestConfig(getRequestKeys(), new IGetDataCallback() {
            public static IMoss mossHandle;

            @Override // com.ss.android.callback.IGetDataCallback
            public void onSuccess(Object result) {
                if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 13231, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, mossHandle, false, 13231, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                applyConfig((Map) result);
            }

            public void applyConfig(Map<String, Boolean> map) {
                if (MossProxy.iS(new Object[]{map}, this, mossHandle, false, 13229, new Class[]{Map.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{map}, this, mossHandle, false, 13229, new Class[]{Map.class}, Void.TYPE);
                    return;
                }
                FeatureGatingService.this.applyConfig(map);
                // The callback runs only after the cache and UserSP are updated, so isEnabled
                // called inside onSuccess already sees the new values.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override // com.ss.android.callback.IGetDataCallback
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 13230, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 13230, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Log.e("FeatureGatingService", "error" + errorResult);
                if (callback != null) {
                    // The SDK error is forwarded unchanged, and the cache is left as it was.
                    callback.onError(errorResult);
                }
            }
        });
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public void reloadConfig() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13204, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13204, new Class[0], Void.TYPE);
            return;
        }
        // Blocks the calling thread until sendRequestSync returns. If the result is null,
        // applyConfig keeps the old cache and stores nothing.
        applyConfig(fetchFullConfig());
        // Prints null when the full config has no lark.appcenter entry.
        Log.d("_PageController", "set feature gating  is AppCenter Enabled" + this.featureCache.get("lark.appcenter"));
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public boolean isEnabled(String key) {
        if (MossProxy.iS(new Object[]{key}, this, mossHandle, false, 13205, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, mossHandle, false, 13205, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Computed first because both fallbacks below use it.
        boolean defaultValue = FeatureGatingConfig.getDefaultValue(key).booleanValue();
        // An empty cache (before the first response, or after logout or clear) sends the lookup to
        // UserSP, and the default applies only when UserSP has no entry. Example: after logout,
        // with UserSP holding key=true and a default of false, isEnabled(key) returns true.
        if (this.featureCache == null || this.featureCache.isEmpty()) {
            return UserSP.getInstance().getBoolean(key, defaultValue);
        }
        Boolean value = this.featureCache.get(key);
        // With a non-empty cache, a key the cache lacks gets the default and UserSP is not
        // consulted. Requested keys that a response omitted were already stored as false.
        return value != null ? value.booleanValue() : defaultValue;
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public Map<String, Boolean> getAllFeatures() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13207, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, mossHandle, false, 13207, new Class[0], Map.class);
        }
        // An empty cache returns the dependency's default map itself. Otherwise the caller gets
        // the current cache map, which clear() empties in place but applyConfig replaces, leaving
        // the caller holding the old map.
        if (this.featureCache == null || this.featureCache.isEmpty()) {
            return FeatureGatingContext.getDependency().getDefaultFeatureGatings();
        }
        return this.featureCache;
    }

    /**
     * The request list is exactly the key set of the dependency's default map.
     */
    public List<String> getRequestKeys() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13208, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, mossHandle, false, 13208, new Class[0], List.class);
        }
        return FeatureGatingConfig.getFeatureKeys();
    }

    private void requestConfig(List<String> list, IGetDataCallback<Map<String, Boolean>> callback) {
        if (MossProxy.iS(new Object[]{list, callback}, this, mossHandle, false, 13209, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, callback}, this, mossHandle, false, 13209, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Every request carries the app version name and the system version. A null list makes
        // requestConfigFromServer throw IllegalArgumentException.
        requestConfigFromServer(Command.GET_FEATURE_GATING_CONFIG, ApkUtil.getVersionName(FeatureGatingContext.getDependency().getContext()), RomUtils.getSystemVersion(), list, callback);
    }

    private Map<String, Boolean> fetchFullConfig() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13210, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, mossHandle, false, 13210, new Class[0], Map.class);
        }
        // Unlike requestConfig, no key list is sent, and missing keys are not filled with false.
        return requestFullConfig(ApkUtil.getVersionName(FeatureGatingContext.getDependency().getContext()), RomUtils.getSystemVersion());
    }

    private Map<String, Boolean> requestFullConfig(String larkVersion, String osVersion) {
        if (MossProxy.iS(new Object[]{larkVersion, osVersion}, this, mossHandle, false, 13214, new Class[]{String.class, String.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{larkVersion, osVersion}, this, mossHandle, false, 13214, new Class[]{String.class, String.class}, Map.class);
        }
        GetFullFeatureGatingConfigRequest.Builder builder = new GetFullFeatureGatingConfigRequest.Builder();
        builder.setLarkVersion(larkVersion);
        builder.setOsVersion(osVersion);
        return SdkSender.sendRequestSync(Command.GET_FULL_FEATURE_GATING_CONFIG, builder, new SdkSender.IParser<Map<String, Boolean>>() {
            public static IMoss mossHandle;

            @Override // com.ss.android.lark.sdk.SdkSender.IParser
            public Map<String, Boolean> parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, mossHandle, false, 13234, new Class[]{byte[].class}, Object.class)) {
                    return (Map) MossProxy.aD(new Object[]{bytes}, this, mossHandle, false, 13234, new Class[]{byte[].class}, Object.class);
                }
                return decodeResponse(bytes);
            }

            public Map<String, Boolean> decodeResponse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, mossHandle, false, 13233, new Class[]{byte[].class}, Map.class)) {
                    return (Map) MossProxy.aD(new Object[]{bytes}, this, mossHandle, false, 13233, new Class[]{byte[].class}, Map.class);
                }
                // Returns the decoded features map as it is, without copying or filling missing
                // keys. A null here makes applyConfig keep the old cache.
                return ((GetFullFeatureGatingConfigResponse) GetFullFeatureGatingConfigResponse.ADAPTER.decode(bytes)).features;
            }
        });
    }

    private void requestConfigFromServer(final Command command, String larkVersion, String osVersion, final List<String> list, IGetDataCallback<Map<String, Boolean>> callback) {
        if (MossProxy.iS(new Object[]{command, larkVersion, osVersion, list, callback}, this, mossHandle, false, 13215, new Class[]{Command.class, String.class, String.class, List.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{command, larkVersion, osVersion, list, callback}, this, mossHandle, false, 13215, new Class[]{Command.class, String.class, String.class, List.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        GetFeatureGatingConfigRequest.Builder builder = new GetFeatureGatingConfigRequest.Builder();
        builder.setLarkVersion(larkVersion);
        builder.setOsVersion(osVersion);
        builder.setIsFromServer(true);
        // A null key list is rejected below, before anything is sent.
        if (list != null) {
            builder.setFeatureKeys(list);
            SdkSender.sendRequest(command, builder, callback, new SdkSender.IParser<Map<String, Boolean>>() {
                public static IMoss mossHandle;

                @Override // com.ss.android.lark.sdk.SdkSender.IParser
                public Map<String, Boolean> parse(byte[] bytes) throws IOException {
                    if (MossProxy.iS(new Object[]{bytes}, this, mossHandle, false, 13236, new Class[]{byte[].class}, Object.class)) {
                        return (Map) MossProxy.aD(new Object[]{bytes}, this, mossHandle, false, 13236, new Class[]{byte[].class}, Object.class);
                    }
                    return decodeResponse(bytes);
                }

                public Map<String, Boolean> decodeResponse(byte[] bytes) throws IOException {
                    HashMap features;
                    if (MossProxy.iS(new Object[]{bytes}, this, mossHandle, false, 13235, new Class[]{byte[].class}, Map.class)) {
                        return (Map) MossProxy.aD(new Object[]{bytes}, this, mossHandle, false, 13235, new Class[]{byte[].class}, Map.class);
                    }
                    GetFeatureGatingConfigResponse getFeatureGatingConfigResponse = (GetFeatureGatingConfigResponse) GetFeatureGatingConfigResponse.ADAPTER.decode(bytes);
                    Log.i("FeatureGatingService", "command: " + command + "\nresponse: " + getFeatureGatingConfigResponse);
                    // A response without a features map becomes an empty map, so the loop below
                    // still runs. Otherwise the map is copied before the loop adds entries,
                    // leaving the decoded response unchanged.
                    if (getFeatureGatingConfigResponse.features == null) {
                        features = new HashMap();
                    } else {
                        features = new HashMap(getFeatureGatingConfigResponse.features);
                    }
                    // Requested keys missing from the response default to disabled
                    for (String key : list) {
                        // Example: requesting [a, b, c] and receiving {a=true, d=true} yields
                        // {a=true, d=true, b=false, c=false}. Keys the server sent but were not
                        // requested stay in the map.
                        if (features.get(key) == null) {
                            features.put(key, false);
                        }
                    }
                    return features;
                }
            });
            return;
        }
        // Reached only when list is null, so the callback is never invoked in that case.
        throw new IllegalArgumentException("featureKeys must be not null!!!");
    }

    private void applyConfig(Map<String, Boolean> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossHandle, false, 13216, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, mossHandle, false, 13216, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // Only the swap is locked. A null map leaves the previous cache in place. Otherwise the
        // map is copied, so later changes to the passed map do not reach the cache.
        synchronized (this.lock) {
            if (map != null) {
                this.featureCache = new ConcurrentHashMap(map);
            }
        }
        // UserSP is written after the swap, so the new in-memory values are visible before they
        // are stored.
        persistConfig(map);
    }

    private void persistConfig(Map<String, Boolean> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossHandle, false, 13217, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, mossHandle, false, 13217, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        if (map == null) {
            return;
        }
        // Writes one UserSP entry per key. Keys absent from this map keep any value stored
        // earlier, so UserSP holds every key ever received.
        for (String key : map.keySet()) {
            UserSP.getInstance().putBoolean(key, map.get(key).booleanValue());
        }
    }

    @Override // com.ss.android.lark.featuregating.interfaces.IFeatureGatingService
    public void clear() {
        // Empties the current map in place but leaves UserSP untouched, so isEnabled then falls
        // back to the persisted values.
        featureCache.clear();
    }
}
