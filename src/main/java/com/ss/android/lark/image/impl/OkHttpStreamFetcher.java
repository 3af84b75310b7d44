/*
 * Streams an image body over HTTP. loadData builds a request from the GlideUrl's URL and headers,
 * and fetchWithRedirects runs it synchronously and follows 3xx responses. The resulting
 * InputStream or exception is passed to the callback. The active Call, the response body and the
 * stream are kept in fields, so cancel can abort the call from another thread and cleanup can
 * close what loadData opened. Every entry point except getDataClass and getDataSource first
 * consults MossProxy, and when that check returns true it returns the delegated result instead of
 * running its own body.
 */
package com.ss.android.lark.image.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.ss.android.lark.image.api.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    /**
     * Static handle passed to every MossProxy call in this class and shared by all fetcher
     * instances.
     */
    public static IMoss mossHandle;
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    /**
     * Stream and body of the last response, kept so cleanup can close them after the caller has
     * read the data.
     */
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Volatile because cancel writes the flag and reads the call from a different thread than the
     * one blocked in fetchWithRedirects.
     */
    private volatile boolean canceled;
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    /**
     * Sends one request and follows redirects recursively, passing redirects plus one and the
     * current URL as lastUrl. On 2xx it returns the body stream, and it returns null if cancel ran
     * while execute was blocked. It throws IOException on too many redirects, a redirect to the
     * same URL, an empty Location or any other status.
     */
    private InputStream fetchWithRedirects(URL url, int redirects, URL lastUrl, Map<String, String> headers) throws IOException {
        Request.Builder requestBuilder;
        if(MossProxy.iS(new Object[]{url, new Integer(redirects), lastUrl, headers}, this, mossHandle, false, 13574, new Class[]{URL.class, Integer.TYPE, URL.class, Map.class}, InputStream.class)) {
            return (InputStream)MossProxy.aD(new Object[]{url, new Integer(redirects), lastUrl, headers}, this, mossHandle, false, 13574, new Class[]{URL.class, Integer.TYPE, URL.class, Map.class}, InputStream.class);
        } else {
            int statusCode;
            // The first request runs with 0. Each Location header leads to a nested call with one
            // more, and the call that receives 5 throws before sending anything, so a chain of
            // four redirects still succeeds and a fifth fails.
            if(redirects >= 5) {
                throw new IOException("Too many (> 5) redirects!");
            } else {
                try {
                    // This only catches a redirect straight back to the previous URL, and longer
                    // cycles end at the depth limit instead. If either URL can't be converted to a
                    // URI, the check is skipped and the request proceeds.
                    if(lastUrl != null && url.toURI().equals(lastUrl.toURI())) {
                        throw new IOException("In re-direct loop");
                    }
                } catch (URISyntaxException ignored) {
                    ;
                }

                requestBuilder = new Request.Builder().url(url.toString());
                // Every header from the GlideUrl is added again on each hop, including hops to a
                // different host.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    requestBuilder.addHeader(header.getKey(), header.getValue());
                }

                Request request = requestBuilder.build();
                // Stored before execute so cancel can reach the in-flight call; each redirect hop
                // replaces it with the new call.
                this.call = this.callFactory.newCall(request);
                Response response = this.call.execute();
                // If cancel set the flag while execute was running, the response is closed and
                // null tells loadData the request was canceled.
                if(this.canceled) {
                    response.close();
                    return null;
                } else {
                    statusCode = response.code();
                    this.responseBody = response.body();
                    // Integer division maps a status to its class: 304 / 100 = 3 takes the
                    // redirect branch, and 204 / 100 = 2 takes the success branch.
                    int statusClass = statusCode / 100;
                    if(statusClass == 2) {
                        // The stream is left open for the caller to read, and cleanup closes it
                        // afterwards.
                        this.stream = response.body().byteStream();
                        return this.stream;
                    }

                    if(statusClass == 3) {
                        String redirectUrl = response.header("Location");
                        if(TextUtils.isEmpty(redirectUrl)) {
                            throw new IOException("Received empty or null redirect url");
                        }

                        response.close();
                        // new URL(url, redirectUrl) resolves a relative Location against the
                        // current URL, so a Location of "/b" on a page at path "/a/c" continues at
                        // path "/b" on the same host.
                        return this.fetchWithRedirects(new URL(url, redirectUrl), redirects + 1, url, headers);
                    }

                    // Reached only for statuses outside 2xx and 3xx; -1 gets its own message
                    // before the general failure below.
                    if(statusCode == -1) {
                        throw new IOException("Unable to retrieve response code from OkHttpClient.");
                    }

                    throw new IOException("Request failed " + statusCode + ": " + response.message());
                }
            }
        }
    }

    /**
     * Runs the fetch on the calling thread. It reports onDataReady with the body stream,
     * onLoadFailed with a cancellation exception when the fetch returned null, or onLoadFailed
     * with the caught exception.
     */
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (MossProxy.iS(new Object[]{priority, callback}, this, mossHandle, false, 13575, new Class[]{Priority.class, DataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{priority, callback}, this, mossHandle, false, 13575, new Class[]{Priority.class, DataCallback.class}, Void.TYPE);
            return;
        }
        try {
            // Starts the redirect chain at depth 0 with no previous URL, using the headers stored
            // in the GlideUrl.
            InputStream result = this.fetchWithRedirects(this.glideUrl.toURL(), 0, (URL)null, this.glideUrl.getHeaders());
            if(result != null) {
                callback.onDataReady(result);
                return;
            }

            callback.onLoadFailed(new Exception("Request is canceled"));
        } catch (Exception e) {
            Log.e("OkHttpFetcher", "loadData failed:" + e);
            callback.onLoadFailed(e);
            return;
        }
    }

    /**
     * Closes the stream and response body left by a successful fetch and skips fields that are
     * still null. An IOException from closing the stream is ignored, so the body is still closed.
     */
    @Override
    public void cleanup() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13576, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13576, new Class[0], Void.TYPE);
            return;
        }
        try {
            if(this.stream != null) {
                this.stream.close();
            }
        } catch (IOException ignored) {
            ;
        }

        if(this.responseBody != null) {
            this.responseBody.close();
        }
    }

    /**
     * Sets the flag before cancelling, so a fetch that returns from execute afterwards sees it.
     * The call is read once into a local because the fetching thread may replace it during a
     * redirect.
     */
    @Override
    public void cancel() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13577, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13577, new Class[0], Void.TYPE);
            return;
        }
        this.canceled = true;
        Call currentCall = this.call;
        if(currentCall != null) {
            currentCall.cancel();
        }

    }

    /**
     * Tells the loader that this fetcher produces InputStream data that comes from a remote
     * source.
     */
    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
