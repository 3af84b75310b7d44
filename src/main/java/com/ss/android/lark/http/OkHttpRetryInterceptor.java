/*
 * Retries a request when it fails with a socket error, waiting a fixed delay between attempts. A
 * request may carry RetryParams as its tag to choose its own retry count; otherwise the
 * interceptor-wide maxRetryCount applies. RetryWrapper holds the request, the latest response or
 * socket exception, and the number of retries made. doRequest fills it on each attempt, and
 * shouldRetry decides whether to try again. Builder supplies the counts, delay and optional
 * socket-error callback, since the constructor is package-private.
 */
package com.ss.android.lark.http;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.netstate.NetworkUtils;
import com.ss.android.lark.log.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpRetryInterceptor implements Interceptor {
    public static IMoss mossHandle;
    /**
     * Both fields are public so HttpClient.readRetryConfig can copy them. Builder overwrites these
     * defaults in the constructor.
     */
    public int retryStep = 1;
    public int maxRetryCount = 3;
    private Context context;
    private ExceptionHandler exceptionHandler;
    private long retryDelayMs = 1000L;

    OkHttpRetryInterceptor(Context context, Builder builder) {
        this.context = context;
        this.maxRetryCount = builder.retryCount;
        this.retryStep = builder.retryStep;
        this.retryDelayMs = builder.retryDelayMs;
        this.exceptionHandler = builder.exceptionHandler;
    }

    public interface ExceptionHandler {

        void onSocketError();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (MossProxy.iS(new Object[]{chain}, this, mossHandle, false, 13258, new Class[]{Interceptor.Chain.class}, Response.class)) {
            return (Response) MossProxy.aD(new Object[]{chain}, this, mossHandle, false, 13258, new Class[]{Interceptor.Chain.class}, Response.class);
        }
        Request request = chain.request();
        // A RetryParams from request.tag() overrides the retry count. Without one, the
        // interceptor-wide maxRetryCount applies and the request is logged as async.
        RetryParams retryParams = (request.tag() instanceof RetryParams) ? (RetryParams) request.tag() : null;
        boolean isSync; // 是否是同步请求
        int maxRetries;
        if (retryParams == null) {
            isSync = false;
            maxRetries = maxRetryCount;
        } else {
            isSync = retryParams.isSync;
            maxRetries = retryParams.retryCount;
        }
        // A fresh wrapper per call keeps the counters of concurrent calls apart.
        RetryWrapper retryWrapper = new RetryWrapper(request, maxRetries, isSync);
        Log.d("OkHttpRetryInterceptor", "current thread = " + Thread.currentThread());
        doRequest(chain, retryWrapper);
        // Example: with maxRetries 3 and every attempt hitting a socket error, proceed runs four
        // times with three delays between them, then the last exception is thrown.
        while (retryWrapper.shouldRetry()) {
            retryWrapper.retryCount++;
            Log.e("OkHttpRetryInterceptor", String.format(isSync ? "sync request " : "async request url= %s", retryWrapper.request.url().toString()) + ", currentRetryCount= " + retryWrapper.retryCount);
            try {
                // If the sleep is interrupted, the interrupt status is restored and the call aborts.
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                InterruptedIOException interrupted = new InterruptedIOException("retry delay interrupted");
                interrupted.initCause(e);
                throw interrupted;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("thread sleep interrupt exception " + e.getMessage(), e);
            }
            doRequest(chain, retryWrapper);
        }
        // A socket error on an earlier attempt does not block success: once any response is set,
        // it is returned.
        if (!retryWrapper.hasResponse() && retryWrapper.exception != null) {
            Log.e("OkHttpRetryInterceptor", String.format(isSync ? "sync request " : "async request all try fail !!! url= %s", retryWrapper.request.url().toString()) + ", currentRetryCount= " + retryWrapper.retryCount);
            throw retryWrapper.exception;
        }
        // Any HTTP response counts as success, including error statuses, so only transport
        // failures are retried.
        return retryWrapper.response;
    }

    private void doRequest(Chain chain, RetryWrapper retryWrapper) throws IOException {
        if (MossProxy.iS(new Object[]{chain, retryWrapper}, this, mossHandle, false, 13259, new Class[]{Chain.class, RetryWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{chain, retryWrapper}, this, mossHandle, false, 13259, new Class[]{Chain.class, RetryWrapper.class}, Void.TYPE);
            return;
        }
        try {
            retryWrapper.setResponse(chain.proceed(retryWrapper.request));
        } catch (SocketException | SocketTimeoutException e) {
            if (exceptionHandler != null) {
                exceptionHandler.onSocketError();
            }
            Log.e("OkHttpRetryInterceptor", "doRequest Socket error, isNetworkAvailable : " + NetworkUtils.isNetworkAvailable(context) + " \n error : " + e.getMessage());
            retryWrapper.setException(e);
        } catch (Exception e) {
            Log.e("OkHttpRetryInterceptor", "doRequest unknown error, isNetworkAvailable : " + NetworkUtils.isNetworkAvailable(context) + " \n error : " + e.getMessage());
            throw e;
        }
    }

    /**
     * 设置自定义的 retry 参数
     */
    public static class RetryParams {

        public int retryCount; // 本次请求重试次数
        public boolean isSync; // 是否是同步请求
    }

    /**
     * Each new exception replaces the earlier one, so the one thrown at the end comes from the
     * last failed attempt.
     */
    public static class RetryWrapper {
        public static IMoss mossHandle;
        private final Request request;
        private int maxRetries;
        private boolean sync;
        private Response response;
        private IOException exception;
        /**
         * This counts retries already made, not attempts; the first request leaves it at 0.
         */
        private volatile int retryCount = 0;

        public RetryWrapper(Request request, int maxRetries, boolean sync) {
            this.request = request;
            this.maxRetries = maxRetries;
            this.sync = sync;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public void setException(IOException exception) {
            this.exception = exception;
        }

        private boolean hasResponse() {
            return response != null;
        }

        public boolean shouldRetry() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 13261, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 13261, new Class[0], Boolean.TYPE)).booleanValue();
            }
            // With maxRetries 0 or less, no retry happens, and a first socket error is thrown
            // straight away.
            return !hasResponse() && retryCount < maxRetries;
        }
    }

    public static final class Builder {
        public static IMoss mossHandle;
        private Context context;
        /**
         * Defaults: 3 retries, step 1, and 1000 ms between attempts.
         */
        private int retryCount = 3;
        private int retryStep = 1;
        private long retryDelayMs = 1000L;
        private ExceptionHandler exceptionHandler;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * retryCount becomes the interceptor's maxRetryCount, the default used by requests without
         * RetryParams.
         */
        public Builder setRetryCounts(int retryCount, int retryStep) {
            this.retryCount = retryCount;
            this.retryStep = retryStep;
            return this;
        }

        public Builder setRetryDelay(long retryDelayMs) {
            this.retryDelayMs = retryDelayMs;
            return this;
        }

        public Builder setExceptionHandler(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public OkHttpRetryInterceptor build() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 13260, new Class[0], OkHttpRetryInterceptor.class)) {
                return (OkHttpRetryInterceptor) MossProxy.aD(new Object[0], this, mossHandle, false, 13260, new Class[0], OkHttpRetryInterceptor.class);
            }
            // The interceptor copies the builder's current values, so changing the builder
            // afterwards does not affect it.
            return new OkHttpRetryInterceptor(context, this);
        }
    }
}
