/*
 * Collects log-upload requests that failed while a network was present and resends them, switching
 * to the original OkHttp-based executor once enough have failed. A lazily created singleton
 * records the network type at start and keeps it current through a NetworkStateManager listener.
 * onError caches each failure with its callback, and at two cached entries it sets the force flag,
 * resends them all through mOriginHttpExecutor and empties the cache. onSuccess resends any cached
 * requests with their current executors and empties the cache too. Both paths touch the cache only
 * under mLock.
 */
package com.ss.lark.signinsdk.v1.http;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.netstate.NetworkStateManager;
import com.ss.android.lark.http.netstate.NetworkUtils;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogRequest;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogResponse;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestRetry implements IHttpRetryRequestCallback {
    public static IMoss changeQuickRedirect;
    /**
     * Failed requests waiting to be resent, each with its callback. A request equal to one already
     * cached replaces its callback and does not raise the count.
     */
    private Map<UpdateLogRequest, BaseRequestCallback<UpdateLogResponse>> mCacheRequests;
    /**
     * Exposed through isForceUseOriginExecutor and set when the failure threshold is reached;
     * nothing in this class sets it back to false.
     */
    private boolean mForceUseOkHttp;
    private final Object mLock;
    private NetworkUtils.NetworkType mNetworkType;
    private IHttpExecutor mOriginHttpExecutor;
    /**
     * The switch threshold; onError compares against the same value, 2.
     */
    private static final int DOWNGRADE_THRESHOLD = 2;
    /**
     * volatile lets threads that skip the lock in getInstance see a fully built instance.
     */
    private static volatile HttpRequestRetry sInstance = null;

    private HttpRequestRetry() {
        this.mForceUseOkHttp = false;
        this.mLock = new Object();
        this.mOriginHttpExecutor = new OkHttpExecutor();
        this.mCacheRequests = new HashMap<>();
        Context context = SigninManager.getInstance().getContext();
        // Without a context the type starts as UNKNOWN, so onError ignores failures until the
        // listener reports a real network.
        this.mNetworkType = context != null ? NetworkUtils.getNetworkType(context) : NetworkUtils.NetworkType.UNKNOWN;
        NetworkStateManager.getInstance().registerListener(networkType -> this.mNetworkType = networkType);
    }

    public static HttpRequestRetry getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46952, new Class[0], HttpRequestRetry.class)) {
            return (HttpRequestRetry) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46952, new Class[0], HttpRequestRetry.class);
        }
        // Double-checked locking: the second null check stops two threads that both passed the
        // first from creating two instances.
        if (sInstance == null) {
            synchronized (HttpRequestRetry.class) {
                if (sInstance == null) {
                    sInstance = new HttpRequestRetry();
                }
            }
        }
        return sInstance;
    }

    public IHttpExecutor getOriginHttpExecutor() {
        return this.mOriginHttpExecutor;
    }

    public boolean isForceUseOriginExecutor() {
        return this.mForceUseOkHttp;
    }

    @Override // com.ss.lark.signinsdk.v1.http.IHttpRetryRequestCallback
    public void onError(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback) {
        if (MossProxy.iS(new Object[]{updateLogRequest, baseRequestCallback}, this, changeQuickRedirect, false, 46953, new Class[]{UpdateLogRequest.class, BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updateLogRequest, baseRequestCallback}, this, changeQuickRedirect, false, 46953, new Class[]{UpdateLogRequest.class, BaseRequestCallback.class}, Void.TYPE);
        } else if (this.mNetworkType == NetworkUtils.NetworkType.NONE || this.mNetworkType == NetworkUtils.NetworkType.UNKNOWN) {
        } else {
            // Reached only when a network is known to exist; failures while offline or on an
            // unknown network are neither cached nor resent.
            synchronized (this.mLock) {
                this.mCacheRequests.put(updateLogRequest, baseRequestCallback);
                // Example: the first failure caches one entry and returns. A second, different
                // request brings the size to 2, so both are resent through mOriginHttpExecutor and
                // the cache is emptied.
                if (this.mCacheRequests.size() >= 2) {
                    this.mForceUseOkHttp = true;
                    for (Map.Entry<UpdateLogRequest, BaseRequestCallback<UpdateLogResponse>> entry : this.mCacheRequests.entrySet()) {
                        UpdateLogRequest key = entry.getKey();
                        BaseRequestCallback<UpdateLogResponse> value = entry.getValue();
                        // The executor is swapped before request so that the resend goes through
                        // the original executor.
                        key.mHttpExecutor = this.mOriginHttpExecutor;
                        key.request(value);
                    }
                    // Cleared after the loop, because removing entries while iterating the entry
                    // set would break the iteration.
                    this.mCacheRequests.clear();
                    LogUpload.i("HttpRequestRetry", "downgrade to use okhttp", null);
                }
            }
        }
    }

    @Override // com.ss.lark.signinsdk.v1.http.IHttpRetryRequestCallback
    public void onSuccess(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback) {
        if (MossProxy.iS(new Object[]{updateLogRequest, baseRequestCallback}, this, changeQuickRedirect, false, 46954, new Class[]{UpdateLogRequest.class, BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updateLogRequest, baseRequestCallback}, this, changeQuickRedirect, false, 46954, new Class[]{UpdateLogRequest.class, BaseRequestCallback.class}, Void.TYPE);
            return;
        }
        // A success resends every cached failure without changing its executor, and the cleared
        // cache restarts the count toward the threshold. The request reported here is not itself
        // cached.
        synchronized (this.mLock) {
            for (Map.Entry<UpdateLogRequest, BaseRequestCallback<UpdateLogResponse>> entry : this.mCacheRequests.entrySet()) {
                entry.getKey().request(entry.getValue());
            }
            this.mCacheRequests.clear();
        }
    }
}
