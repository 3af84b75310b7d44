/*
 * Measures HTTP traffic per host for an OkHttp client and reports request and response byte counts
 * to a metrics singleton. intercept sizes the request first and lets the call proceed. When the
 * response body's length is known and positive, it reports at once. Otherwise it swaps in
 * ResponseBodyWrapper, whose counting source tallies bytes as the caller reads them. The wrapper
 * hands that total to a listener when the source is closed, so the report waits until the body is
 * consumed and closed.
 */
package com.ss.android.lark.monitor;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

@Keep
public class OkHttpMonitorInterceptor implements Interceptor {
    private static final String TAG = "MonitorInterceptor";
    public static IMoss changeQuickRedirect;

    /**
     * Receives the total number of body bytes read; the wrapped source's close calls it.
     */
    public interface IResponseBodyListener {
        void onBytesRead(long bytesRead);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (MossProxy.iS(new Object[]{chain}, this, changeQuickRedirect, false, 14595, new Class[]{Chain.class}, Response.class)) {
            return (Response) MossProxy.aD(new Object[]{chain}, this, changeQuickRedirect, false, 14595, new Class[]{Chain.class}, Response.class);
        }
        Request request = chain.request();
        // Sized before proceeding, so the figure describes the request as it was handed to the
        // chain.
        long requestBytes = requestBytes(request);
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            throw e;
        }
        long responseBytes = responseBytes(response);
        String host = request.url() != null ? request.url().host() : "unknown";
        // A positive declared length is reported right away, e.g. Content-Length 512 reports 512.
        // A response with no body also reports here, as 0 bytes. A body whose length is unknown
        // (-1) or zero goes to the wrapper branch, as does a failed response that still has a
        // body, because responseBytes gives 0 for it.
        if (responseBytes > 0 || response.body() == null) {
            LarkMetrics.getInstance().reportTraffic(host, requestBytes, responseBytes);
            return response;
        } else {
            // Length unknown up front: report the bytes actually read once the body is closed.
            return response.newBuilder()
                    .body(new ResponseBodyWrapper(response, new IResponseBodyListener() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onBytesRead(long bytesRead) {
                            if (MossProxy.iS(new Object[]{new Long(bytesRead)}, this, changeQuickRedirect, false, 14598, new Class[]{Long.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Long(bytesRead)}, this, changeQuickRedirect, false, 14598, new Class[]{Long.TYPE}, Void.TYPE);
                                return;
                            }
                            // Uses host and requestBytes captured from intercept, so request and
                            // response figures still arrive together in one call, only later.
                            LarkMetrics.getInstance().reportTraffic(host, requestBytes, bytesRead);
                        }
                    }))
                    .build();
        }
    }

    /**
     * Returns the request body's declared length when it is positive, else the URL's byte length;
     * the two are never summed. E.g. a 30-byte URL with a 200-byte body gives 200, while the same
     * URL with no body, or with a body reporting -1, gives 30. A null request or URL gives 0.
     */
    private long requestBytes(Request request) {
        if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 14596, new Class[]{Request.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 14596, new Class[]{Request.class}, Long.TYPE)).longValue();
        }
        if (request == null || request.url() == null) {
            return 0;
        }
        long urlLength = request.url().toString().getBytes().length;
        if (urlLength <= 0) {
            return urlLength;
        }
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return urlLength;
        }
        long contentLength = 0;
        try {
            contentLength = requestBody.contentLength();
        } catch (IOException ignored) {
        }
        return (contentLength > 0) ? contentLength : urlLength;
    }

    /**
     * Gives the declared body length for a successful response with a body, which can be -1 when
     * the length is unknown; every other case gives 0.
     */
    private long responseBytes(@Nullable Response response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14597, new Class[]{Response.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14597, new Class[]{Response.class}, Long.TYPE)).longValue();
        } else if (response == null || !response.isSuccessful() || response.body() == null) {
            return 0;
        } else {
            return response.body().contentLength();
        }
    }

    /**
     * Passes content type and length through to the original body but routes all reads through a
     * counting source, so the real byte total is known at close.
     */
    public class ResponseBodyWrapper extends ResponseBody {
        public static IMoss mossRedirect;
        private IResponseBodyListener listener;
        private BufferedSource bufferedSource;
        private final ResponseBody upstreamBody;
        /**
         * Running total that the anonymous source below updates; it only grows by positive read
         * results.
         */
        private long bytesRead = 0;

        public ResponseBodyWrapper(Response response, IResponseBodyListener listener) {
            this.upstreamBody = response.body();
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14599, new Class[0], MediaType.class)) {
                return (MediaType) MossProxy.aD(new Object[0], this, mossRedirect, false, 14599, new Class[0], MediaType.class);
            } else {
                return upstreamBody.contentType();
            }
        }

        @Override
        public long contentLength() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14600, new Class[0], Long.TYPE)) {
                return ((Long) MossProxy.aD(new Object[0], this, mossRedirect, false, 14600, new Class[0], Long.TYPE)).longValue();
            } else {
                return upstreamBody.contentLength();
            }
        }

        @Override
        public BufferedSource source() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14601, new Class[0], BufferedSource.class)) {
                return (BufferedSource) MossProxy.aD(new Object[0], this, mossRedirect, false, 14601, new Class[0], BufferedSource.class);
            }
            // Built once and cached, so every caller of source() reads through the same counting
            // stream and a single close reports the full total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(upstreamBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            if (MossProxy.iS(new Object[]{source}, this, mossRedirect, false, 14602, new Class[]{Source.class}, Source.class)) {
                return (Source) MossProxy.aD(new Object[]{source}, this, mossRedirect, false, 14602, new Class[]{Source.class}, Source.class);
            } else {
                return new ForwardingSource(source) {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        if (MossProxy.iS(new Object[]{sink, new Long(byteCount)}, this, changeQuickRedirect, false, 14603, new Class[]{Buffer.class, Long.TYPE}, Long.TYPE)) {
                            return ((Long) MossProxy.aD(new Object[]{sink, new Long(byteCount)}, this, changeQuickRedirect, false, 14603, new Class[]{Buffer.class, Long.TYPE}, Long.TYPE)).longValue();
                        }
                        long bytesReadThisTime = super.read(sink, byteCount);
                        // read returns -1 at end of stream; skipping non-positive results keeps
                        // the total from shrinking.
                        if (bytesReadThisTime > 0) {
                            bytesRead += bytesReadThisTime;
                        }
                        return bytesReadThisTime;
                    }

                    @Override
                    public void close() throws IOException {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14604, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14604, new Class[0], Void.TYPE);
                            return;
                        }
                        // Closes upstream first, then reports. If the caller never closes the
                        // body, or if this close throws, no traffic is reported for the response.
                        super.close();
                        if (listener != null) {
                            listener.onBytesRead(bytesRead);
                        }
                    }
                };
            }
        }
    }

}
